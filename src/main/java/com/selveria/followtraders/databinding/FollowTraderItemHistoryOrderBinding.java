/*
 * Declares the binding type for a history order row. It exposes an order title, time and volume
 * text, profit, open and close prices, and top and bottom dividers as final fields. Every inflate
 * overload resolves to inflateInternal with follow_trader_item_history_order. The bind overloads
 * wrap a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default component, and a subclass supplies the casted views to the protected constructor.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

/**
 * The fields are not in alphabetical order, so the subclass has to match this declaration order
 * when it passes views.
 */
public abstract class FollowTraderItemHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderTitle;

  /**
   * The three prices share the PriceTextView type, so only the argument order keeps profit, open
   * and close apart.
   */
  @NonNull
  public final PriceTextView priceProfit;

  @NonNull
  public final PriceTextView priceOpen;

  @NonNull
  public final PriceTextView priceClose;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderVolume;

  /**
   * Two dividers sit in the same row, one for the top and one for the bottom.
   */
  @NonNull
  public final DividerLine dividerTop;

  @NonNull
  public final DividerLine dividerBottom;

  /**
   * The parameter order here fixes which view lands in which field. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FollowTraderItemHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderTitle, PriceTextView priceProfit,
      PriceTextView priceOpen, PriceTextView priceClose, TextView tvOrderTime,
      TextView tvOrderVolume, DividerLine dividerTop, DividerLine dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderTitle = tvOrderTitle;
    this.priceProfit = priceProfit;
    this.priceOpen = priceOpen;
    this.priceClose = priceClose;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderVolume = tvOrderVolume;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached row through the component overload, using the default component.
    return FollowTraderItemHistoryOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, which suits list rows.
    return FollowTraderItemHistoryOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The order layout id is fixed here for all inflate paths.
    return ViewDataBinding.<FollowTraderItemHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FollowTraderItemHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_order, null, false, component);
  }

  public static FollowTraderItemHistoryOrderBinding bind(@NonNull View view) {
    // Binds an existing order row view with the default component.
    return FollowTraderItemHistoryOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of follow_trader_item_history_order.
    return (FollowTraderItemHistoryOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follow_trader_item_history_order);
  }
}

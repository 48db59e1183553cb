/*
 * Declares the binding type for a history balance row: a profit price view, a time and a title
 * text, and a divider line. The inflate overloads all resolve to inflateInternal with
 * follow_trader_item_history_balance, and the bind overloads wrap a view that is already inflated.
 * Methods without a component argument substitute DataBindingUtil's default component. The
 * protected constructor only stores views that a subclass extracts and casts, and all four fields
 * are final and set exactly once.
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

public abstract class FollowTraderItemHistoryBalanceBinding extends ViewDataBinding {
  @NonNull
  public final PriceTextView itemOrderProfit;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final DividerLine tradeDividerLine;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
   */
  protected FollowTraderItemHistoryBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceTextView itemOrderProfit, TextView itemOrderTime,
      TextView itemOrderTitle, DividerLine tradeDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderTitle = itemOrderTitle;
    this.tradeDividerLine = tradeDividerLine;
  }

  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached row with no parent layout params, by way of the
    // component overload below.
    return FollowTraderItemHistoryBalanceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When the row is inflated into a RecyclerView, attachToRoot should stay false, because the
    // list attaches rows itself.
    return FollowTraderItemHistoryBalanceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so all inflation through this class yields the balance row.
    return ViewDataBinding.<FollowTraderItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FollowTraderItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_balance, null, false, component);
  }

  public static FollowTraderItemHistoryBalanceBinding bind(@NonNull View view) {
    // Wraps a row view that already exists, using the default component.
    return FollowTraderItemHistoryBalanceBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemHistoryBalanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of the balance row layout.
    return (FollowTraderItemHistoryBalanceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follow_trader_item_history_balance);
  }
}

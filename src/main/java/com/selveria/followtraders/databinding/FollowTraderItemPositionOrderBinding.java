/*
 * Holds typed handles for one row of the follow_trader_item_position_order layout: a buy or sell
 * label, title, lots, range, profit and point texts, and two dividers. It also provides static
 * factories that inflate the layout or bind an inflated root. The non-deprecated overloads forward
 * to the deprecated ones with DataBindingUtil's default component. Those call ViewDataBinding with
 * this layout id and cast the result.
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

public abstract class FollowTraderItemPositionOrderBinding extends ViewDataBinding {
  /**
   * Filled from item_order_buy_or_sell (slot 1) in the implementation. Field names differ from the
   * ids, so trace each handle through its slot.
   */
  @NonNull
  public final TextView buySellText;

  /**
   * Lots, point and profit are PriceTextView and the other texts are TextView. A layout that
   * changes a view's class must keep these types, or the implementation's casts fail.
   */
  @NonNull
  public final PriceTextView lotsText;

  @NonNull
  public final PriceTextView pointText;

  @NonNull
  public final PriceTextView profitText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DividerLine dividerLine;

  /**
   * smallDividerLine is view_divider_small (slot 7) and dividerLine is view_divider (slot 8).
   */
  @NonNull
  public final DividerLine smallDividerLine;

  /**
   * Three TextView and three PriceTextView parameters sit in this list. Reordering them would swap
   * views of the same type with no cast error.
   */
  protected FollowTraderItemPositionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buySellText, PriceTextView lotsText, PriceTextView pointText,
      PriceTextView profitText, TextView rangeText, TextView titleText, DividerLine dividerLine,
      DividerLine smallDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySellText = buySellText;
    this.lotsText = lotsText;
    this.pointText = pointText;
    this.profitText = profitText;
    this.rangeText = rangeText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
    this.smallDividerLine = smallDividerLine;
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied as LayoutParams.
    return (FollowTraderItemPositionOrderBinding)inflateInternal(inflater, R.layout.follow_trader_item_position_order, null, false, component);
  }

  @NonNull
  public static FollowTraderItemPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent gives the root proper LayoutParams whether or not it is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FollowTraderItemPositionOrderBinding)inflateInternal(inflater, R.layout.follow_trader_item_position_order, parent, attachToParent, component);
  }

  public static FollowTraderItemPositionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemPositionOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on its id resolving to this
    // binding type.
    return (FollowTraderItemPositionOrderBinding)bind(component, view, R.layout.follow_trader_item_position_order);
  }
}

/*
 * Holds typed references to the three views of the position detail item layout: a constraint
 * container, a title text view and a value text view. It also offers static entry points that
 * either inflate that layout or wrap a view already inflated from it. Every entry point ends in
 * the library's bind or inflateInternal with this layout's id and casts the result to this type.
 * The overloads that take no component pass the default one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Follow Trader Order - Position Order Detail Item
 */
public abstract class FollowTraderOrderItemUserPositionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree, and each view
   * is stored once in a final field, so the references stay the same for the life of the binding.
   */
  protected FollowTraderOrderItemUserPositionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * Use this for a view whose tree was already inflated from this layout. It looks up the default
   * component on each call and forwards to the two-argument form.
   */
  public static FollowTraderOrderItemUserPositionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, so the view passed in must come from this layout.
   */
  @Deprecated
  public static FollowTraderOrderItemUserPositionDetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FollowTraderOrderItemUserPositionDetailItemBinding)bind(bindingComponent, view, R.layout.follow_trader_order_item_user_position_detail_item);
  }

  /**
   * Goes through the two-argument inflate, which uses a null parent and does not attach. The
   * returned root therefore gets no layout params from a container until the caller adds it.
   */
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToParent false when an adapter or fragment attaches the root itself. The parent
   * still supplies the layout params for the root.
   */
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FollowTraderOrderItemUserPositionDetailItemBinding)inflateInternal(inflater, R.layout.follow_trader_order_item_user_position_detail_item, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FollowTraderOrderItemUserPositionDetailItemBinding)inflateInternal(inflater, R.layout.follow_trader_order_item_user_position_detail_item, null, false, bindingComponent);
  }
}

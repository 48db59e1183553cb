/*
 * Base type for binding the follow_trader_order_item_user_position_detail layout, which holds its
 * RecyclerView. Its static inflate and bind methods go through ViewDataBinding, which chooses the
 * concrete binding for the layout id. The Impl passes recyclerView up from slot 1 of its mapped
 * views. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_order_item_user_position_detail. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderOrderItemUserPositionDetailBinding extends ViewDataBinding {
  /**
   * The list view with id recyclerView. This binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderOrderItemUserPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    // The Impl passes a count of 0 here, so ViewDataBinding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderOrderItemUserPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and LayoutInflater does not
    // apply its XML layout params.
    return ViewDataBinding.<FollowTraderOrderItemUserPositionDetailBinding>inflateInternal(inflater, R.layout.follow_trader_order_item_user_position_detail, null, false, component);
  }

  @NonNull
  public static FollowTraderOrderItemUserPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderOrderItemUserPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderOrderItemUserPositionDetailBinding>inflateInternal(inflater, R.layout.follow_trader_order_item_user_position_detail, parent, attachToParent, component);
  }

  public static FollowTraderOrderItemUserPositionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderOrderItemUserPositionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps a view tree of this layout that is already inflated, instead of inflating a new
    // one.
    return (FollowTraderOrderItemUserPositionDetailBinding)bind(component, view, R.layout.follow_trader_order_item_user_position_detail);
  }
}

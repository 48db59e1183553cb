/*
 * Exposes the single RecyclerView of the follow_trader_item_order_position_detail layout, plus
 * static factories that inflate the layout or bind an existing root. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with
 * this layout id and cast the result to this type.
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

public abstract class FollowTraderItemOrderPositionDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id recyclerView. This binding sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementation passes 0 for _localFieldCount, so no observable field is watched.
   */
  protected FollowTraderItemOrderPositionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemOrderPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return (FollowTraderItemOrderPositionDetailBinding)inflateInternal(inflater, R.layout.follow_trader_item_order_position_detail, null, false, component);
  }

  @NonNull
  public static FollowTraderItemOrderPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemOrderPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supply the real parent so the root gets LayoutParams, even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemOrderPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FollowTraderItemOrderPositionDetailBinding)inflateInternal(inflater, R.layout.follow_trader_item_order_position_detail, parent, attachToParent, component);
  }

  public static FollowTraderItemOrderPositionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemOrderPositionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout so that the lookup resolves to this binding and
    // finds recyclerView.
    return (FollowTraderItemOrderPositionDetailBinding)bind(component, view, R.layout.follow_trader_item_order_position_detail);
  }
}

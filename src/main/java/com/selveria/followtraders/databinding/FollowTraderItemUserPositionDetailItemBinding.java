/*
 * Holds typed references to the three views of the position detail item layout: the root row plus
 * a title and a value text. Static factories inflate or bind that layout. The factories without a
 * component argument pass the default binding component on to the deprecated overloads that take
 * one, and those call inflateInternal or the inherited bind with
 * follow_trader_item_user_position_detail_item.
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

public abstract class FollowTraderItemUserPositionDetailItemBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout of the layout, exposed as a field so callers can reach the row
   * container directly.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The views must be passed as root, title, value; the two text views share a type, so swapping
   * them would compile and bind the wrong view.
   */
  protected FollowTraderItemUserPositionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FollowTraderItemUserPositionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for inflating against a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemUserPositionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_item_user_position_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemUserPositionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_item_user_position_detail_item, null, false, component);
  }

  public static FollowTraderItemUserPositionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemUserPositionDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result, so the view should be an inflated
    // follow_trader_item_user_position_detail_item.
    return (FollowTraderItemUserPositionDetailItemBinding)bind(component, view, R.layout.follow_trader_item_user_position_detail_item);
  }
}

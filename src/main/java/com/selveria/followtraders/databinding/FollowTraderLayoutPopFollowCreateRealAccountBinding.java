/*
 * Exposes the open real account popup's two views, a TextView button and a dismiss ImageView, as
 * public final fields. It also offers static factories that inflate that layout or bind a view
 * already inflated from it. Each inflate overload reaches inflateInternal with the same layout
 * resource. The overloads without a component pass DataBindingUtil's default one to their
 * deprecated twin, and bind follows the same pattern.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_layout_pop_follow_create_real_account. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderLayoutPopFollowCreateRealAccountBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so the layout's btn_open view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderLayoutPopFollowCreateRealAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen, ImageView ivDismiss) {
    // The superclass stores the component, root and local field count before the two view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached with its XML layout params not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToParent false to inflateInternal.
    return ViewDataBinding.<FollowTraderLayoutPopFollowCreateRealAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_pop_follow_create_real_account, null, false, component);
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent resolves the root's layout params; with attachToParent true the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged with this layout's resource id.
    return ViewDataBinding.<FollowTraderLayoutPopFollowCreateRealAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_pop_follow_create_real_account, parent, attachToParent, component);
  }

  public static FollowTraderLayoutPopFollowCreateRealAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's bind with this layout's id and casts the result to this type.
    return (FollowTraderLayoutPopFollowCreateRealAccountBinding)bind(component, view, R.layout.follow_trader_layout_pop_follow_create_real_account);
  }
}

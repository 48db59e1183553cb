/*
 * Gives the management header layout a binding type with no view fields, only the static inflate
 * and bind factories. The constructor passes its three values straight to ViewDataBinding. Each
 * inflate overload reaches inflateInternal with the same layout resource, and the overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_management_header. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderManagementHeaderBinding extends ViewDataBinding {
  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderManagementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing else is stored, so a subclass that finds views by id has no field here to hand them
    // to.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderManagementHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_management_header, null, false, component);
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent resolves the root's layout params; with attachToParent true the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged with this layout's resource id.
    return ViewDataBinding.<FollowTraderManagementHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_management_header, parent, attachToParent, component);
  }

  public static FollowTraderManagementHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderManagementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's bind with this layout's id and casts the result to this type.
    return (FollowTraderManagementHeaderBinding)bind(component, view, R.layout.follow_trader_management_header);
  }
}

/*
 * Base type for binding the follow_trader_order_header_profit_pl layout, which holds its
 * PriceTextView. The static inflate and bind methods build instances through ViewDataBinding,
 * which picks the concrete binding for the layout id. FollowTraderOrderHeaderProfitPlBindingImpl
 * hands tvValue up from slot 1 of its mapped views. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_order_header_profit_pl. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderOrderHeaderProfitPlBinding extends ViewDataBinding {
  /**
   * The view with id tv_value, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final PriceTextView tvValue;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderOrderHeaderProfitPlBinding(Object _bindingComponent, View _root, int _localFieldCount, PriceTextView tvValue) {
    // The local field count is the number of observable fields the binding watches; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back unattached, and LayoutInflater
    // applies no layout params from a parent.
    return ViewDataBinding.<FollowTraderOrderHeaderProfitPlBinding>inflateInternal(inflater, R.layout.follow_trader_order_header_profit_pl, null, false, component);
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderOrderHeaderProfitPlBinding>inflateInternal(inflater, R.layout.follow_trader_order_header_profit_pl, parent, attachToParent, component);
  }

  public static FollowTraderOrderHeaderProfitPlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderOrderHeaderProfitPlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderOrderHeaderProfitPlBinding)bind(component, view, R.layout.follow_trader_order_header_profit_pl);
  }
}

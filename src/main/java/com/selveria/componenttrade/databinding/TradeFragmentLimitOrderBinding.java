/*
 * Declares the views of the limit-order layout and the static ways to get a binding for it. A
 * caller can inflate the layout or attach to a view that is already inflated. Each overload
 * without a component fetches the default binding component and forwards to its component
 * overload, which asks ViewDataBinding to inflate or bind trade_fragment_limit_order. The five
 * view fields are final and set once, by the constructor that subclasses call.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;

public abstract class TradeFragmentLimitOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutFix swipeRefreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserGuide;

  @NonNull
  public final View viewOfDisable;

  /**
   * Views arrive by position, and tvTime and tvUserGuide are both TextView, so swapping them in a
   * subclass's super call would compile but wire the wrong view.
   */
  protected TradeFragmentLimitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayoutFix swipeRefreshLayout, TextView tvTime,
      TextView tvUserGuide, View viewOfDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTime = tvTime;
    this.tvUserGuide = tvUserGuide;
    this.viewOfDisable = viewOfDisable;
  }

  @NonNull
  public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<TradeFragmentLimitOrderBinding>inflateInternal(inflater, R.layout.trade_fragment_limit_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the inflated view gets no parent layout params and is returned
    // unattached.
    return ViewDataBinding.<TradeFragmentLimitOrderBinding>inflateInternal(inflater, R.layout.trade_fragment_limit_order, null, false, component);
  }

  public static TradeFragmentLimitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentLimitOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from trade_fragment_limit_order.
    return (TradeFragmentLimitOrderBinding)bind(component, view, R.layout.trade_fragment_limit_order);
  }
}

/*
 * Exposes the trade signal layout's RecyclerView, SwipeRefreshLayout and two TextViews as public
 * final fields, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Every inflate overload ends in inflateInternal with the same layout resource.
 * The overloads that take no component fill in DataBindingUtil's default one and call their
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_fragment_trade_signal. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderFragmentTradeSignalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderFragmentTradeSignalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvResults, TextView tvSortBy) {
    // The superclass stores the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvResults = tvResults;
    this.tvSortBy = tvSortBy;
  }

  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and the layout params in its XML
    // are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same detached inflation as the one-argument form, with an explicit component that may be
    // null.
    return ViewDataBinding.<FollowTraderFragmentTradeSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_signal, null, false, component);
  }

  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies the layout params; when attachToParent is true the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag reach inflateInternal unchanged, together with this layout's
    // resource id.
    return ViewDataBinding.<FollowTraderFragmentTradeSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_signal, parent, attachToParent, component);
  }

  public static FollowTraderFragmentTradeSignalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentTradeSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's bind with this layout's id and casts the result to this type.
    return (FollowTraderFragmentTradeSignalBinding)bind(component, view, R.layout.follow_trader_fragment_trade_signal);
  }
}

/*
 * Declares typed references to three views of the signal-favorites layout, a HeaderView, a
 * RecyclerView and a SwipeRefreshLayout, and the static entry points that create or attach a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.follow_trader_activity_signal_favorites, and each bind overload casts the binding made
 * for an existing view of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.followtraders.R;

public abstract class FollowTraderActivitySignalFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views are stored by position: the recyclerview argument becomes recyclerView, so a subclass
   * must pass them in this order.
   */
  protected FollowTraderActivitySignalFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView headerView, RecyclerView recyclerview,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates with no parent, so root layout_ attributes are ignored until the view is added to a
   * container.
   */
  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent at once; with false, parent only supplies
   * layout params.
   */
  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivitySignalFavoritesBinding>inflateInternal(inflater, R.layout.follow_trader_activity_signal_favorites, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivitySignalFavoritesBinding>inflateInternal(inflater, R.layout.follow_trader_activity_signal_favorites, null, false, component);
  }

  /**
   * Attaches to a view inflated from this layout; the cast assumes the binding made for that
   * layout id is of this type.
   */
  public static FollowTraderActivitySignalFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderActivitySignalFavoritesBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FollowTraderActivitySignalFavoritesBinding)bind(component, view, R.layout.follow_trader_activity_signal_favorites);
  }
}

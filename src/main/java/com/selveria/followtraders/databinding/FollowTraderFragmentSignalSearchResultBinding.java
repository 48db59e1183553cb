/*
 * Typed view holder for the follow_trader_fragment_signal_search_result layout, exposing its
 * RecyclerView and SwipeRefreshLayout as final fields set once in the protected constructor. The
 * static bind and inflate overloads each supply the default binding component when the caller
 * omits one. They then end in ViewDataBinding's bind or inflateInternal with this layout id and
 * cast the result to this type.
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

import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentSignalSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Called by a concrete subclass with views it has already located; the local field count passes
   * straight to ViewDataBinding.
   */
  protected FollowTraderFragmentSignalSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FollowTraderFragmentSignalSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentSignalSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view rather than inflating; the cast throws if the binding found
    // for it is of another type.
    return (FollowTraderFragmentSignalSearchResultBinding)bind(component, view, R.layout.follow_trader_fragment_signal_search_result);
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id into the given parent and attaches only when
    // attachToRoot is true.
    return (FollowTraderFragmentSignalSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_signal_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FollowTraderFragmentSignalSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_signal_search_result, null, false, component);
  }
}

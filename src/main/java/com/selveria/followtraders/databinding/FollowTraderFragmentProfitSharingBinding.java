/*
 * Typed view holder for the follow_trader_fragment_profit_sharing layout, exposing a RecyclerView
 * and the SwipeRefreshLayout that holds it as final fields. Every bind and inflate overload
 * supplies the default binding component when none is passed. It then ends in ViewDataBinding's
 * bind or inflateInternal with this layout id and casts to this type.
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

public abstract class FollowTraderFragmentProfitSharingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Both views come from the subclass's array: the refresh layout is the root at slot 0 and the
   * list is at slot 1.
   */
  protected FollowTraderFragmentProfitSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FollowTraderFragmentProfitSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentProfitSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding built for the view is of another type.
    return (FollowTraderFragmentProfitSharingBinding)bind(component, view, R.layout.follow_trader_fragment_profit_sharing);
  }

  @NonNull
  public static FollowTraderFragmentProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderFragmentProfitSharingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_profit_sharing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root to a hierarchy.
    return (FollowTraderFragmentProfitSharingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_profit_sharing, null, false, component);
  }
}

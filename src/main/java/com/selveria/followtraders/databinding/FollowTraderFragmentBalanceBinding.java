/*
 * Gives typed access to the follow_trader_fragment_balance layout: a SwipeRefreshLayout as root
 * holding a RecyclerView. Each inflate overload ends in inflateInternal with this layout's id, and
 * each bind overload ends in the library's bind. Either path yields a subclass that sets the two
 * final fields once.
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

public abstract class FollowTraderFragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The refresh layout passed here is the root of the tree, and the recycler view is its mapped
   * child.
   */
  protected FollowTraderFragmentBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FollowTraderFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent right away; otherwise the caller adds
    // it.
    return ViewDataBinding.<FollowTraderFragmentBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_balance, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FollowTraderFragmentBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_balance, null, false, component);
  }

  public static FollowTraderFragmentBalanceBinding bind(@NonNull View view) {
    // The view is expected to be the root of the balance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, so the result is cast.
    return (FollowTraderFragmentBalanceBinding)bind(component, view, R.layout.follow_trader_fragment_balance);
  }
}

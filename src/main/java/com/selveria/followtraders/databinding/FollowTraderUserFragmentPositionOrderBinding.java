/*
 * Binds the position order fragment layout: a swipe-to-refresh container that wraps a recycler
 * view, exposed as two public final fields. The static bind and inflate methods pass this layout's
 * id to the library and cast the result to this type. They fall back to the default component when
 * none is given.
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

/**
 * Follow Trader User - Position Order Fragment
 */
public abstract class FollowTraderUserFragmentPositionOrderBinding extends ViewDataBinding {
  /**
   * List view for the rows. The binding attaches no adapter or layout manager, so the fragment
   * sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root of the layout. The subclass takes it from slot 0, not from an id mapping.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The recycler comes before the refresh layout here. The subclass matches this order with slots
   * 1 and 0.
   */
  protected FollowTraderUserFragmentPositionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FollowTraderUserFragmentPositionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderUserFragmentPositionOrderBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view passed in was inflated from this fragment layout.
    return (FollowTraderUserFragmentPositionOrderBinding)bind(bindingComponent, view, R.layout.follow_trader_user_fragment_position_order);
  }

  /**
   * Inflates detached with a null parent. A fragment usually prefers the three-argument form so
   * the root gets the container's layout params.
   */
  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a fragment, pass the container and attachToParent false, because the fragment manager adds
   * the view itself.
   */
  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here or in the two-argument form, with this layout id and a cast
    // to this type.
    return (FollowTraderUserFragmentPositionOrderBinding)inflateInternal(inflater, R.layout.follow_trader_user_fragment_position_order, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FollowTraderUserFragmentPositionOrderBinding)inflateInternal(inflater, R.layout.follow_trader_user_fragment_position_order, null, false, bindingComponent);
  }
}

/*
 * Typed view holder for the follow_trader_fragment_followers_following layout, exposing its single
 * RecyclerView. The static bind and inflate overloads each fill in the default binding component
 * when none is given. They then funnel into either ViewDataBinding's bind or inflateInternal with
 * this layout's id and cast the result to this type. The concrete subclass supplies the view
 * lookup and the rebinding logic.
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

import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentFollowersFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the already-located RecyclerView from the subclass; the local field count is passed
   * through to ViewDataBinding unchanged.
   */
  protected FollowTraderFragmentFollowersFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FollowTraderFragmentFollowersFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentFollowersFollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with a ClassCastException if the binding built for this layout is not of this
    // type.
    return (FollowTraderFragmentFollowersFollowingBinding)bind(component, view, R.layout.follow_trader_fragment_followers_following);
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below, which does not attach to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderFragmentFollowersFollowingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_followers_following, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy itself.
    return (FollowTraderFragmentFollowersFollowingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_followers_following, null, false, component);
  }
}

/*
 * Typed view holder for the follow_trader_fragment_order_main layout, exposing its nested scroll
 * container, feed selector and ViewPager2. Each bind and inflate overload fills in the default
 * binding component when none is given. It then ends in ViewDataBinding's bind or inflateInternal
 * with this layout id and casts the result to this type.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentsocial_export.ui.widget.FeedSelector;
import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final FeedSelector feedSelector;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views already found by the subclass; in the concrete binding the scroll container is
   * the layout's root view.
   */
  protected FollowTraderFragmentOrderMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollLayout scrollView, FeedSelector feedSelector,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.feedSelector = feedSelector;
    this.viewPager = viewPager;
  }

  public static FollowTraderFragmentOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentOrderMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an already-inflated view; it throws ClassCastException if that binding
    // is of another type.
    return (FollowTraderFragmentOrderMainBinding)bind(component, view, R.layout.follow_trader_fragment_order_main);
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id into the given parent, attaching only when
    // attachToRoot is true.
    return (FollowTraderFragmentOrderMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_order_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FollowTraderFragmentOrderMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_order_main, null, false, component);
  }
}

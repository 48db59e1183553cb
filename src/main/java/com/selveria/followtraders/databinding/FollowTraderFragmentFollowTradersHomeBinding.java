/*
 * Gives typed access to the follow_trader_fragment_follow_traders_home layout: a header constraint
 * layout, search and other icons, an indicator and a ViewPager under a root constraint layout.
 * Each inflate overload ends in inflateInternal with this layout's id, and each bind overload ends
 * in the library's bind. Both return a subclass that fills the five final fields once; the root
 * has no field and is reached through getRoot.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentFollowTradersHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final AppCompatImageView othersIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The header is a child constraint layout found by id, not the root; the root arrives only as
   * _root.
   */
  protected FollowTraderFragmentFollowTradersHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, DrawerCompatMagicIndicator indicator,
      AppCompatImageView othersIcon, AppCompatImageView searchIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.othersIcon = othersIcon;
    this.searchIcon = searchIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through with the default component added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; a null parent means no parent layout
    // params are applied.
    return ViewDataBinding.<FollowTraderFragmentFollowTradersHomeBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_follow_traders_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent; the caller must add the root to a hierarchy.
    return ViewDataBinding.<FollowTraderFragmentFollowTradersHomeBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_follow_traders_home, null, false, component);
  }

  public static FollowTraderFragmentFollowTradersHomeBinding bind(@NonNull View view) {
    // The view is expected to be the root of the home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentFollowTradersHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, so the result is cast to this type.
    return (FollowTraderFragmentFollowTradersHomeBinding)bind(component, view, R.layout.follow_trader_fragment_follow_traders_home);
  }
}

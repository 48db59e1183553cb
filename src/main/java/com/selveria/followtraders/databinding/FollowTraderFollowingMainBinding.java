/*
 * Gives typed access to the views of the follow_trader_following_main layout: a profit line chart
 * wrapper, an indicator, a divider, a linear container and a ViewPager2, all inside a nested
 * scroll layout that is the root. Each inflate overload ends in inflateInternal with this layout's
 * id, and each bind overload ends in the library's bind. Both paths return a concrete subclass
 * whose constructor fills the final view fields once, so callers only read them.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.followtraders.R;
import com.selveria.followtraders.ui.widget.FollowingProfitLineChartWrapper;

public abstract class FollowTraderFollowingMainBinding extends ViewDataBinding {
  @NonNull
  public final FollowingProfitLineChartWrapper lineChartWrapper;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final LinearLayout llViewpager;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped views, not from a
   * child id.
   */
  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass views already found in the inflated tree, and the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected FollowTraderFollowingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowingProfitLineChartWrapper lineChartWrapper, DividerLine divider,
      DrawerCompatMagicIndicator indicator, LinearLayout llViewpager, NestedScrollLayout scrollLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartWrapper = lineChartWrapper;
    this.divider = divider;
    this.indicator = indicator;
    this.llViewpager = llViewpager;
    this.scrollLayout = scrollLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes on parent and attachToParent unchanged and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a null parent means no layout
    // params from a parent are applied.
    return ViewDataBinding.<FollowTraderFollowingMainBinding>inflateInternal(inflater, R.layout.follow_trader_following_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FollowTraderFollowingMainBinding>inflateInternal(inflater, R.layout.follow_trader_following_main, null, false, component);
  }

  public static FollowTraderFollowingMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of a follow_trader_following_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFollowingMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the layout id to a binding class and returns it as ViewDataBinding,
    // hence the cast.
    return (FollowTraderFollowingMainBinding)bind(component, view, R.layout.follow_trader_following_main);
  }
}

/*
 * Typed view holder for the follow_trader_fragment_followers_main layout, exposing its three chart
 * wrappers, tab indicator, nested scroll container and ViewPager2 as final fields. Each bind or
 * inflate overload supplies the default component when the caller gives none. It then ends in
 * ViewDataBinding's bind or inflateInternal with this layout id and casts to this type. The
 * subclass resolves the views by index and passes them into the protected constructor in its
 * parameter order.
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

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.followtraders.R;
import com.selveria.followtraders.ui.widget.FollowAmountLineChartWrapper;
import com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper;
import com.selveria.followtraders.ui.widget.SignalFollowProfitChartWrapper;

public abstract class FollowTraderFragmentFollowersMainBinding extends ViewDataBinding {
  @NonNull
  public final FollowAmountLineChartWrapper followAmountChart;

  @NonNull
  public final FollowCountLineChartWrapper followCountChart;

  @NonNull
  public final SignalFollowProfitChartWrapper followProfitChart;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is fixed: the subclass passes views by array index, so reordering parameters
   * here without matching its cast list would put a view into the wrong field or fail the cast.
   */
  protected FollowTraderFragmentFollowersMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FollowAmountLineChartWrapper followAmountChart,
      FollowCountLineChartWrapper followCountChart, SignalFollowProfitChartWrapper followProfitChart,
      DrawerCompatMagicIndicator indicator, NestedScrollLayout scrollView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followAmountChart = followAmountChart;
    this.followCountChart = followCountChart;
    this.followProfitChart = followProfitChart;
    this.indicator = indicator;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }

  public static FollowTraderFragmentFollowersMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentFollowersMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing inflated view instead of inflating; the cast throws
    // ClassCastException if the returned binding is of another type.
    return (FollowTraderFragmentFollowersMainBinding)bind(component, view, R.layout.follow_trader_fragment_followers_main);
  }

  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience overload that keeps the caller's parent and attach flag and only fills in the
   * default component.
   */
  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderFragmentFollowersMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_followers_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root's layout params are not applied against a
    // parent and the root is returned detached.
    return (FollowTraderFragmentFollowersMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follow_trader_fragment_followers_main, null, false, component);
  }
}

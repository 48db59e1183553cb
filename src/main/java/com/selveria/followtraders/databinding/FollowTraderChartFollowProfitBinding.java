/*
 * Keeps typed handles to seven views of the follow_trader_chart_follow_profit layout, including
 * two checkboxes and a bar chart, and offers static factories to inflate that layout or attach to
 * an inflated one. The inflation overloads funnel into ViewDataBinding.inflateInternal and the
 * bind overloads into ViewDataBinding.bind, all with the same layout id. Those without a component
 * supply DataBindingUtil's default. The protected constructor sets each final field once, after
 * the concrete subclass has found and cast the views. With no layout variables, callers work on
 * the views through these fields.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.selveria.followtraders.R;

/**
 * Callers hold this abstract type, while inflateInternal and bind return its concrete subclass.
 */
public abstract class FollowTraderChartFollowProfitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView cswNoData;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final PriceTextView tvFollowValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two checkboxes come first and are told apart only by position, so the caller must pass
   * cbSubscriber before cbTotal.
   */
  protected FollowTraderChartFollowProfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSubscriber, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView cswNoData, DividerLine line, PriceTextView tvFollowValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.cswNoData = cswNoData;
    this.line = line;
    this.tvFollowValue = tvFollowValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates without a parent, so the result is detached and its root
    // params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowProfitBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_profit, root, attachToRoot, component);
  }

  public static FollowTraderChartFollowProfitBinding bind(@NonNull View view) {
    // Expects the root view of this layout; any other view breaks the cast in the overload it
    // calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderChartFollowProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderChartFollowProfitBinding)bind(component, view, R.layout.follow_trader_chart_follow_profit);
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowProfitBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_profit, null, false, component);
  }
}

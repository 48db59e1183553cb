/*
 * Gives typed access to the views of the follow_trader_following_total_chart_profit_line layout: a
 * title text, a price text for profit, a round button used as a time selector, a line chart with a
 * no-data status view, a check box and two divider lines. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in the library's bind. Both
 * return a subclass that fills the eight final fields once in its constructor. The layout's root
 * view has no field here and is reached only through getRoot.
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
import com.selveria.componenttrade_export.ui.chart.FMLineChart;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTraderFollowingTotalChartProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox profitCheckBox;

  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final ComChartStatusView noDataView;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final PriceTextView profitText;

  @NonNull
  public final QMUIRoundButton timeSelector;

  @NonNull
  public final TextView titleText;

  /**
   * All eight views come from the inflated tree; the root arrives only as _root and is kept by the
   * parent class.
   */
  protected FollowTraderFollowingTotalChartProfitLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox profitCheckBox, FMLineChart chart,
      ComChartStatusView noDataView, DividerLine line, DividerLine lineTop, PriceTextView profitText,
      QMUIRoundButton timeSelector, TextView titleText) {
    // The parent constructor must run first; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.profitCheckBox = profitCheckBox;
    this.chart = chart;
    this.noDataView = noDataView;
    this.line = line;
    this.lineTop = lineTop;
    this.profitText = profitText;
    this.timeSelector = timeSelector;
    this.titleText = titleText;
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the three-argument form of LayoutInflater, with the default component added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the new root to parent; with a null parent no layout params from a
    // parent are applied.
    return ViewDataBinding.<FollowTraderFollowingTotalChartProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_following_total_chart_profit_line, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<FollowTraderFollowingTotalChartProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_following_total_chart_profit_line, null, false, component);
  }

  public static FollowTraderFollowingTotalChartProfitLineBinding bind(@NonNull View view) {
    // The view is expected to be the root of this chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFollowingTotalChartProfitLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class for the layout id and returns a ViewDataBinding, so
    // the result is cast.
    return (FollowTraderFollowingTotalChartProfitLineBinding)bind(component, view, R.layout.follow_trader_following_total_chart_profit_line);
  }
}

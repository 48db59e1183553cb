/*
 * Exposes the nine views of the position time wrapper layout as final fields. They are a
 * CustomFollowScatterBarChart with a ComChartStatusView, two CheckBox toggles, a QMUIRoundButton,
 * two TextViews and two DividerLine views. inflate creates the views from
 * trade_layout_position_time_wrapper, and bind wraps an existing root of that layout. In both
 * cases TradeLayoutPositionTimeWrapperBindingImpl's constructor fills every field once.
 */
package com.selveria.componenttrade.databinding;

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
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.CustomFollowScatterBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeLayoutPositionTimeWrapperBinding extends ViewDataBinding {
  @NonNull public final CustomFollowScatterBarChart chart;

  @NonNull public final ComChartStatusView csvNoData;

  @NonNull public final DividerLine divider;

  @NonNull public final DividerLine lineTop;

  @NonNull public final TextView potionTotalTime;

  @NonNull public final CheckBox scatterChartCbLoss;

  @NonNull public final CheckBox scatterChartCbProfit;

  /**
   * Backed by the view with id tv_selector_time, so the layout must declare that view as a
   * QMUIRoundButton or the cast in the subclass constructor fails.
   */
  @NonNull public final QMUIRoundButton selectorTimeButton;

  @NonNull public final TextView tvTitle;

  /**
   * Parameter order is the contract with TradeLayoutPositionTimeWrapperBindingImpl, which passes
   * slot 8 as scatterChartCbLoss before slot 7 as scatterChartCbProfit; swapping two same-typed
   * parameters would compile and quietly exchange the views.
   */
  protected TradeLayoutPositionTimeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFollowScatterBarChart chart,
      ComChartStatusView csvNoData, DividerLine divider, DividerLine lineTop,
      TextView potionTotalTime, CheckBox scatterChartCbLoss, CheckBox scatterChartCbProfit,
      QMUIRoundButton selectorTimeButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.potionTotalTime = potionTotalTime;
    this.scatterChartCbLoss = scatterChartCbLoss;
    this.scatterChartCbProfit = scatterChartCbProfit;
    this.selectorTimeButton = selectorTimeButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; a non-null root provides layout params for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutPositionTimeWrapperBinding>inflateInternal(inflater, R.layout.trade_layout_position_time_wrapper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutPositionTimeWrapperBinding>inflateInternal(inflater, R.layout.trade_layout_position_time_wrapper, null, false, component);
  }

  public static TradeLayoutPositionTimeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against trade_layout_position_time_wrapper and narrows it with
    // a cast to this class.
    return (TradeLayoutPositionTimeWrapperBinding)bind(component, view, R.layout.trade_layout_position_time_wrapper);
  }
}

/*
 * Provides a typed handle for the trade_chart_balance_new layout: a title, two divider lines, a
 * combined marker chart, five check boxes and a status view, each exposed as a final public field.
 * The static inflate and bind methods are the only ways to build it. The forms without a component
 * argument add the default binding component and delegate to the deprecated forms. Those end in
 * ViewDataBinding with this layout's id, while the concrete subclass finds the views.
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
import com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart;

public abstract class TradeChartBalanceNewBinding extends ViewDataBinding {
  /**
   * Chart widget from the trade export module; this class only holds the reference and sets no
   * data on it.
   */
  @NonNull
  public final FMCustomCombinedMarkerChart chart;

  /**
   * The five check boxes are independent fields; nothing in this class links their checked state
   * to the chart or to each other.
   */
  @NonNull
  public final CheckBox chartCbChujin;

  @NonNull
  public final CheckBox chartCbJinzhi;

  @NonNull
  public final CheckBox chartCbRujin;

  @NonNull
  public final CheckBox chartCbYe;

  @NonNull
  public final CheckBox chartCbYk;

  /**
   * Status view kept alongside the chart; this class never switches visibility between them.
   */
  @NonNull
  public final ComChartStatusView csvNoData;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. Five
   * CheckBox parameters and two DividerLine parameters share types, so a subclass that swaps them
   * still compiles but wires the wrong views.
   */
  protected TradeChartBalanceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FMCustomCombinedMarkerChart chart, CheckBox chartCbChujin, CheckBox chartCbJinzhi,
      CheckBox chartCbRujin, CheckBox chartCbYe, CheckBox chartCbYk, ComChartStatusView csvNoData,
      DividerLine divider, DividerLine lineTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartCbChujin = chartCbChujin;
    this.chartCbJinzhi = chartCbJinzhi;
    this.chartCbRujin = chartCbRujin;
    this.chartCbYe = chartCbYe;
    this.chartCbYk = chartCbYk;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trade_chart_balance_new and returns its binding. root may be null when attachToRoot
    // is false.
    return ViewDataBinding.<TradeChartBalanceNewBinding>inflateInternal(inflater, R.layout.trade_chart_balance_new, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<TradeChartBalanceNewBinding>inflateInternal(inflater, R.layout.trade_chart_balance_new, null, false, component);
  }

  /**
   * For a view already inflated from trade_chart_balance_new; this method does not inflate
   * anything.
   */
  public static TradeChartBalanceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartBalanceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (TradeChartBalanceNewBinding)bind(component, view, R.layout.trade_chart_balance_new);
  }
}

/*
 * Provides a typed handle for the trade_chart_floating layout, with the same eight fields and
 * types as the closed-chart binding: a title, a time selector, two dividers, a profit bar chart, a
 * status view and two check boxes. Because it is tied to a different layout id, the two bindings
 * are not interchangeable. Instances come only from the static inflate and bind methods. Overloads
 * without a component argument add the default component before reaching ViewDataBinding, and the
 * concrete subclass finds the views.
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
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeChartFloatingBinding extends ViewDataBinding {
  /**
   * Check boxes are independent fields; this class does not connect them to the chart.
   */
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView csvNoData;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final DividerLine lineTop;

  /**
   * QMUI round button; this class assigns it but attaches no listener.
   */
  @NonNull
  public final QMUIRoundButton timeSelector;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in alphabetical field order. Same-typed pairs, the two CheckBoxes and the two
   * DividerLines, would still compile if swapped, so a subclass must match them by name.
   */
  protected TradeChartFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView csvNoData, DividerLine divider, DividerLine lineTop,
      QMUIRoundButton timeSelector, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.timeSelector = timeSelector;
    this.titleText = titleText;
  }

  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trade_chart_floating and returns its binding. With attachToRoot false, root only
    // lends layout parameters.
    return ViewDataBinding.<TradeChartFloatingBinding>inflateInternal(inflater, R.layout.trade_chart_floating, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<TradeChartFloatingBinding>inflateInternal(inflater, R.layout.trade_chart_floating, null, false, component);
  }

  /**
   * Expects a view already inflated from trade_chart_floating; this method does not inflate
   * anything.
   */
  public static TradeChartFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns.
    return (TradeChartFloatingBinding)bind(component, view, R.layout.trade_chart_floating);
  }
}

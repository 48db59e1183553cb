/*
 * Declares the typed view handles for the profit bar chart layout and the static entry points that
 * produce them. Each inflate overload ends in inflateInternal with the trade_profit_bar_chart
 * layout id, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass, chosen by the data
 * binding library for this layout, supplies the nine views to the constructor, which stores them
 * in final fields that callers read directly.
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
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeProfitBarChartBinding extends ViewDataBinding {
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

  @NonNull
  public final QMUIRoundButton selectorTimeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PriceTextView totalPrice;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected TradeProfitBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView csvNoData, DividerLine divider, DividerLine lineTop,
      QMUIRoundButton selectorTimeButton, TextView titleText, PriceTextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.selectorTimeButton = selectorTimeButton;
    this.titleText = titleText;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TradeProfitBarChartBinding)inflateInternal(inflater, R.layout.trade_profit_bar_chart, null, false, bindingComponent);
  }

  @NonNull
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the
    // inflated tree is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeProfitBarChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TradeProfitBarChartBinding)inflateInternal(inflater, R.layout.trade_profit_bar_chart, root, attachToRoot, bindingComponent);
  }

  public static TradeProfitBarChartBinding bind(@NonNull View view) {
    // Wraps a view that is already the inflated root of trade_profit_bar_chart instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeProfitBarChartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TradeProfitBarChartBinding)bind(bindingComponent, view, R.layout.trade_profit_bar_chart);
  }
}

/*
 * Gives typed access to seven views of the follow_trader_chart_following_profit_line layout: a
 * line chart, two DividerLine views, a checkbox, a QMUIRoundButton, a status view and a title. It
 * also provides static factories to inflate or bind that layout. Every factory resolves to
 * inflateInternal or bind with this single layout id, and DataBindingUtil's default component
 * fills in when none is given. The final fields are set once by the protected constructor after
 * the concrete subclass has found each view by id. There are no bound variables, so the fields are
 * the whole interface.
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
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.FMLineChart;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTraderChartFollowingProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfit;

  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final ComChartStatusView cswNoData;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * line and lineTop share a type, so swapping their arguments compiles but binds each field to
   * the other divider.
   */
  protected FollowTraderChartFollowingProfitLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbProfit, FMLineChart chart, ComChartStatusView cswNoData,
      DividerLine line, DividerLine lineTop, QMUIRoundButton tvSelectorTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.cswNoData = cswNoData;
    this.line = line;
    this.lineTop = lineTop;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is inflated detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowingProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_following_profit_line, root, attachToRoot, component);
  }

  public static FollowTraderChartFollowingProfitLineBinding bind(@NonNull View view) {
    // Uses the default component; the view has to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderChartFollowingProfitLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderChartFollowingProfitLineBinding)bind(component, view, R.layout.follow_trader_chart_following_profit_line);
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowingProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_following_profit_line, null, false, component);
  }
}

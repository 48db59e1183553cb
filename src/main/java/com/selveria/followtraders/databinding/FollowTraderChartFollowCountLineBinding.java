/*
 * Holds typed references to seven views of the follow_trader_chart_follow_count_line layout and
 * gives static ways to inflate that layout or bind to one already inflated. Every factory ends in
 * one of two library calls: inflateInternal for new views, or bind for an existing root. Both are
 * keyed to the same layout id, and the overloads without a component pass DataBindingUtil's
 * default one. The view fields are final and are filled once by the protected constructor, which
 * the concrete subclass calls after locating each view. No variables are bound, so callers read
 * and drive the views directly through these fields.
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

/**
 * Abstract so the library can hand back its concrete subclass while callers depend only on these
 * fields.
 */
public abstract class FollowTraderChartFollowCountLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfit;

  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final ComChartStatusView cswNoData;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final PriceTextView tvFollowValue;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 0, and the views
   * arrive already looked up and cast.
   */
  protected FollowTraderChartFollowCountLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbProfit, FMLineChart chart, ComChartStatusView cswNoData,
      DividerLine line, PriceTextView tvFollowValue, QMUIRoundButton tvSelectorTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.cswNoData = cswNoData;
    this.line = line;
    this.tvFollowValue = tvFollowValue;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the layout's params be resolved against it; with attachToRoot true the
    // new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowCountLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_count_line, root, attachToRoot, component);
  }

  public static FollowTraderChartFollowCountLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderChartFollowCountLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast of the library's result does not hold.
    return (FollowTraderChartFollowCountLineBinding)bind(component, view, R.layout.follow_trader_chart_follow_count_line);
  }

  @Deprecated
  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowCountLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_count_line, null, false, component);
  }
}

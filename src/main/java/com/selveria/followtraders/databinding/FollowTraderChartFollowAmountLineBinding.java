/*
 * Exposes the typed views of the follow amount line chart layout, such as the line chart, its
 * no-data status view, a profit checkbox, the follow value text and a time selector button, and
 * supplies the inflate and bind entry points. Inflating builds a fresh tree from
 * follow_trader_chart_follow_amount_line, while binding wraps a tree built earlier. The
 * component-free overloads pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work and cast the result to this type.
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

public abstract class FollowTraderChartFollowAmountLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfit;

  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final ComChartStatusView csvNoData;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final PriceTextView tvFollowValue;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass has already located, in the same order as the fields; they stay
   * fixed for the binding's lifetime.
   */
  protected FollowTraderChartFollowAmountLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbProfit, FMLineChart chart, ComChartStatusView csvNoData,
      DividerLine line, PriceTextView tvFollowValue, QMUIRoundButton tvSelectorTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.line = line;
    this.tvFollowValue = tvFollowValue;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root, if not null, only provides layout parameters for the new tree.
   */
  @NonNull
  public static FollowTraderChartFollowAmountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderChartFollowAmountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderChartFollowAmountLineBinding)inflateInternal(inflater, R.layout.follow_trader_chart_follow_amount_line, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static FollowTraderChartFollowAmountLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderChartFollowAmountLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FollowTraderChartFollowAmountLineBinding)inflateInternal(inflater, R.layout.follow_trader_chart_follow_amount_line, null, false, component);
  }

  /**
   * Reuses an existing view tree; the cast expects the view to have been inflated from this
   * layout.
   */
  public static FollowTraderChartFollowAmountLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderChartFollowAmountLineBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FollowTraderChartFollowAmountLineBinding)bind(component, view, R.layout.follow_trader_chart_follow_amount_line);
  }
}

/*
 * Gives typed access to the chart, csvNoData and tvSymbol views of the social_signal_chart layout,
 * and offers the static ways to get a binding. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take one, so
 * every path ends in inflateInternal or bind with R.layout.social_signal_chart.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.selveria.componenttrade_export.ui.chart.FMLineChart;

/**
 * Holds the views of social_signal_chart: the symbol title and the price line chart.
 */
public abstract class SocialSignalChartBinding extends ViewDataBinding {
  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final TextView csvNoData;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Only subclasses call this, passing the views already found; the fields are final, so the same
   * views stay in place for the binding's whole life.
   */
  protected SocialSignalChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FMLineChart chart, TextView csvNoData, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialSignalChartBinding>inflateInternal(inflater, R.layout.social_signal_chart, root, attachToRoot, component);
  }

  @NonNull
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree gets no parent layout parameters and is left
    // for the caller to attach.
    return ViewDataBinding.<SocialSignalChartBinding>inflateInternal(inflater, R.layout.social_signal_chart, null, false, component);
  }

  public static SocialSignalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialSignalChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialSignalChartBinding)bind(component, view, R.layout.social_signal_chart);
  }
}

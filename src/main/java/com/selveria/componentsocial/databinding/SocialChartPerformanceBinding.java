/*
 * Exposes the views of the social_chart_performance layout as public final fields. Static entry
 * points either inflate that layout or attach to a view tree already inflated from it. Every entry
 * point passes R.layout.social_chart_performance to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the data binding library builds the returned instance from that layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take an explicit component.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.selveria.componentsocial.R;

/**
 * Holds the views of social_chart_performance: amounts, time selector, series check boxes and the bar chart.
 */
public abstract class SocialChartPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView csvNoData;

  @NonNull
  public final TextView lossText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * Each view is assigned once here from views the subclass located by id. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected SocialChartPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSubscriber, CheckBox cbTotal, BarChart chart, TextView csvNoData, TextView lossText, TextView profitText, TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.lossText = lossText;
    this.profitText = profitText;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and flag straight through. With attachToRoot true, the inflated
    // root is added to that parent; with false, the parent only supplies layout parameters.
    return ViewDataBinding.<SocialChartPerformanceBinding>inflateInternal(inflater, R.layout.social_chart_performance, root, attachToRoot, component);
  }

  @NonNull
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<SocialChartPerformanceBinding>inflateInternal(inflater, R.layout.social_chart_performance, null, false, component);
  }

  public static SocialChartPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialChartPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from social_chart_performance, so that the library
    // resolves a binding of this type for it.
    return (SocialChartPerformanceBinding)bind(component, view, R.layout.social_chart_performance);
  }
}

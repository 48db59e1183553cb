/*
 * Gives typed access to the social_view_feed_signal_chart_header layout, exposing its chart
 * wrapper and title text view as final fields. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with this
 * layout id. The subclass constructor fills the two fields from the views it has mapped, so they
 * are set before any caller receives the binding.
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
import com.selveria.componentsocial.ui.widget.chart.PerformanceChartWrapper;

public abstract class SocialViewFeedSignalChartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PerformanceChartWrapper chart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order; swapping chart and tvTitle would fail
   * at the casts in the subclass.
   */
  protected SocialViewFeedSignalChartHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PerformanceChartWrapper chart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SocialViewFeedSignalChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component to the two-argument overload below, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialViewFeedSignalChartHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialViewFeedSignalChartHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated header.
    return ViewDataBinding.<SocialViewFeedSignalChartHeaderBinding>inflateInternal(inflater, R.layout.social_view_feed_signal_chart_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialViewFeedSignalChartHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialViewFeedSignalChartHeaderBinding>inflateInternal(inflater, R.layout.social_view_feed_signal_chart_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SocialViewFeedSignalChartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialViewFeedSignalChartHeaderBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (SocialViewFeedSignalChartHeaderBinding)bind(component, view, R.layout.social_view_feed_signal_chart_header);
  }
}

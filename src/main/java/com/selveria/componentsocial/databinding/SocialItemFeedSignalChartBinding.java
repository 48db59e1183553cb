/*
 * Gives typed access to the views of the social_item_feed_signal_chart layout: a
 * SignalLineChartProfitWrapper chart, a first and a second text, and a divider line. Callers
 * obtain an instance either by inflating the layout with a static inflate overload or by wrapping
 * an existing view through bind. The overloads that lack a component argument use
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants pass
 * R.layout.social_item_feed_signal_chart to ViewDataBinding, and a subclass constructor fills
 * every final view field once.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.chart.SignalLineChartProfitWrapper;

public abstract class SocialItemFeedSignalChartBinding extends ViewDataBinding {
  @NonNull
  public final SignalLineChartProfitWrapper chart;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Callable only from subclasses, which pass views already located in the inflated tree.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected SocialItemFeedSignalChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SignalLineChartProfitWrapper chart, DividerLine dividerLine,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.dividerLine = dividerLine;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * With attachToRoot true the chart item joins root. With false, root only supplies layout
   * parameters, the usual case for list rows.
   */
  @NonNull
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSignalChartBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_chart, root, attachToRoot, component);
  }

  /**
   * Inflates parentless, so the view receives layout parameters only when a container adds it.
   */
  @NonNull
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSignalChartBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_chart, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static SocialItemFeedSignalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedSignalChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialItemFeedSignalChartBinding)bind(component, view, R.layout.social_item_feed_signal_chart);
  }
}

/*
 * Holds the history header layout's views as public final fields: a profit line chart wrapper, a
 * search EditText, a clear ImageView and two TextViews. It also provides static factories that
 * inflate that layout or bind a view already inflated from it. The four inflate overloads differ
 * only in how the parent is handled and in whether the caller passes a component; those without
 * one pass DataBindingUtil's default component to their deprecated twin, which calls
 * inflateInternal.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.selveria.followtraders.ui.widget.TotalFollowingProfitLineChartWrapper;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_history_follow_header. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderHistoryFollowHeaderBinding extends ViewDataBinding {
  /**
   * Its type is a widget class of this module, so the subclass's cast from the mapped array must
   * match the view the layout declares under this id.
   */
  @NonNull
  public final TotalFollowingProfitLineChartWrapper chart;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderHistoryFollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TotalFollowingProfitLineChartWrapper chart, EditText etSearch, ImageView ivClear, TextView tvCount, TextView tvSelectorTime) {
    // The superclass stores the component, root and local field count before the five view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its XML layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Goes straight to inflateInternal with a null parent and attachToParent false.
    return ViewDataBinding.<FollowTraderHistoryFollowHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_history_follow_header, null, false, component);
  }

  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Use this form when the root's layout params must come from parent; with attachToParent true
    // the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Both the parent and the attach flag are passed through unchanged with this layout's resource
    // id.
    return ViewDataBinding.<FollowTraderHistoryFollowHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_history_follow_header, parent, attachToParent, component);
  }

  public static FollowTraderHistoryFollowHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderHistoryFollowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's bind with this layout's id and casts the result to this type.
    return (FollowTraderHistoryFollowHeaderBinding)bind(component, view, R.layout.follow_trader_history_follow_header);
  }
}

/*
 * Exposes eight non-null views of the member_chart_volume layout: a title, a time-selector
 * QMUIRoundButton, an AppCompatImageView, two PriceTextView volume figures, a
 * CustomFollowProfitBarChart, one CheckBox and a ComChartStatusView. The views come in once
 * through the subclass constructor and are kept in final fields. Static inflate overloads build a
 * new tree from the layout, and bind overloads wrap an existing root. The short overloads supply
 * DataBindingUtil's default component and delegate, so each route ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.member_chart_volume.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MemberChartVolumeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnTo;

  /**
   * This layout has a single check box, where the deposit/withdrawal chart has two.
   */
  @NonNull
  public final CheckBox totalCheckBox;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView noDataView;

  @NonNull
  public final QMUIRoundButton selectorTimeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Two PriceTextView fields hold separate figures; the subclass decides which layout view feeds
   * each one.
   */
  @NonNull
  public final PriceTextView todayVolumeText;

  @NonNull
  public final PriceTextView totalVolumeText;

  /**
   * The parameters follow field order. The subclass maps each mapped slot to its parameter.
   */
  protected MemberChartVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnTo, CheckBox totalCheckBox, CustomFollowProfitBarChart chart,
      ComChartStatusView noDataView, QMUIRoundButton selectorTimeButton, TextView titleText,
      PriceTextView todayVolumeText, PriceTextView totalVolumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTo = btnTo;
    this.totalCheckBox = totalCheckBox;
    this.chart = chart;
    this.noDataView = noDataView;
    this.selectorTimeButton = selectorTimeButton;
    this.titleText = titleText;
    this.todayVolumeText = todayVolumeText;
    this.totalVolumeText = totalVolumeText;
  }

  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.member_chart_volume, which is what lets the
    // cast succeed.
    return (MemberChartVolumeBinding) inflateInternal(inflater, R.layout.member_chart_volume, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MemberChartVolumeBinding) inflateInternal(inflater, R.layout.member_chart_volume, null,
        false, component);
  }

  public static MemberChartVolumeBinding bind(@NonNull View root) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartVolumeBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from member_chart_volume.
    return (MemberChartVolumeBinding) bind(component, root, R.layout.member_chart_volume);
  }
}

/*
 * Holds non-null references to nine views of the member_chart_deposit_withdrawal layout: a title
 * TextView, a QMUIRoundButton, an AppCompatImageView, two PriceTextView totals, a
 * CustomFollowProfitBarChart, two CheckBoxes and a ComChartStatusView. A subclass constructor
 * receives these views and assigns each final field exactly once. The inflate overloads create a
 * fresh view tree for the layout, and the bind overloads wrap an existing root of it. The shorter
 * overloads add DataBindingUtil's default component and delegate, so each path reaches
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class MemberChartDepositWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnTo;

  /**
   * The deposit and withdrawal check boxes are separate fields, and nothing in this class ties
   * their checked states together.
   */
  @NonNull
  public final CheckBox depositCheckBox;

  @NonNull
  public final CheckBox withdrawalCheckBox;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView noDataView;

  @NonNull
  public final QMUIRoundButton selectorTimeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Both totals are PriceTextView rather than plain TextView, so callers can use that widget's own
   * API on them.
   */
  @NonNull
  public final PriceTextView totalDepositText;

  @NonNull
  public final PriceTextView totalWithdrawalText;

  /**
   * Arguments arrive in field order, not in the order of the view indices. The subclass maps each
   * slot to its argument.
   */
  protected MemberChartDepositWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnTo, CheckBox depositCheckBox,
      CheckBox withdrawalCheckBox, CustomFollowProfitBarChart chart, ComChartStatusView noDataView,
      QMUIRoundButton selectorTimeButton, TextView titleText, PriceTextView totalDepositText,
      PriceTextView totalWithdrawalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTo = btnTo;
    this.depositCheckBox = depositCheckBox;
    this.withdrawalCheckBox = withdrawalCheckBox;
    this.chart = chart;
    this.noDataView = noDataView;
    this.selectorTimeButton = selectorTimeButton;
    this.titleText = titleText;
    this.totalDepositText = totalDepositText;
    this.totalWithdrawalText = totalWithdrawalText;
  }

  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the component overload. The caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root supply layout params without adding
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload. Both pass the same
    // layout id, which the cast depends on.
    return (MemberChartDepositWithdrawalBinding) inflateInternal(inflater,
        R.layout.member_chart_deposit_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MemberChartDepositWithdrawalBinding) inflateInternal(inflater,
        R.layout.member_chart_deposit_withdrawal, null, false, component);
  }

  public static MemberChartDepositWithdrawalBinding bind(@NonNull View root) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartDepositWithdrawalBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The result is cast to this type, so the root must come from member_chart_deposit_withdrawal.
    return (MemberChartDepositWithdrawalBinding) bind(component, root, R.layout.member_chart_deposit_withdrawal);
  }
}

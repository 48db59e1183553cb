/*
 * Gives typed access to the member_fragment_ref_header layout through 13 public fields. These
 * cover a balance group, deposit, withdrawal and volume labels each paired with a PriceTextView
 * value, a QMUIRoundButton selector with its title, and two result and sort labels. The layout's
 * root is not among the fields. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and passes the call to a deprecated overload, which hands
 * the layout id to the ViewDataBinding base to inflate the layout or wrap an existing view.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract: MemberFragmentRefHeaderBindingImpl supplies the views, and callers get instances from
 * bind or inflate.
 */
public abstract class MemberFragmentRefHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final PriceTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final PriceTextView tvDepositValue;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Declared as QMUIRoundButton, not as a TextView, despite its tv prefix.
   */
  @NonNull
  public final QMUIRoundButton tvStatisticsSelector;

  @NonNull
  public final AppCompatTextView tvStatisticsSortTitle;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final PriceTextView tvVolumeValue;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  @NonNull
  public final PriceTextView tvWithdrawalValue;

  /**
   * Argument order is fixed and must match the casts in the Impl. Four PriceTextView and four
   * AppCompatTextView arguments share types, so a swap would compile but fill the wrong fields.
   */
  protected MemberFragmentRefHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constBalance, TextView tvBalance,
      PriceTextView tvBalanceValue, AppCompatTextView tvDeposit, PriceTextView tvDepositValue,
      TextView tvResults, TextView tvSortBy, QMUIRoundButton tvStatisticsSelector,
      AppCompatTextView tvStatisticsSortTitle, AppCompatTextView tvVolume,
      PriceTextView tvVolumeValue, AppCompatTextView tvWithdrawal,
      PriceTextView tvWithdrawalValue) {
    // The Impl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constBalance = constBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvResults = tvResults;
    this.tvSortBy = tvSortBy;
    this.tvStatisticsSelector = tvStatisticsSelector;
    this.tvStatisticsSortTitle = tvStatisticsSortTitle;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalValue = tvWithdrawalValue;
  }

  /**
   * The view must have been inflated from member_fragment_ref_header.
   */
  public static MemberFragmentRefHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentRefHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding that the base builds for this layout id being a
    // MemberFragmentRefHeaderBinding.
    return (MemberFragmentRefHeaderBinding)bind(component, view, R.layout.member_fragment_ref_header);
  }

  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ size attributes are ignored until the root is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes layout params from it; true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MemberFragmentRefHeaderBinding)inflateInternal(inflater, R.layout.member_fragment_ref_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller adds getRoot() to a container.
    return (MemberFragmentRefHeaderBinding)inflateInternal(inflater, R.layout.member_fragment_ref_header, null, false, component);
  }
}

/*
 * Concrete binding for the deposit/withdrawal chart layout. One pass of mapBindings over the
 * inflated tree fills a ten-slot array, the root in slot 0 and nine id'd views after it. The
 * constructor casts those slots into the parent's fields. With no variables or observed fields,
 * state is limited to the dirty flag. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MemberChartDepositWithdrawalBindingImpl extends MemberChartDepositWithdrawalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_selector_time, 2);
    sViewsWithIds.put(R.id.btn_to, 3);
    sViewsWithIds.put(R.id.tv_total_deposit, 4);
    sViewsWithIds.put(R.id.tv_total_withdrawal, 5);
    sViewsWithIds.put(R.id.chart, 6);
    sViewsWithIds.put(R.id.cb_deposit, 7);
    sViewsWithIds.put(R.id.cb_withdrawal, 8);
    sViewsWithIds.put(R.id.csv_no_data, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1L sets every bit, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MemberChartDepositWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 10 slots: the root at 0 and the nine ids from the static block at 1 to 9.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private MemberChartDepositWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. btnTo comes from slot 3, the deposit and withdrawal
    // check boxes from 7 and 8, the chart from 6 and the status view from 9. A wrong index here
    // would cast the wrong view and throw ClassCastException where the types differ.
    super(bindingComponent, root, 0
    , (AppCompatImageView) bindings[3]
    , (CheckBox) bindings[7]
    , (CheckBox) bindings[8]
    , (CustomFollowProfitBarChart) bindings[6]
    , (ComChartStatusView) bindings[9]
    , (QMUIRoundButton) bindings[2]
    , (TextView) bindings[1]
    , (PriceTextView) bindings[4]
    , (PriceTextView) bindings[5]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag used during mapping. setRootTag then records this binding on the root
    // so bind on that view can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so nothing is stored and any id is answered with true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }
}

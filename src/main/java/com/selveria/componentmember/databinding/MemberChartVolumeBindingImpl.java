/*
 * Concrete binding for the volume chart layout. mapBindings walks the inflated tree once and fills
 * a nine-slot array, the root plus eight id'd views. The private constructor casts each slot into
 * the parent's fields. No variables or observed fields exist, so a single dirty flag is the whole
 * binding state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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

public class MemberChartVolumeBindingImpl extends MemberChartVolumeBinding {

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
    // tv_total takes slot 4 and tv_today takes slot 5. The constructor hands slot 5 to
    // todayVolumeText and slot 4 to totalVolumeText, reversing their argument order.
    sViewsWithIds.put(R.id.tv_total, 4);
    sViewsWithIds.put(R.id.tv_today, 5);
    sViewsWithIds.put(R.id.chart, 6);
    sViewsWithIds.put(R.id.cb_total, 7);
    sViewsWithIds.put(R.id.csv_no_data, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1L marks everything dirty, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MemberChartVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 9 slots: the root at 0 plus the eight ids at 1 to 8.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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

  private MemberChartVolumeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices follow the static block, not the argument list. For example, the check box is
    // slot 7 (cb_total) and the status view is slot 8 (csv_no_data). A wrong index fails with
    // ClassCastException where the types differ.
    super(bindingComponent, root, 0
    , (AppCompatImageView) bindings[3]
    , (CheckBox) bindings[7]
    , (CustomFollowProfitBarChart) bindings[6]
    , (ComChartStatusView) bindings[8]
    , (QMUIRoundButton) bindings[2]
    , (TextView) bindings[1]
    , (PriceTextView) bindings[5]
    , (PriceTextView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the mapping marker from the root layout. setRootTag then keeps this binding on the
    // root for later bind calls.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // There are no variables here, so nothing is kept and every id is answered with true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so false is always returned.
    return false;
  }
}

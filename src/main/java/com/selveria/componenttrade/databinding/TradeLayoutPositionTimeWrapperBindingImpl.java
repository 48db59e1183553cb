/*
 * Creates the position time wrapper binding. mapBindings walks the root once and fills a ten-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 9 hold the ids listed in
 * sViewsWithIds. The private constructor then casts each slot to its field type. The layout has no
 * variables, so the rebind cycle comes down to one dirty bit that executeBindings clears without
 * updating any view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeLayoutPositionTimeWrapperBindingImpl extends TradeLayoutPositionTimeWrapperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    // tv_selector_time lands in slot 3 and becomes selectorTimeButton, a QMUIRoundButton.
    sViewsWithIds.put(R.id.tv_selector_time, 3);
    sViewsWithIds.put(R.id.line_top, 4);
    sViewsWithIds.put(R.id.potion_total_time, 5);
    sViewsWithIds.put(R.id.chart, 6);
    // Profit is slot 7 and loss is slot 8, while the parent constructor takes loss first, so the
    // constructor below reads bindings[8] before bindings[7].
    sViewsWithIds.put(R.id.scatter_chart_cb_profit, 7);
    sViewsWithIds.put(R.id.scatter_chart_cb_loss, 8);
    sViewsWithIds.put(R.id.csv_no_data, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TradeLayoutPositionTimeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TradeLayoutPositionTimeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.componenttrade.ui.widget.CustomFollowScatterBarChart) bindings[6]
        , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[9]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[7]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field and the root tag are set, so the scheduled executeBindings pass
    // finds the binding fully built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable field exists, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

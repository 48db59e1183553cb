/*
 * Builds the member_fragment_ref_header binding. A static table maps 13 view ids to slots 1 to 13
 * of the array filled by mapBindings. Slot 0 is the root LinearLayout, which is kept in a private
 * field because the parent has no field for it. The private constructor casts each slot into the
 * parent, clears the root's tag, attaches itself to the root and marks itself dirty. After that,
 * dirtyFlags only records whether a rebind is pending, because executeBindings evaluates nothing.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentmember.R;

public class MemberFragmentRefHeaderBindingImpl extends MemberFragmentRefHeaderBinding {
  /**
   * Null tells mapBindings the layout has no included layouts.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps R.id values to slot indexes. The root is left out because it is found by its tag and
   * always takes slot 0.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 makes hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.const_balance, 1);
    viewIdMap.put(R.id.tv_balance, 2);
    viewIdMap.put(R.id.tv_balance_value, 3);
    viewIdMap.put(R.id.tv_statistics_sort_title, 4);
    viewIdMap.put(R.id.tv_statistics_selector, 5);
    viewIdMap.put(R.id.tv_deposit, 6);
    viewIdMap.put(R.id.tv_deposit_value, 7);
    viewIdMap.put(R.id.tv_withdrawal, 8);
    viewIdMap.put(R.id.tv_withdrawal_value, 9);
    viewIdMap.put(R.id.tv_volume, 10);
    viewIdMap.put(R.id.tv_volume_value, 11);
    viewIdMap.put(R.id.tvResults, 12);
    viewIdMap.put(R.id.tvSortBy, 13);
  }
  public MemberFragmentRefHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots hold the root plus ids 1 to 13; the count must cover the highest index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  private MemberFragmentRefHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent's constructor, while indexes follow viewIdMap. For
    // example, tvStatisticsSelector is slot 5 but the eighth view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
        );
    // Slot 0 is cast to LinearLayout, so this cast fails if the layout's root is any other type.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used during mapping before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one bit is enough to report pending work; requestRebind schedules the pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a rebind only clears the flag.
      dirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the volume preview layout. mapBindings scans the inflated tree once and
 * fills a twelve-slot array, the root at 0 and eleven id'd views after it. The private constructor
 * casts those slots into the parent's container and text fields. With no variables or observed
 * fields, only the dirty flag changes. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public class MemberChartVolumePreviewBindingImpl extends MemberChartVolumePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each cl_ id is followed by the tv_ ids sharing its prefix. For example, cl_volume is 3,
    // tv_volume_title is 4 and tv_volume_value is 5.
    sViewsWithIds.put(R.id.cl_time_selector, 1);
    sViewsWithIds.put(R.id.tv_selector_time, 2);
    sViewsWithIds.put(R.id.cl_volume, 3);
    sViewsWithIds.put(R.id.tv_volume_title, 4);
    sViewsWithIds.put(R.id.tv_volume_value, 5);
    sViewsWithIds.put(R.id.cl_deposit, 6);
    sViewsWithIds.put(R.id.tv_deposit_title, 7);
    sViewsWithIds.put(R.id.tv_deposit_value, 8);
    sViewsWithIds.put(R.id.cl_withdrawal, 9);
    sViewsWithIds.put(R.id.tv_withdrawal_title, 10);
    sViewsWithIds.put(R.id.tv_withdrawal_value, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1L keeps the binding pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public MemberChartVolumePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 12 slots: the root at 0 plus the eleven ids at 1 to 11.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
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

  private MemberChartVolumePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order differs from slot order. depositLayout is slot 6, timeSelectorLayout slot
    // 1, volumeLayout slot 3 and withdrawalLayout slot 9. The text fields follow as 7, 8, 2, 4, 5,
    // 10 and 11. Since most slots are TextView, a wrong index may cast cleanly and bind the wrong
    // label.
    super(bindingComponent, root, 0
    , (ConstraintLayout) bindings[6]
    , (ConstraintLayout) bindings[1]
    , (ConstraintLayout) bindings[3]
    , (ConstraintLayout) bindings[9]
    , (TextView) bindings[7]
    , (TextView) bindings[8]
    , (TextView) bindings[2]
    , (TextView) bindings[4]
    , (PriceTextView) bindings[5]
    , (TextView) bindings[10]
    , (TextView) bindings[11]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the mapping marker from the root. setRootTag then stores this binding on the root so
    // bind can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so the result is always false.
    return false;
  }
}

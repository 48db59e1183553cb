/*
 * Concrete binding for the choose-feed-list layout. A static table assigns iv_dismiss, tv_title
 * and recyclerview to slots 1, 2 and 3, and mapBindings fills a four-slot array with the root
 * LinearLayout at slot 0. The constructor then hands the slots to the parent in its dismiss, list,
 * title order. With no variables or observables, the rebind cycle only sets and clears one dirty
 * bit.
 */
package com.selveria.componentsocial_export.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial_export.R;

public class SocialExportLayoutChooseFeedListBindingImpl extends SocialExportLayoutChooseFeedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must match the indexes the private constructor reads; a mismatch casts
    // the wrong view and throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dismiss, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SocialExportLayoutChooseFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SocialExportLayoutChooseFeedListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, bindings[3] holds the recyclerview view and becomes the parent's recyclerView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaxHeightRecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}

/*
 * Concrete binding for the signal layout: it locates three views, passes them to the abstract
 * parent and tracks a single dirty flag with no variables behind it. Construction runs mapBindings
 * with a three-slot array. It then clears the root's tag, registers the binding on the root and
 * calls invalidateAll. That sets the flag and requests a rebind; executeBindings just clears it
 * again.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial_export.ui.widget.FeedSelector;

public class SocialFragmentSignalBindingImpl extends SocialFragmentSignalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, so select_feed and recycler_view fill slots 1 and 2, within the count
    // of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_feed, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  /**
   * Begins as -1L, all bits set, so hasPendingBindings is true before any rebind.
   */
  private long mDirtyFlags = -1L;
  public SocialFragmentSignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SocialFragmentSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root must be a SwipeRefreshLayout, since slot 0 is cast to that type.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (FeedSelector) bindings[1]
        );
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Flags the binding dirty so the library runs executeBindings on the next pass.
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
      // Any nonzero value means a rebind has been requested but not yet executed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, yet every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, matching the local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole rebind, because no view takes bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

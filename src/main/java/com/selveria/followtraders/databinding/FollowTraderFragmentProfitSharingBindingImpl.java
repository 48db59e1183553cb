/*
 * Concrete binding for the profit-sharing layout: mapBindings fills a two-slot array from the
 * inflated tree, and the views go to the parent constructor. The rebind cycle only sets and clears
 * a dirty flag because there are no variables or observable fields.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.followtraders.R;

public class FollowTraderFragmentProfitSharingBindingImpl extends FollowTraderFragmentProfitSharingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // R.id.recycler_view takes slot 1; slot 0 is the root, which is why mapBindings is called with
    // size 2.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  private long mDirtyFlags = -1L;

  public FollowTraderFragmentProfitSharingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FollowTraderFragmentProfitSharingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The list comes from slot 1 and the refresh layout, the root, from slot 0, matching the
    // parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0 nothing observable is registered, so no change
    // can mark the binding dirty.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

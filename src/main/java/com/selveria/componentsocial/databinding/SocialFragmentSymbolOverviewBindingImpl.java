/*
 * Concrete binding for the symbol overview layout, with two view slots and a dirty flag but no
 * variables. The public constructor calls mapBindings over a two-slot array. The private one casts
 * slot 1 to RecyclerView and slot 0, the root, to SwipeRefreshLayout. It then clears the root's
 * tag, stores the binding on the root and invalidates. invalidateAll and executeBindings only set
 * and clear mDirtyFlags.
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

public class SocialFragmentSymbolOverviewBindingImpl extends SocialFragmentSymbolOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only recycler_view needs an id entry; the root takes slot 0, giving the count of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  /**
   * All bits set at first (-1L), so pending is reported before the first rebind.
   */
  private long mDirtyFlags = -1L;
  public SocialFragmentSymbolOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SocialFragmentSymbolOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the tag that mapBindings read from the root before setRootTag stores the binding on
    // it.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one bit stands for the whole binding, since nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Takes any id and stores nothing; the layout defines no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view updates are needed; the reset alone marks bindings as applied.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

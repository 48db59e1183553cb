/*
 * Builds the member_fragment_ref binding; its one mapped view is the root RecyclerView. It gives
 * mapBindings a null id map and a slot count of 1, casts slot 0 into the parent, and keeps a dirty
 * flag. invalidateAll sets the flag and executeBindings clears it; there are no expressions or
 * variables to apply.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MemberFragmentRefBindingImpl extends MemberFragmentRefBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Null because no view besides the root is looked up by id, and the root is found by its tag.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = null;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public MemberFragmentRefBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 holds only slot 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private MemberFragmentRefBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the tag used during mapping, before setRootTag attaches this binding to the view.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Starts dirty so the first pass clears the flag.
    invalidateAll();
  }

}

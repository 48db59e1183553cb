/*
 * Concrete binding for the search result layout, holding three view slots and a dirty flag but no
 * bound variables. The public constructor runs mapBindings over the root with the two-entry id
 * table. The private one casts the array entries into the parent's fields, clears the root's tag,
 * stores itself on the root and invalidates. invalidateAll and executeBindings only set and clear
 * mDirtyFlags, and hasPendingBindings reads it.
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

public class SocialFragmentSearchResultBindingImpl extends SocialFragmentSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root sits in slot 0, so the two ids take slots 1 and 2, fitting the count of 3 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_feed_selector, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  /**
   * -1L sets every bit, so a pending binding is reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public SocialFragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SocialFragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to SwipeRefreshLayout, so this layout's outermost element must be that
    // widget.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (FeedSelector) bindings[1]
        );
    // swipeRefresh is the root, so this clears the root's tag before setRootTag stores the binding
    // there.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices since no variable or field has its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidation until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, since the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; the flag reset alone clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

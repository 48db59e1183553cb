/*
 * Concrete binding for the search recommend layout; it finds the views once, hands them to the
 * abstract parent, and keeps a dirty flag even though the layout has no variables. The constructor
 * calls mapBindings to fill a seven-slot array from the root, the id table and view tags. It then
 * clears the views' tags, registers itself on the root and marks itself dirty. invalidateAll sets
 * the flag and schedules a rebind, while executeBindings only resets it. hasPendingBindings is
 * therefore true from construction or invalidation until the next executeBindings run.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentsocial.R;

public class SocialFragmentSearchRecommendBindingImpl extends SocialFragmentSearchRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 the LinearLayout
    // found without an id, so ids start at slot 2; the highest slot, 6, fits the count of 7 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_layout, 2);
    sViewsWithIds.put(R.id.scroll_root, 3);
    sViewsWithIds.put(R.id.dividerLine, 4);
    sViewsWithIds.put(R.id.tv_recommended, 5);
    sViewsWithIds.put(R.id.search_rView, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set (-1L), so pending bindings are reported even before the
   * constructor's invalidateAll narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public SocialFragmentSearchRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SocialFragmentSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, so swipeRefresh is the outermost view, and the LinearLayout in slot 1
    // sits inside it.
    super(bindingComponent, root, 0
        , (DividerLine) bindings[4]
        , (View) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (NestedScrollLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[1];
    // Once mapBindings has used these tags to find the views, they are cleared.
    this.mboundView0.setTag(null);
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root so library lookups on that view return it.
    setRootTag(root);
    // Schedules the first executeBindings pass.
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
      // Any nonzero bit, including the initial -1L, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views need updating; clearing the flag is all that ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the order-main layout; it assigns slots to the feed selector and pager and
 * lets mapBindings fill a three-slot array with the root NestedScrollLayout at slot 0. It tracks
 * only a dirty flag because it stores no variables.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentsocial_export.ui.widget.FeedSelector;
import com.selveria.followtraders.R;

public class FollowTraderFragmentOrderMainBindingImpl extends FollowTraderFragmentOrderMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.select_feed goes to slot 1 and R.id.viewpager to slot 2; slot 0 is the root, giving the
   * size 3 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.select_feed, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }
  private long mDirtyFlags = -1L;

  public FollowTraderFragmentOrderMainBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FollowTraderFragmentOrderMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollLayout) bindings[0]
        , (FeedSelector) bindings[1]
        , (ViewPager2) bindings[2]
        );
    // The root is the scroll container itself, so its tag is cleared here before setRootTag
    // attaches this binding to it.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

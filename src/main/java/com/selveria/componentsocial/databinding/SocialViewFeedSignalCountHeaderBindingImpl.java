/*
 * Concrete binding for the count header layout. A static table assigns tv_count to slot 1 and
 * btn_select to slot 2, and mapBindings fills a three-slot array from the root whose slot 0 is the
 * root LinearLayout. The constructor passes those slots to the base class in its field order, then
 * marks the binding dirty. With no variables or observed fields, executeBindings just clears that
 * bit.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialViewFeedSignalCountHeaderBindingImpl extends SocialViewFeedSignalCountHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must agree with the constructor's casts: tv_count to 1, btn_select to 2, and 0
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_count, 1);
    sViewsWithIds.put(R.id.btn_select, 2);
  }

  public SocialViewFeedSignalCountHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root and the two id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SocialViewFeedSignalCountHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 becomes btnSelect,
    // slot 0 rootLayout and slot 1 tvCount.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The root is exposed as rootLayout, so its tag is cleared through that field and no separate
    // root field is kept.
    this.rootLayout.setTag(null);
    // Records this binding on the root view for later lookups from it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

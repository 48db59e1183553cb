/*
 * Concrete binding for the trading-account layout. It walks the inflated tree once, collects the
 * root and three id'd views into an array, and hands them to the parent's final fields. The layout
 * carries no variables or observable fields, so the dirty flag is the only state. The flag starts
 * fully set; invalidateAll resets it to one bit and asks for a rebind; executeBindings just clears
 * it, after which hasPendingBindings reports false.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentmember.R;

public class MemberActivityTradingAccountBindingImpl extends MemberActivityTradingAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_header, 1);
    sViewsWithIds.put(R.id.tv_account_name, 2);
    sViewsWithIds.put(R.id.rv_accounts, 3);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1L (every bit set), so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public MemberActivityTradingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The array size of 4 is slot 0 for the root plus the three ids placed at slots 1 to 3 in the
    // static block.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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

  private MemberActivityTradingAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields take slots out of index order: accountsList is slot 3 (rv_accounts), settingHeader is
    // slot 1 and accountNameText is slot 2. The 0 means no fields are observed.
    super(bindingComponent, root, 0
    , (RecyclerView) bindings[3]
    , (HeaderView) bindings[1]
    , (TextView) bindings[2]
    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clearing the root layout's tag drops the marker used while mapping. setRootTag then stores
    // this binding on the root, so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to store, so the id and value are ignored and true is returned for
    // any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never marks this binding dirty.
    return false;
  }
}

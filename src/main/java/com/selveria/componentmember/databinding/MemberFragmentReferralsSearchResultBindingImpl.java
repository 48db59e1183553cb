/*
 * Builds the member_fragment_referrals_search_result binding. mapBindings fills three slots: the
 * root ConstraintLayout at 0, which is kept privately, the refresh layout at 1 and the recycler at
 * 2, the last two matched through viewIdMap. The constructor passes the two views up, attaches the
 * binding to the root and marks the binding dirty. dirtyFlags only tracks whether a rebind is
 * pending, since nothing is evaluated.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentmember.R;

public class MemberFragmentReferralsSearchResultBindingImpl extends MemberFragmentReferralsSearchResultBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps the refresh_layout and recycler_view ids to slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.refresh_layout, 1);
    viewIdMap.put(R.id.recycler_view, 2);
  }
  public MemberFragmentReferralsSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots hold the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  private MemberFragmentReferralsSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 goes first because the parent takes recyclerView before refreshLayout.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // Slot 0 is cast to ConstraintLayout, so the cast fails if the root is another type.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit is enough to report a pending rebind; requestRebind schedules it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored, and true is returned for any variableId.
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
      dirtyFlags = 0;
    }
  }
}

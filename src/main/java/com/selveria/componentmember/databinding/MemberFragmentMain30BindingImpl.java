/*
 * Builds the member_fragment_main_30 binding by locating each view once and passing it to the
 * abstract parent. A static table maps 18 view ids to slots in the array filled by mapBindings;
 * slot 0 holds the root, which is found by its tag. The private constructor casts each slot into
 * the parent constructor, attaches the binding to the root and marks the binding dirty. Nothing is
 * evaluated on a rebind, so dirtyFlags only records whether a rebind was requested. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each while holding this
 * object's lock.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentmember.R;

public class MemberFragmentMain30BindingImpl extends MemberFragmentMain30Binding {
  /**
   * Null tells mapBindings that the layout has no included layouts to map.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Keys are R.id view ids and values are slot indexes in the bindings array. Slot 0 is not listed
   * because the root is located by its tag.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * -1 sets every bit, so hasPendingBindings returns true from creation until the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.member_user_bg, 1);
    viewIdMap.put(R.id.cl_head_profit, 2);
    viewIdMap.put(R.id.iv_header_search, 3);
    viewIdMap.put(R.id.iv_header_tutorials, 4);
    viewIdMap.put(R.id.iv_header_message, 5);
    viewIdMap.put(R.id.iv_message_red_tip, 6);
    viewIdMap.put(R.id.scrollView, 7);
    viewIdMap.put(R.id.view_member_user_info, 8);
    viewIdMap.put(R.id.view_member_wallet, 9);
    viewIdMap.put(R.id.inviteLayout, 10);
    viewIdMap.put(R.id.tvInviteHint, 11);
    viewIdMap.put(R.id.tvInviteBtn, 12);
    viewIdMap.put(R.id.tv_refer_content, 13);
    viewIdMap.put(R.id.layout_middle_chart, 14);
    viewIdMap.put(R.id.tvResults, 15);
    viewIdMap.put(R.id.tvSortBy, 16);
    viewIdMap.put(R.id.rv_rebate, 17);
    viewIdMap.put(R.id.iv_loading, 18);
  }

  public MemberFragmentMain30BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots hold the root at 0 plus indexes 1 to 18 from viewIdMap. The count must cover the
    // highest index in use, which is 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the pending state.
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
        // Setting bit 0 is enough for hasPendingBindings to return true; requestRebind then
        // schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored, and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so no field
    // change causes a rebind.
    return false;
  }

  private MemberFragmentMain30BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes follow viewIdMap, not field order. For example, clHeadProfit is slot 2,
    // memberUserBg is slot 1 and refreshLayout is slot 0, the root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (com.selveria.componentmember.widget.PrevVolumeChartWrapper) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.selveria.componentmember.widget.MemberUserInfoWrapper) bindings[8]
        , (com.selveria.componentmember.widget.MemberWalletWrapper) bindings[9]
        );
    // Clears the plain tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the view, so a later bind on the same view can return it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

}

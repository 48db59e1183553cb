/*
 * Binds the referral-detail layout without variables or expressions. The constructor maps 14 id'd
 * views and the root into an array and passes them to the parent. The lifecycle overrides manage
 * one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityReferralDetailBindingImpl extends MemberActivityReferralDetailBinding {

    /**
     * Null because the layout has no included binding layouts, so mapBindings resolves nothing
     * through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a pending rebind. The constructor starts the flag at -1, with all bits set,
     * before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 14 hold the id'd views and slot 0 is the root. Each index must match the one
        // read in the private constructor, e.g. cl_rebate at 10 becomes clRebate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_user_bg, 1);
        sViewsWithIds.put(R.id.layout_top_bar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.view_member_user_info, 4);
        sViewsWithIds.put(R.id.rv_account, 5);
        sViewsWithIds.put(R.id.ll_referral, 6);
        sViewsWithIds.put(R.id.tv_refer_content, 7);
        sViewsWithIds.put(R.id.layout_middle_chart, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.cl_rebate, 10);
        sViewsWithIds.put(R.id.tvResults, 11);
        sViewsWithIds.put(R.id.tvSortBy, 12);
        sViewsWithIds.put(R.id.rv_rebate, 13);
        sViewsWithIds.put(R.id.iv_loading, 14);
    }

    public MemberActivityReferralDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length 15 must stay above the highest index in sViewsWithIds, 14, or
        // mapBindings writes past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MemberActivityReferralDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[0], the root, is
        // passed seventh as refreshLayout; rvAccount reads slot 5 while rvRebate reads 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.selveria.componentmember.widget.PrevVolumeChartWrapper) bindings[8]
            , (com.selveria.componentmember.widget.MemberTopBarWrapper) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selveria.componentmember.widget.MemberUserInfoWrapper) bindings[4]
            );
        this.mDirtyFlags = -1;
        // The root is reached through refreshLayout, since there is no separate root field.
        // Its layout tag is cleared before setRootTag stores this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called after setRootTag so the rebind it requests finds a fully built binding.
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
        // No variables are declared, so every id is ignored and true comes back.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change requests a rebind; with 0 local fields none is
        // observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so hasPendingBindings reads false once the
            // pending rebind has run.
            mDirtyFlags = 0;
        }
    }
}

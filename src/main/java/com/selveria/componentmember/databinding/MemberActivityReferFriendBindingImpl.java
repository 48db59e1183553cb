/*
 * Binds the refer-friend layout without any variables or expressions. The constructor collects the
 * views into an array and passes them up, and the lifecycle methods only manage one dirty flag.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityReferFriendBindingImpl extends MemberActivityReferFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, found by
     * its layout tag rather than an id, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept here because the root ConstraintLayout has no id entry and no field in the parent
     * class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0 means a rebind is pending; the constructor's -1 sets every bit.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.top_info, 4);
        sViewsWithIds.put(R.id.iv_refer_logo, 5);
        sViewsWithIds.put(R.id.tv_refer_title, 6);
        sViewsWithIds.put(R.id.tv_refer_content, 7);
        sViewsWithIds.put(R.id.cl_reward, 8);
        sViewsWithIds.put(R.id.tv_reward_title, 9);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 10);
        sViewsWithIds.put(R.id.view_rewards, 11);
        sViewsWithIds.put(R.id.iv_rewards_arrow, 12);
        sViewsWithIds.put(R.id.tv_reward_point, 13);
        sViewsWithIds.put(R.id.rv_shop, 14);
        sViewsWithIds.put(R.id.cl_referrers, 15);
        sViewsWithIds.put(R.id.tv_referrals_count, 16);
        sViewsWithIds.put(R.id.rv_referrals, 17);
        sViewsWithIds.put(R.id.tv_invite_now, 18);
    }

    public MemberActivityReferFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the 18 id'd views plus the root at 0. A new id index must stay
        // below this count or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MemberActivityReferFriendBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, tv_invite_now is stored at 18, so
        // bindings[18] becomes tvInviteNow.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[5],
            (androidx.appcompat.widget.AppCompatImageView) bindings[12],
            (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[17],
            (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[14],
            (androidx.core.widget.NestedScrollView) bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            (android.widget.TextView) bindings[18],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[9],
            (android.view.View) bindings[11]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root; setRootTag then attaches this
        // binding to the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because requestRebind can lead to executeBindings.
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
        // The layout declares no variables, so every id and value is ignored and the call returns
        // true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

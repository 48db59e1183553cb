/*
 * Implements the management item binding. One mapBindings pass collects the root ConstraintLayout
 * and nineteen views tagged by id into a 20-slot array. The private constructor then hands those
 * slots to the superclass fields. After that the only state is a dirty flag guarded by the
 * instance lock: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * Since no variables or observable fields exist, a rebind writes nothing to the views.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.selveria.followtraders.R;

public class FollowTraderItemManagementBindingImpl extends FollowTraderItemManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 index the array mapBindings returns, and slot 0 is the root. Any new id
        // needs a fresh slot and a matching increase of the size passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_signal_name, 3);
        sViewsWithIds.put(R.id.iv_display, 4);
        sViewsWithIds.put(R.id.tv_account_type, 5);
        sViewsWithIds.put(R.id.tv_signal_account, 6);
        sViewsWithIds.put(R.id.ll_following_avatar, 7);
        sViewsWithIds.put(R.id.view_invite, 8);
        sViewsWithIds.put(R.id.tv_following_count, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.ll_follow_info, 11);
        sViewsWithIds.put(R.id.tv_investment_value, 12);
        sViewsWithIds.put(R.id.tv_floating_value, 13);
        sViewsWithIds.put(R.id.tv_following_value, 14);
        sViewsWithIds.put(R.id.tv_profit_sharing_value, 15);
        sViewsWithIds.put(R.id.tv_amount_follow_value, 16);
        sViewsWithIds.put(R.id.tv_profit_follow_value, 17);
        sViewsWithIds.put(R.id.tv_total_equity_title, 18);
        sViewsWithIds.put(R.id.tv_total_equity_value, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FollowTraderItemManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot (19) plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FollowTraderItemManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The third argument,
        // dividerLine, is slot 10 (id line), and the fourth, accountInfoLayout, is slot 11
        // (ll_follow_info). A slot holding a view of another class fails here with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (DividerLine) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[18]
            , (PriceTextView) bindings[19]
            , (DiscussionAvatarView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so it can later be found from that view.
        setRootTag(root);
        // Marks one pending rebind, replacing the all-ones initializer value, which ran right
        // after super returned.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind; the local field count passed to super is 0, so no field is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; view contents stay as the code holding this
            // binding set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the signal item layout to the twenty typed view fields of its superclass. A static id
 * table gives each view a slot, mapBindings fills a 21-entry array from the root, and the
 * constructor casts the slots in the superclass's parameter order. The layout binds no variables,
 * so a dirty-flag long is the only state. The constructor sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderItemSignalBindingImpl extends FollowTraderItemSignalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot index, with slot 0 kept for the root. For example, iv_avatar goes
        // to slot 1, and the constructor passes bindings[1] as the third argument, ivAvatar.
        // flex_equity goes to slot 11 and becomes flexEquity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_following_account, 2);
        sViewsWithIds.put(R.id.tv_following_account, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_signal_name, 5);
        sViewsWithIds.put(R.id.iv_display, 6);
        sViewsWithIds.put(R.id.ll_follow_info, 7);
        sViewsWithIds.put(R.id.iv_country, 8);
        sViewsWithIds.put(R.id.iv_follow_status, 9);
        sViewsWithIds.put(R.id.tv_following_count, 10);
        sViewsWithIds.put(R.id.flex_equity, 11);
        sViewsWithIds.put(R.id.tv_equity, 12);
        sViewsWithIds.put(R.id.tv_profit_sharing, 13);
        sViewsWithIds.put(R.id.flex_profit, 14);
        sViewsWithIds.put(R.id.tv_total_profit_sharing, 15);
        sViewsWithIds.put(R.id.tv_min_investment, 16);
        sViewsWithIds.put(R.id.tv_profit_follow_value, 17);
        sViewsWithIds.put(R.id.tv_amount_follow_value, 18);
        sViewsWithIds.put(R.id.tv_total_profit_title, 19);
        sViewsWithIds.put(R.id.tv_total_profit_value, 20);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowTraderItemSignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 slots hold the twenty mapped views plus the root at index 0. Adding a view id means
        // raising this count and extending the constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FollowTraderItemSignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the superclass parameter order, not the table order. The first
        // argument is bindings[11] (flex_equity) and the last is bindings[20]
        // (tv_total_profit_value).
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[20]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the binding dirty, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use. This returns true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so running the bindings only resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the profit-sharing item layout to typed view fields: a static table maps each view id to a
 * slot index, and mapBindings fills an array that the constructor hands to the superclass. The
 * layout has no bound variables, so a single dirty-flag long is the only binding state. The
 * constructor marks it dirty and schedules a rebind, and executeBindings only clears it.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderItemProfitSharingBindingImpl extends FollowTraderItemProfitSharingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings builds. Slot 0 is kept for the root
        // layout, so these five ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.item_order_profit, 3);
        sViewsWithIds.put(R.id.view_divider_small, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowTraderItemProfitSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 6 slots: the five mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FollowTraderItemProfitSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and the views must
        // be passed in the superclass's parameter order: bindings[3] is the price view and
        // bindings[5] and bindings[4] are the two dividers.
        super(bindingComponent, root, 0
                , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view, where
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the binding dirty, and requestRebind schedules executeBindings to run
            // later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and reports every variable id as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into the views, so this only clears the
            // flags, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

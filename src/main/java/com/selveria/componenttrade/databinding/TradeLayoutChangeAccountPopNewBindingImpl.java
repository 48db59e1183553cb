/*
 * Finds the eight identified views of the change-account popup layout and wires them into the
 * typed fields of TradeLayoutChangeAccountPopNewBinding. The public constructor runs mapBindings
 * over the root with a nine-slot array. The private constructor casts each slot to its widget type
 * and passes it up, then tags the root and schedules a rebind. The layout has no variables, so the
 * bind cycle only toggles mDirtyFlags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TradeLayoutChangeAccountPopNewBindingImpl extends TradeLayoutChangeAccountPopNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selveria.componenttrade.R.id.iv_dismiss, 1);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.line, 2);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.maxheight_recyclerview, 3);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cl_open_account, 4);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.iv_add_account, 5);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_add_title, 6);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_add_desc, 7);
        // Each id gets a fixed slot. For example, cl_open_account lands in slot 4, which the
        // private constructor casts to the ConstraintLayout stored as clOpenAccount, and
        // maxheight_recyclerview lands in slot 3 and becomes recyclerView.
        sViewsWithIds.put(com.selveria.componenttrade.R.id.iv_add_account_detail, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeLayoutChangeAccountPopNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: one for the root at index 0, plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeLayoutChangeAccountPopNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root returns this
        // instance instead of mapping the views again.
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
            // Accepts every variable id without storing anything, since executeBindings feeds no
            // variable into any view.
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

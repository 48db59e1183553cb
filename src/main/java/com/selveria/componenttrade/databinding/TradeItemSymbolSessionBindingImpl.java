/*
 * Binds a row layout whose root is a ConstraintLayout and which has two identified views: a time
 * text and a content price text. The public constructor lets mapBindings collect the views into a
 * three-slot array, using the indices in sViewsWithIds. The private constructor hands those slots
 * to the superclass and marks everything dirty. No variables or observable fields exist, so
 * executeBindings only clears mDirtyFlags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TradeItemSymbolSessionBindingImpl extends TradeItemSymbolSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root, tv_time goes to slot 1 and tv_content to slot 2,
        // matching the casts in the private constructor.
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_time, 1);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_content, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeItemSymbolSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TradeItemSymbolSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 1, so hasPendingBindings reports true
        // until the first executeBindings sets the flag to 0.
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

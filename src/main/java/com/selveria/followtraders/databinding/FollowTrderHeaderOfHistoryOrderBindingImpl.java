/*
 * Binding for the history-order header layout: it hands four views found by id to the superclass
 * fields and keeps a single dirty flag. The layout declares no variables, so a binding pass has
 * nothing to write into the views. The constructors must run in order: mapBindings collects the
 * views, super stores them, the root is tagged, and invalidateAll schedules the first pass.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTrderHeaderOfHistoryOrderBindingImpl extends FollowTrderHeaderOfHistoryOrderBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array; slot 0 is reserved
     * for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selector_time, 1);
        sViewsWithIds.put(R.id.tv_close_trade_volume, 2);
        sViewsWithIds.put(R.id.tv_close_earnings, 3);
        sViewsWithIds.put(R.id.line3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowTrderHeaderOfHistoryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 holds the root and slots 1 to 4 come from
        // sViewsWithIds, so the count must stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowTrderHeaderOfHistoryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; the casts follow the superclass parameter order, divider first and
        // button last.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped, and setRootTag then links
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock by each method that touches it.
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
        // Every variable id is reported as set, and nothing is stored.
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
            // With no expressions to evaluate, a pass only clears the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

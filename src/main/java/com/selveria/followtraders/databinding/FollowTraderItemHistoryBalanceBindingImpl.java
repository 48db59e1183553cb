/*
 * Fills the balance row binding from its LinearLayout. The title, time, profit and divider views
 * take slots 1 to 4 of a five-slot array, and slot 0 holds the root. The constructor passes those
 * slots in the parent's order, tags the root and marks everything dirty. No variables are bound,
 * so executeBindings only clears the dirty flag.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderItemHistoryBalanceBindingImpl extends FollowTraderItemHistoryBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The index given to each id here is the one the constructor reads back to pick that view.
        sViewsWithIds.put(R.id.item_order_title, 1);
        sViewsWithIds.put(R.id.item_order_time, 2);
        sViewsWithIds.put(R.id.item_order_profit, 3);
        sViewsWithIds.put(R.id.trade_dividerline, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FollowTraderItemHistoryBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root at index 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowTraderItemHistoryBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is profit, time, title, divider, so the indices run 3, 2, 1, 4.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            );
        // The root of this row is a LinearLayout. A different root class in the layout would make
        // this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, because requestRebind may schedule work on this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit used, which marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while the flag is still -1 or 1 and no bind pass has run since.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the row declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind pass consists of this reset alone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

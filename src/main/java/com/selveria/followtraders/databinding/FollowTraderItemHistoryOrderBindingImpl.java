/*
 * Binds a history-order row: a single mapBindings pass collects the root ConstraintLayout and
 * eight views tagged by id into a 9-slot array, and the private constructor hands them to the
 * superclass. After construction the only state is a dirty flag guarded by the instance lock.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it. With no
 * variables or observable fields, a rebind writes nothing to the views, so callers fill the views
 * themselves.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

public class FollowTraderItemHistoryOrderBindingImpl extends FollowTraderItemHistoryOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is reserved for the
        // root, so these run 1 to 8 and the size passed to mapBindings must be 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_order_buy_or_sell, 1);
        sViewsWithIds.put(R.id.item_order_title, 2);
        sViewsWithIds.put(R.id.item_order_lots, 3);
        sViewsWithIds.put(R.id.item_order_range, 4);
        sViewsWithIds.put(R.id.item_order_profit, 5);
        sViewsWithIds.put(R.id.item_order_point, 6);
        sViewsWithIds.put(R.id.view_divider_small, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FollowTraderItemHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // above. The size 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FollowTraderItemHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. Slots are passed in the
        // superclass's parameter order, not slot order: slot 3 (item_order_lots) goes second, as a
        // PriceTextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (PriceTextView) bindings[3]
            , (PriceTextView) bindings[6]
            , (PriceTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (DividerLine) bindings[8]
            , (DividerLine) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root's tag lets a later lookup from the root view find this
        // instance.
        setRootTag(root);
        // Leaves exactly one pending rebind. The all-ones field initializer has already run by
        // now, because field initializers run right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind schedules executeBindings rather than
                // running it in this call.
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
        // Accepts any variable id and keeps no value.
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
            // Only resets the flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

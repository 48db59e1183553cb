/*
 * Concrete binding for trade_pop_close_multi_position that locates each view with an id once.
 * sViewsWithIds assigns the 18 ids slots 1 to 18. mapBindings fills a 19-slot array with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into the parent's fields.
 * The layout has no variables or observables, so the dirty-flag methods only track whether the
 * empty binding pass has run.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradePopCloseMultiPositionBindingImpl extends TradePopCloseMultiPositionBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is its index in the mapped array. For example, R.id.btn_cancel gets slot
        // 17, and bindings[17] becomes cancelButton. A new view with an id needs a slot here, a
        // larger array size and a matching super argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_profit_title, 3);
        sViewsWithIds.put(R.id.tv_profit, 4);
        sViewsWithIds.put(R.id.view_divider_profit, 5);
        sViewsWithIds.put(R.id.tv_symbol_title, 6);
        sViewsWithIds.put(R.id.tv_symbol, 7);
        sViewsWithIds.put(R.id.view_divider_symbol, 8);
        sViewsWithIds.put(R.id.tv_lot_title, 9);
        sViewsWithIds.put(R.id.tv_lot, 10);
        sViewsWithIds.put(R.id.view_divider_lot, 11);
        sViewsWithIds.put(R.id.tv_count_title, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.view_divider_top, 14);
        sViewsWithIds.put(R.id.tv_quick_trading, 15);
        sViewsWithIds.put(R.id.switch_quick_order, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
    }
    /**
     * Root view from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradePopCloseMultiPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 mapped ids, the highest being 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TradePopCloseMultiPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, bindings[1] becomes
        // dismissIcon and bindings[16] becomes quickOrderSwitch. A wrong cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[16]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[11]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag stores this binding on the root so later lookups on that view find it;
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data-driven views, clearing the flags is the only work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

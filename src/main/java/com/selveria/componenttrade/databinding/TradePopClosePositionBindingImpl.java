/*
 * Concrete binding for trade_pop_close_position: it locates the views of an inflated root and
 * hands them to the abstract parent. The public constructor has mapBindings walk the view tree and
 * place each id-carrying view at the slot given by sViewsWithIds. The private constructor then
 * casts each slot into the parent's parameter order. There are no variables or observed fields, so
 * the rebind cycle reduces to one dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, which only clears it, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenttrade.R;

public class TradePopClosePositionBindingImpl extends TradePopClosePositionBinding {

    /**
     * The layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 22 are used here and
        // slot 0 is kept for the root ConstraintLayout, so adding an id also means updating the
        // array size and the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_cmd, 4);
        sViewsWithIds.put(R.id.tv_symbol, 5);
        sViewsWithIds.put(R.id.tv_lots, 6);
        sViewsWithIds.put(R.id.tv_range, 7);
        sViewsWithIds.put(R.id.tv_profit, 8);
        sViewsWithIds.put(R.id.tv_delta, 9);
        sViewsWithIds.put(R.id.tv_ticket_title, 10);
        sViewsWithIds.put(R.id.tv_ticket, 11);
        sViewsWithIds.put(R.id.view_divider_ticket, 12);
        sViewsWithIds.put(R.id.tv_swap_title, 13);
        sViewsWithIds.put(R.id.tv_swap, 14);
        sViewsWithIds.put(R.id.view_divider_swap, 15);
        sViewsWithIds.put(R.id.tv_time_title, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.view_divider_top, 18);
        sViewsWithIds.put(R.id.tv_quick_trading, 19);
        sViewsWithIds.put(R.id.switch_quick_order, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
        sViewsWithIds.put(R.id.btn_close, 22);
    }
    /**
     * The root view read from slot 0. It has no id entry and no public field in the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradePopClosePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is one slot for the root plus the 22 mapped ids. A mapped index of 23 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TradePopClosePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Casts follow the parent's parameter order, not slot
        // order: btnCancel comes first but reads slot 21, which sViewsWithIds assigns to
        // btn_cancel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[5]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[15]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[12]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. This must run before setRootTag, which records the binding
        // on the root and could otherwise be overwritten.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. With no variables to track separately, it stands for a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and reported as set, but the value is discarded because this
        // binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view values, so the views keep whatever callers
            // set through the fields.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones once the superclass constructor returns, then narrowed to 0x1 by
     * invalidateAll at the end of this constructor. Any nonzero value means a pass is still
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

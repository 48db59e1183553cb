/*
 * Concrete binding for trade_pop_history_detail: it turns an inflated root into the typed fields
 * of its abstract parent. mapBindings fills a 23-slot array using sViewsWithIds, then the private
 * constructor casts the slots in the parent's parameter order and schedules a first binding pass.
 * With no variables or observed fields, that pass only clears a dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenttrade.R;

public class TradePopHistoryDetailBindingImpl extends TradePopHistoryDetailBinding {

    /**
     * The layout has no included layouts, so null is given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array. For example, cl_detail is slot 19,
        // even though it is the first argument the constructor passes, and recycler_view takes the
        // last slot, 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_ticket, 2);
        sViewsWithIds.put(R.id.tv_cmd, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_lots, 5);
        sViewsWithIds.put(R.id.tv_range, 6);
        sViewsWithIds.put(R.id.tv_profit, 7);
        sViewsWithIds.put(R.id.tv_delta, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_commission, 10);
        sViewsWithIds.put(R.id.tv_commission_value, 11);
        sViewsWithIds.put(R.id.tv_swap, 12);
        sViewsWithIds.put(R.id.tv_swap_value, 13);
        sViewsWithIds.put(R.id.tv_sl_title, 14);
        sViewsWithIds.put(R.id.tv_sl, 15);
        sViewsWithIds.put(R.id.tv_tp_title, 16);
        sViewsWithIds.put(R.id.tv_tp, 17);
        sViewsWithIds.put(R.id.ll_container, 18);
        sViewsWithIds.put(R.id.cl_detail, 19);
        sViewsWithIds.put(R.id.view_divider_top, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here rather than exposed by the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradePopHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at 0 plus mapped indices 1 through 22. Adding an id with slot 23
        // would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TradePopHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each cast must agree with both the slot map
        // and the parent's parameter order, e.g. llContainer reads slot 18, which is ll_container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[5]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records the binding, so the order keeps
        // the recorded binding from being erased.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock that writes mDirtyFlags, so the check sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and its value is ignored, since this binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is clearing the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones after the superclass constructor returns, then set to 0x1 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

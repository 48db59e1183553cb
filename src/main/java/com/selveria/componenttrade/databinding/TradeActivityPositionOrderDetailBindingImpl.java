/*
 * Builds the position order detail view holder. sViewsWithIds assigns 28 ids to slots 1 to 28, and
 * mapBindings fills a 29-slot array from the inflated tree. The constructor passes those slots by
 * cast to the superclass, keeps slot 0 as a private root and then marks itself dirty. The binding
 * has no variables or observed fields. As a result, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivityPositionOrderDetailBindingImpl extends TradeActivityPositionOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts are given bindings of their own.
        sIncludes = null;
        // Slot numbers follow the order of this table, not the order of the superclass parameters;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.cl_header_parent, 5);
        sViewsWithIds.put(R.id.tv_cmd, 6);
        sViewsWithIds.put(R.id.tv_symbol, 7);
        sViewsWithIds.put(R.id.tv_lots, 8);
        sViewsWithIds.put(R.id.tv_range, 9);
        sViewsWithIds.put(R.id.tv_profit, 10);
        sViewsWithIds.put(R.id.tv_delta, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.line_header, 13);
        sViewsWithIds.put(R.id.tv_trade_ticket, 14);
        sViewsWithIds.put(R.id.tv_ticket_value, 15);
        sViewsWithIds.put(R.id.line_setting_price, 16);
        sViewsWithIds.put(R.id.tv_swap_title, 17);
        sViewsWithIds.put(R.id.tv_swap_value, 18);
        sViewsWithIds.put(R.id.line7, 19);
        sViewsWithIds.put(R.id.tv_open_time, 20);
        sViewsWithIds.put(R.id.tv_open_time_value, 21);
        sViewsWithIds.put(R.id.line_tp_lot, 22);
        sViewsWithIds.put(R.id.tv_lot_title, 23);
        sViewsWithIds.put(R.id.et_lot, 24);
        sViewsWithIds.put(R.id.line_tp_sl, 25);
        sViewsWithIds.put(R.id.editStopLoss, 26);
        sViewsWithIds.put(R.id.editTakeProfit, 27);
        // tv_confirm takes the top slot, 28, so mapBindings is asked for 29; a new id at slot 29
        // would need that count raised to 30.
        sViewsWithIds.put(R.id.tv_confirm, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TradeActivityPositionOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array by visiting the tree under root and placing each view
        // with a listed id at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TradeActivityPositionOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count. Each cast must agree with the view class in the
        // layout or construction throws ClassCastException. Slot 2, id tv_close, becomes the
        // ImageView field ivClose, and slot 24, id et_lot, becomes the LotEditText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[26]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[27]
            , (com.selveria.componenttrade.ui.widget.edittext.LotEditText) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[19]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[13]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[16]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[22]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[25]
            , (com.selveria.componenttrade.ui.widget.ResizeScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[21]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout. Its marker tag from mapping is cleared, and
        // setRootTag then stores this binding on root for later lookup from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 1 replaces the all-ones starting value. Both values count as pending, since
        // hasPendingBindings checks only for nonzero.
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
        // Holds no variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the rebind only resets the flag to 0, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

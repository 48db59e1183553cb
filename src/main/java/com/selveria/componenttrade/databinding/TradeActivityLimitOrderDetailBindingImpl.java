/*
 * Builds the view holder for the limit-order detail screen. The static table gives each id'd view
 * a slot, and mapBindings fills a 24-slot array from the inflated tree. The constructor passes
 * slots 1 to 23 to the superclass by cast and keeps slot 0 as the private root. The binding has no
 * variables or observed fields, so invalidateAll only sets a dirty flag to 1 and requests a
 * rebind. The resulting executeBindings only clears that flag, and hasPendingBindings reports
 * whether it is still set.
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

public class TradeActivityLimitOrderDetailBindingImpl extends TradeActivityLimitOrderDetailBinding  {

    /**
     * Null: no included layouts are mapped into bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.cl_header_parent, 5);
        sViewsWithIds.put(R.id.tv_cmd, 6);
        sViewsWithIds.put(R.id.tv_symbol, 7);
        sViewsWithIds.put(R.id.tv_lots, 8);
        sViewsWithIds.put(R.id.tv_order_price, 9);
        sViewsWithIds.put(R.id.tv_current_price, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.tv_trade_ticket, 12);
        sViewsWithIds.put(R.id.tv_ticket_value, 13);
        sViewsWithIds.put(R.id.line_setting_price, 14);
        sViewsWithIds.put(R.id.tv_order_price_title, 15);
        sViewsWithIds.put(R.id.tv_order_price_value, 16);
        sViewsWithIds.put(R.id.line7, 17);
        sViewsWithIds.put(R.id.tv_open_time, 18);
        sViewsWithIds.put(R.id.tv_open_time_value, 19);
        sViewsWithIds.put(R.id.line_tp_sl, 20);
        sViewsWithIds.put(R.id.editStopLoss, 21);
        sViewsWithIds.put(R.id.editTakeProfit, 22);
        // tv_delete takes the highest slot, 23, which is why the constructor asks mapBindings for
        // 24 slots; a new id at slot 24 would need that count raised to 25.
        sViewsWithIds.put(R.id.tv_delete, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout3;

    public TradeActivityLimitOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 24 slots, placing each view
        // whose id is in sViewsWithIds at its listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TradeActivityLimitOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view's class in
        // the layout or construction throws ClassCastException, and the argument order must follow
        // the superclass constructor's parameters. Slot 2, id tv_close, is passed as an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[21]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[22]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[17]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            , (com.selveria.componenttrade.ui.widget.ResizeScrollView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[19]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag removes the marker that
        // mapBindings read, and setRootTag then stores this binding on root so it can be looked up
        // from the view.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings, which may run on a different thread from the caller.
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
            // No variables exist on this binding, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the fourteen identified views of the limit-transaction layout, plus its root, and hands
 * them, cast to their widget types, to the TradeLayoutLimitTransactionBinding constructor.
 * mapBindings fills a fifteen-slot array using the slot numbers in sViewsWithIds. The private
 * constructor casts and passes each slot, then clears the root tag, stores this binding on the
 * root and invalidates everything. No variables or observables are bound, so executeBindings only
 * resets mDirtyFlags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TradeLayoutLimitTransactionBindingImpl extends TradeLayoutLimitTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selveria.componenttrade.R.id.child_parent_cl, 1);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.nestedscrollview, 2);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_income_title, 3);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_now_price, 4);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.line1, 5);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tvTargetPriceTitle, 6);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_setting_price_hint, 7);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.et_setting_price, 8);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.line2, 9);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.et_trading_volumn, 10);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.dividerLine3, 11);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.editStopLoss, 12);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.editTakeProfit, 13);
        // For example, tv_now_price is slot 4 and reaches the constructor as the PriceTextView
        // tvNowPrice, and et_trading_volumn is slot 10 and becomes etTradingVolume. Changing a
        // number here means changing the matching cast below.
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_confirm, 14);
    }

    public TradeLayoutLimitTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: index 0 for the root, and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TradeLayoutLimitTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[11]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[12]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is the inherited field that received bindings[0] in the super call, which is
        // why this class declares no root field of its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for a nonzero value, so this single bit covers
                // both the first bind and any later invalidation.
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
            // Nothing else runs here, so after this point hasPendingBindings returns false until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

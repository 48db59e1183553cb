/*
 * Connects the demo top wrapper layout to its binding. mapBindings gathers ten views into slots
 * set by the id table, and the constructor casts them and passes them to the parent, with slot 0,
 * the root, becoming rootLayout. Because the root is a public field, no private root field is
 * kept. A single dirty bit records whether a rebind is pending: invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeSymbolDemoTopWrapperBindingImpl extends TradeSymbolDemoTopWrapperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9, with slot 0 for the root, which gives the count of 10 passed
        // to mapBindings. For example, tv_buy_price maps to slot 7, which is cast to PriceTextView
        // and becomes buyPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_trade_button, 1);
        sViewsWithIds.put(R.id.cl_sell_parent, 2);
        sViewsWithIds.put(R.id.tv_sell, 3);
        sViewsWithIds.put(R.id.tv_sell_price, 4);
        sViewsWithIds.put(R.id.cl_buy_parent, 5);
        sViewsWithIds.put(R.id.tv_buy, 6);
        sViewsWithIds.put(R.id.tv_buy_price, 7);
        sViewsWithIds.put(R.id.tv_spread_value, 8);
        sViewsWithIds.put(R.id.dividerline2, 9);
    }

    private long mDirtyFlags = -1L;
    public TradeSymbolDemoTopWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeSymbolDemoTopWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the parent's, not slot order: buyParentLayout comes from slot 5 and
        // sellParentLayout from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            );
        // Clears the root's layout tag through rootLayout, since that field is the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
}

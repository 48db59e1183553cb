/*
 * Concrete binding for trade_layout_trade_statistics that finds its views once and fills the
 * abstract parent's fields. sViewsWithIds gives the 20 view ids slot numbers from 1 to 20.
 * mapBindings fills a 21-slot array whose slot 0 is the root ConstraintLayout, and the private
 * constructor casts the slots into the parent constructor's arguments. No variables or observable
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeLayoutTradeStatisticsBindingImpl extends TradeLayoutTradeStatisticsBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are array indexes after mapping. For example, R.id.rLayout gets slot
        // 5, and bindings[5] becomes priceBarLayout. A new view with an id needs a slot, a bigger
        // array size and an argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStatistics, 1);
        sViewsWithIds.put(R.id.dividerlineStatistic, 2);
        sViewsWithIds.put(R.id.tvLow, 3);
        sViewsWithIds.put(R.id.tvHigh, 4);
        sViewsWithIds.put(R.id.rLayout, 5);
        sViewsWithIds.put(R.id.ivCurPriceTriangle, 6);
        sViewsWithIds.put(R.id.priceIndicatorLine, 7);
        sViewsWithIds.put(R.id.tvLowPrice, 8);
        sViewsWithIds.put(R.id.tvHighPrice, 9);
        sViewsWithIds.put(R.id.dividerline33, 10);
        sViewsWithIds.put(R.id.tvSellers, 11);
        sViewsWithIds.put(R.id.tvBuyers, 12);
        sViewsWithIds.put(R.id.viewEmotionLeft, 13);
        sViewsWithIds.put(R.id.viewEmotionRight, 14);
        sViewsWithIds.put(R.id.tvSellRate, 15);
        sViewsWithIds.put(R.id.tvBuyRate, 16);
        sViewsWithIds.put(R.id.dividerline44, 17);
        sViewsWithIds.put(R.id.rateGroup, 18);
        sViewsWithIds.put(R.id.quoteChangeRv, 19);
        sViewsWithIds.put(R.id.dividerline4, 20);
    }
    /**
     * Root view taken from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeLayoutTradeStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root and slots 1 to 20 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TradeLayoutTradeStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[10]
        // becomes dividerBeforeSellers and bindings[20] becomes bottomDivider. A cast to the wrong
        // type fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[17]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root so a later lookup on that view returns
        // it; invalidateAll queues the first, empty binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

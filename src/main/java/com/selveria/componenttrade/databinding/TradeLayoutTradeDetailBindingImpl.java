/*
 * Concrete binding for trade_layout_trade_detail that finds each view with an id once and hands it
 * to the abstract parent. The static table sViewsWithIds gives every id a slot number. The public
 * constructor runs mapBindings over the root to fill a 22-slot array. The private constructor
 * casts the slots into the parent's fields and keeps slot 0 as the root NestedScrollView. The
 * layout declares no variables and no observable fields, so the rebind cycle only moves
 * mDirtyFlags between 1 after invalidateAll and 0 after executeBindings, with no view updates.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeLayoutTradeDetailBindingImpl extends TradeLayoutTradeDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0. For example,
        // R.id.rv_session gets slot 5, and bindings[5] later becomes sessionRecyclerView. Adding a
        // view with an id needs a new slot here, a larger array size in the public constructor and
        // a matching argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTransactionSession, 1);
        sViewsWithIds.put(R.id.dividerline5, 2);
        sViewsWithIds.put(R.id.tvTimeZone, 3);
        sViewsWithIds.put(R.id.tvTimeZoneValue, 4);
        sViewsWithIds.put(R.id.rv_session, 5);
        sViewsWithIds.put(R.id.dividerline6, 6);
        sViewsWithIds.put(R.id.tvSpecification, 7);
        sViewsWithIds.put(R.id.dividerline7, 8);
        sViewsWithIds.put(R.id.tradeDetailRv, 9);
        sViewsWithIds.put(R.id.dividerline71, 10);
        sViewsWithIds.put(R.id.tvRvHint1, 11);
        sViewsWithIds.put(R.id.tvRvHint2, 12);
        sViewsWithIds.put(R.id.dividerline8, 13);
        sViewsWithIds.put(R.id.tvMarginRequirement, 14);
        sViewsWithIds.put(R.id.dividerline9, 15);
        sViewsWithIds.put(R.id.tvMaintenanceMarginTitle, 16);
        sViewsWithIds.put(R.id.tvMaintenanceMarginValue, 17);
        sViewsWithIds.put(R.id.tvWeekendMarginTitle, 18);
        sViewsWithIds.put(R.id.tvWeekendMarginValue, 19);
        sViewsWithIds.put(R.id.tvHedgingMarginTitle, 20);
        sViewsWithIds.put(R.id.tvHedgingMarginValue, 21);
    }
    /**
     * Root view in slot 0, kept to clear its tag during construction.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TradeLayoutTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped ids, so the array must reach the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TradeLayoutTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[2] becomes dividerBeforeTransactionSession and bindings[20] becomes
        // hedgingMarginTitle. The 0 tells the base class there are no local observable fields.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[13]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later lookups
        // on that view find this instance; invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because there are no variables to need other bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout defines no variables;
        // callers get true even for an id this layout does not know.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work left: with no variables there is nothing to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

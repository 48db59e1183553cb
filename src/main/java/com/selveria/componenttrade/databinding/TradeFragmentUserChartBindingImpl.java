/*
 * Wires the user chart screen. A static table maps ten view ids to the slots 1 to 10, and
 * mapBindings fills an 11-slot array with the root refresh layout in slot 0. The private
 * constructor casts each slot and passes it to the TradeFragmentUserChartBinding constructor.
 * Nothing is bound from data, so the rebind cycle only sets and clears mDirtyFlags under the
 * instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentUserChartBindingImpl extends TradeFragmentUserChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.user_header, 2);
        sViewsWithIds.put(R.id.chart_profit, 3);
        sViewsWithIds.put(R.id.chart_closed, 4);
        sViewsWithIds.put(R.id.chart_floating, 5);
        sViewsWithIds.put(R.id.chart_equity_balance, 6);
        sViewsWithIds.put(R.id.chart_trade_lots, 7);
        sViewsWithIds.put(R.id.chart_market, 8);
        sViewsWithIds.put(R.id.chart_position_time, 9);
        sViewsWithIds.put(R.id.overview, 10);
    }

    public TradeFragmentUserChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten table slots. A table value of 11 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeFragmentUserChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade.ui.widget.chart.ClosedChartWrapper) bindings[4]
            , (com.selveria.componenttrade.ui.widget.chart.TradeBalanceChartWrapperNew) bindings[6]
            , (com.selveria.componenttrade.ui.widget.chart.FloatingChartWrapper) bindings[5]
            , (com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper) bindings[8]
            , (com.selveria.componenttrade.ui.widget.chart.PositionTimeWrapper) bindings[9]
            , (com.selveria.componenttrade.ui.widget.chart.TradeLineChartProfitWrapper) bindings[3]
            , (com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper) bindings[7]
            , (com.selveria.componenttrade.ui.widget.chart.UserOverviewWrapperView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root, so refreshLayout is the view whose tag is cleared before
        // setRootTag(root) attaches this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, then requestRebind schedules executeBindings.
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
        // Accepts every id and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, so a rebind changes no view.
        synchronized(this) {
                mDirtyFlags = dirtyFlags;
        }
    }
    /**
     * All ones at field initialization, 1 after the constructor's invalidateAll, and 0 after
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

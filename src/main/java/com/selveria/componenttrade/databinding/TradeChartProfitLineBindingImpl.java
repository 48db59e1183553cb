/*
 * Builds the trade_chart_profit_line binding. It maps the root and 12 views with ids into a
 * 13-slot array, passes them up as typed fields, and tracks pending rebinds in a single flag word.
 * invalidateAll, called at the end of the constructor, sets the flag and requests a rebind.
 * executeBindings only clears the flag, so no view is changed by a rebind.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeChartProfitLineBindingImpl extends TradeChartProfitLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids start at 1. The highest slot, 12, is why 13 is
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.cb_profit, 4);
        sViewsWithIds.put(R.id.csv_no_data, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_profit, 7);
        sViewsWithIds.put(R.id.tv_trade_lots, 8);
        sViewsWithIds.put(R.id.tv_avg_profit, 9);
        sViewsWithIds.put(R.id.tv_position_time, 10);
        sViewsWithIds.put(R.id.tv_rate_winning, 11);
        sViewsWithIds.put(R.id.tv_avg_loss, 12);
    }
    /**
     * Taken from slot 0. The layout's root must be a ConstraintLayout or the cast throws.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeChartProfitLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeChartProfitLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table. For example, avgLossText is slot 12 (R.id.tv_avg_loss),
        // tradeLotsText is slot 8 and titleText is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.selveria.componenttrade_export.ui.chart.FMLineChart) bindings[3]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[5]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Moves dirtyFlags from all ones to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, with no child bindings to consult.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock that invalidateAll also takes.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces that with 1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}

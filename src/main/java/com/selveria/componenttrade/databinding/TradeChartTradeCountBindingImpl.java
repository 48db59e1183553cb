/*
 * Builds the trade_chart_trade_count binding. It maps the root and nine views with ids into a
 * 10-slot array, passes them up as typed fields, and keeps one flag word for pending rebinds. The
 * constructor's final invalidateAll sets the flag and requests a rebind. executeBindings only
 * clears it, so a rebind changes no view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeChartTradeCountBindingImpl extends TradeChartTradeCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so ids run from 1 to 9. That range fixes the array size of
        // 10 used below.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.tv_selector_symbol, 4);
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.csv_no_data, 8);
        sViewsWithIds.put(R.id.cb_total, 9);
    }
    /**
     * Read from slot 0. It throws if the layout's root is not a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeChartTradeCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeChartTradeCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, symbolSelectorButton is slot 4
        // (R.id.tv_selector_symbol), timeSelectorButton is slot 3, and totalPriceText is slot 6
        // (R.id.tv_total).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[7]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 1 and schedules a rebind.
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
        // A nonzero flag word is the only pending work, since there are no child bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing it.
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
            // Clears the flags, the only effect of a rebind.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Guarded by synchronized(this) wherever it is read or written.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}

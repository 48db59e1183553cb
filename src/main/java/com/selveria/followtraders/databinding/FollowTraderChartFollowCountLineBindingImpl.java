/*
 * Concrete binding for the follow-count line layout. Its constructor walks the inflated tree once
 * with a static id-to-slot table and picks out the root ConstraintLayout and seven id-bearing
 * views. It passes them to the parent constructor in that constructor's parameter order. The
 * layout declares no variables, so a single dirty bit only records that a first binding pass is
 * pending, and executeBindings just clears it. Construction runs in order: map the views, call
 * super, tag the root, then call invalidateAll to schedule the first pass.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.FMLineChart;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FollowTraderChartFollowCountLineBindingImpl extends FollowTraderChartFollowCountLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, so these ids fill slots 1 to 7 and the array built by mapBindings needs
     * size 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_selector_time, 2);
        sViewsWithIds.put(R.id.tv_follow_value, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.cb_profit, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to the single bit.
     */
    private long mDirtyFlags = -1;

    public FollowTraderChartFollowCountLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowTraderChartFollowCountLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: tv_title in slot 1 becomes tvTitle and cb_profit in slot 5
        // becomes cbProfit, so changing the table without these indexes would hand the wrong view
        // to a field.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (FMLineChart) bindings[4]
                , (ComChartStatusView) bindings[6]
                , (DividerLine) bindings[7]
                , (PriceTextView) bindings[3]
                , (QMUIRoundButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flag is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}

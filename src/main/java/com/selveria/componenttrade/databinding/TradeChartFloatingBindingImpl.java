/*
 * Concrete binding for trade_chart_floating that maps eight id-bearing views into an array once,
 * when it is constructed, and passes them to the parent by slot. It tracks a single dirty bit used
 * by the rebind cycle. After mapping, the constructor links the root back to this binding and
 * marks it dirty. No variables or observed fields exist, so executing bindings only clears that
 * bit.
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

public class TradeChartFloatingBindingImpl extends TradeChartFloatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide how the views are wired. For example, tv_title at slot 2 becomes
        // titleText, tv_selector_time at slot 3 becomes timeSelector, and cb_subscriber at slot 8
        // becomes cbSubscriber.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
        sViewsWithIds.put(R.id.cb_total, 7);
        sViewsWithIds.put(R.id.cb_subscriber, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TradeChartFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots, one for the root at index 0 plus eight ids. The count must exceed the
        // highest slot by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeChartFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's alphabetical parameters, not slot order: 8, 7, 5, 6, 1, 4,
        // 3, 2. Changing a slot in the map requires the matching change here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[5]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag that marked the root during mapping; setRootTag then associates this
        // binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the scheduled rebind runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. This overwrites the all-ones initializer during
                // construction, so afterward the flag is only ever 1 or 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flag.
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
        // With a local field count of 0 passed to the parent, no observed field exists to report
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind has no expressions to apply, so it only clears the flag, holding the same
        // monitor as invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

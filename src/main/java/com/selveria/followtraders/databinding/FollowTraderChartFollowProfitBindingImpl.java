/*
 * Concrete binding for the follow-profit layout. A static table assigns each of seven view ids a
 * slot, and the constructor hands it to mapBindings. That call searches the inflated tree once and
 * returns a slot-indexed array, from which the root ConstraintLayout and the typed fields are
 * taken. The layout has no variables, so the dirty flag holds one bit meaning a first pass is due;
 * invalidateAll sets it and executeBindings clears it. The constructor tags the root and then
 * calls invalidateAll, so a new binding always starts with a pass pending.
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
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.selveria.followtraders.R;

public class FollowTraderChartFollowProfitBindingImpl extends FollowTraderChartFollowProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Slots 1 to 7 here, with slot 0 for the root, account for the size 8 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_follow_value, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.cb_total, 4);
        sViewsWithIds.put(R.id.cb_subscriber, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    private long mDirtyFlags = -1;

    public FollowTraderChartFollowProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowTraderChartFollowProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both checkboxes are CheckBox, so only the indexes keep them apart: slot 5
        // (cb_subscriber) feeds cbSubscriber and slot 4 (cb_total) feeds cbTotal.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[4]
                , (CustomFollowProfitBarChart) bindings[3]
                , (ComChartStatusView) bindings[6]
                , (DividerLine) bindings[7]
                , (PriceTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
            // Any non-zero value, including the initial -1, counts as pending.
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
            // Taken under the lock shared with invalidateAll and hasPendingBindings, so the flag
            // is read and written consistently between threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

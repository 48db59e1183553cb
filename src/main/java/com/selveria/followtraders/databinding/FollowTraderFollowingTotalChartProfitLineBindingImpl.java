/*
 * Concrete binding for the profit line chart layout, with no variables or expressions. The public
 * constructor has mapBindings walk the root and place each view with a known id into its slot. The
 * private constructor casts the slots into the parent's fields and keeps the root constraint
 * layout in a private field. It then tags the root and schedules a binding pass whose only effect
 * is to clear the dirty flag.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

public class FollowTraderFollowingTotalChartProfitLineBindingImpl extends FollowTraderFollowingTotalChartProfitLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_profit, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.cb_profit, 6);
        sViewsWithIds.put(R.id.csv_no_data, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowTraderFollowingTotalChartProfitLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for the root and one for each of the eight ids; a smaller size would
        // overflow when slot 8 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FollowTraderFollowingTotalChartProfitLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the check box from slot 6, the chart from
        // 5, the no-data view from 7, the bottom line from 8 and the top line from 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.selveria.componenttrade_export.ui.chart.FMLineChart) bindings[5]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[7]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root constraint layout has no public field in the parent, so it is held here;
        // clearing its tag before setRootTag leaves only this binding recorded on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value and keeps hasPendingBindings
                // true until the requested pass runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

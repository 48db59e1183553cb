/*
 * Concrete binding for trade_chart_balance_new that maps the layout's ten id-bearing views into an
 * array once, when it is constructed. It then passes those views to the parent by slot index and
 * keeps a single dirty flag for the rebind cycle. After mapping, it links the root to this binding
 * and marks everything dirty. The layout has no variables or observed fields, so each rebind only
 * clears the flag.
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

public class TradeChartBalanceNewBindingImpl extends TradeChartBalanceNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide where each view lands in the array that the private constructor
        // reads. For example, R.id.chart goes to slot 4 and becomes the chart field, and
        // chart_cb_chujin goes to slot 9 and becomes chartCbChujin.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.chart_cb_ye, 5);
        sViewsWithIds.put(R.id.chart_cb_jinzhi, 6);
        sViewsWithIds.put(R.id.chart_cb_yk, 7);
        sViewsWithIds.put(R.id.chart_cb_rujin, 8);
        sViewsWithIds.put(R.id.chart_cb_chujin, 9);
        sViewsWithIds.put(R.id.csv_no_data, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TradeChartBalanceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: slot 0 for the ConstraintLayout root plus the ten ids numbered 1 to 10
        // above. The count must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeChartBalanceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order, which
        // is why the indices run 4, 9, 6, 8, 5, 7, 10, 1, 3, 2. Moving a view to another slot
        // means changing both the map and this list.
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. The all-ones initial field value is overwritten
                // here during construction, so the states seen afterward are 1 (pending) and 0
                // (clean).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from when the constructor runs until the first executeBindings
            // clears the flag.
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
        // The parent received a local field count of 0, so no observable field exists whose change
        // could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flag, under the same
        // monitor that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

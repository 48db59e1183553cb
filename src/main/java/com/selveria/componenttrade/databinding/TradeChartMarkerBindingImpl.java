/*
 * Builds the trade_chart_marker binding. It collects the root and the 17 views with ids into one
 * array, hands them to the parent constructor as typed fields, and keeps a dirty-flag word that
 * records whether a rebind is pending. The constructor ends by calling invalidateAll, which sets
 * the flag to 1 and requests a rebind. executeBindings later resets the flag to 0 without touching
 * any view, so after construction the binding serves only as a view holder.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selveria.componenttrade.R;

public class TradeChartMarkerBindingImpl extends TradeChartMarkerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 holds the root, so
        // numbering starts at 1. The highest slot, 17, is why 18 is passed to mapBindings below;
        // adding a view means adding an index and raising that count.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_lots, 9);
        sViewsWithIds.put(R.id.tv_profit, 10);
        sViewsWithIds.put(R.id.divider_header, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.line_bottom, 14);
        sViewsWithIds.put(R.id.cb_total, 15);
        sViewsWithIds.put(R.id.cb_subscriber, 16);
        sViewsWithIds.put(R.id.group_list, 17);
    }
    /**
     * Taken from slot 0. The cast requires the layout's root element to be a ConstraintLayout and
     * throws if it is not.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeChartMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are one for the root plus ids 1 through 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TradeChartMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot named in the table. For example, cbSubscriber comes from slot
        // 16 (R.id.cb_subscriber) and selectorTimeButton from slot 3 (R.id.tv_selector_time).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.selveria.componenttrade.ui.widget.SimpleSelectTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.selveria.componenttrade.ui.widget.SimpleSelectTextView) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // At this point dirtyFlags still holds its all-ones start value; invalidateAll narrows it
        // to 1 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, a nonzero flag word is the only reason to report pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as accepted while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done on a rebind is clearing the flags, under the same lock that
            // invalidateAll uses.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this).
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}

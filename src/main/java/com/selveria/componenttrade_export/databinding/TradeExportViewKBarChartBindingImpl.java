/*
 * Binds the views of one layout to typed fields. A static table maps view ids to slots in a
 * bindings array, and the constructor casts each slot into the base class's fields. A single
 * dirty-flag bit tracks whether a rebind is pending. No variables or observed fields exist here,
 * so a rebind pass only clears that flag.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportViewKBarChartBindingImpl extends TradeExportViewKBarChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root view,
        // which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combined_chart, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_empty_title, 3);
        sViewsWithIds.put(R.id.tv_empty_refresh, 4);
        sViewsWithIds.put(R.id.group_of_refresh, 5);
        sViewsWithIds.put(R.id.index_top, 6);
        sViewsWithIds.put(R.id.current_symbol_price, 7);
        sViewsWithIds.put(R.id.iv_draw_chart, 8);
        sViewsWithIds.put(R.id.iv_chart_type, 9);
        sViewsWithIds.put(R.id.tv_chart_time, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeExportViewKBarChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus the ten id slots, 1 to 10, listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeExportViewKBarChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields. Arguments follow the base constructor's
        // parameter order, not slot order. Each cast must match the view's real type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.solvator.widget.chart.FMCustomCombinedChart) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means invalidateAll set a bit that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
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
            // Nothing is written to views. Resetting the flag is the whole pass, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

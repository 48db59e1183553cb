/*
 * Concrete binding for the time guide pop layout. It maps eleven view ids to array slots, hands
 * the found views to the base class, and keeps a dirty flag that only records whether a rebind is
 * pending. No variables or observed fields exist, so a rebind does nothing but clear that flag.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportChartTimeGuidePopBindingImpl extends TradeExportChartTimeGuidePopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 is the root layout, so mapped ids start at 1. For example, tv_time_mo maps to 11,
        // and bindings[11] becomes the last constructor argument, timeMoText. Likewise tv_time_1w
        // maps to 10 and becomes time1wText.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.fp_layout, 1);
        viewIdIndexMap.put(R.id.ll_time_root, 2);
        viewIdIndexMap.put(R.id.tv_time_m1, 3);
        viewIdIndexMap.put(R.id.tv_time_m5, 4);
        viewIdIndexMap.put(R.id.tv_time_m15, 5);
        viewIdIndexMap.put(R.id.tv_time_m30, 6);
        viewIdIndexMap.put(R.id.tv_time_1h, 7);
        viewIdIndexMap.put(R.id.tv_time_4h, 8);
        viewIdIndexMap.put(R.id.tv_time_1d, 9);
        viewIdIndexMap.put(R.id.tv_time_1w, 10);
        viewIdIndexMap.put(R.id.tv_time_mo, 11);
    }

    public TradeExportChartTimeGuidePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven mapped views. The size must exceed the largest
        // slot index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexMap));
    }
    private TradeExportChartTimeGuidePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // rootLayout here is the inherited field, already filled from bindings[0] by the base
        // constructor.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point dirtyFlags holds all ones from its initializer. invalidateAll sets it to 1
        // and requests a rebind.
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
        // Returns true until executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, under the lock that guards every other access to dirtyFlags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

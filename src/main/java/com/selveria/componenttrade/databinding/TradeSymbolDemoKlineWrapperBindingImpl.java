/*
 * Binds the kline wrapper layout, whose root is itself the chart view, so mapBindings gets no id
 * table and a one-slot array. The constructor hands slot 0 to the parent as kLineChart. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, reports whether a rebind is
 * pending.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TradeSymbolDemoKlineWrapperBindingImpl extends TradeSymbolDemoKlineWrapperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the only view the binding exposes is the root, which
        // mapBindings places in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public TradeSymbolDemoKlineWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeSymbolDemoKlineWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade_export.kchart.KChartWithToolView) bindings[0]
            );
        // The root is the chart itself, so its layout tag is cleared through kLineChart rather
        // than through a separate root field.
        this.kLineChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

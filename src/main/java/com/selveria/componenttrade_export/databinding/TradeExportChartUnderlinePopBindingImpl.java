/*
 * Concrete binding for the underline pop layout. It fills the base class fields from four mapped
 * views plus the root, and keeps a dirty flag that only records a pending rebind, because the
 * layout declares no variables.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportChartUnderlinePopBindingImpl extends TradeExportChartUnderlinePopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 holds the root ConstraintLayout, so the mapped ids use slots 1 to 4. For example,
        // tv_time_m15 is slot 4, which the private constructor passes as timeM15Text.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.fp_layout, 1);
        viewIdIndexMap.put(R.id.tv_time_m1,2);
        viewIdIndexMap.put(R.id.tv_time_m5,3);
        viewIdIndexMap.put(R.id.tv_time_m15,4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TradeExportChartUnderlinePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexMap));
    }
    private TradeExportChartUnderlinePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[1]
                , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[2]
                , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[4]
                , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[3]
        );
        // The root is taken from slot 0 and its tag is cleared. setRootTag then links this binding
        // to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones. invalidateAll lowers it to
        // 1 and requests a rebind.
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
        // Only clears the flags, under the same lock used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

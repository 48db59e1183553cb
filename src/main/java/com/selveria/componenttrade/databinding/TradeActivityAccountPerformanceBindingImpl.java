/*
 * Concrete binding for trade_activity_account_performance. It maps the root LinearLayout and four
 * id-tagged children into the parent class's fields, then keeps the dirty-flag state that
 * ViewDataBinding checks before rebinding. No variables or observables are bound, so
 * executeBindings only resets the flags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivityAccountPerformanceBindingImpl extends TradeActivityAccountPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids take slots 1 to 4; for example, R.id.fl_container
        // lands in slot 4, which the constructor passes as containerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeActivityAccountPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four id slots; mapBindings fills it before the
        // private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeActivityAccountPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is why slot 4 comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind; hasPendingBindings reports it until
                // executeBindings clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

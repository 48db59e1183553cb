/*
 * Binds the trade management screen: a root ConstraintLayout, a RecyclerView, a SwipeRefreshLayout
 * and one included layout whose own binding sits inside this one. The constructor maps the
 * inflated tree into a four-slot array, gives slots 1 to 3 to the superclass and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their
 * work on to the included binding, so parent and child refresh together. A rebind here only clears
 * the dirty flag and runs the child's pending bindings.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderFragmentTradeManagementBindingImpl extends FollowTraderFragmentTradeManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The includes sit in the root (slot 0); their bindings take slots 1 to 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"follow_trader_view_open_real_account"},
            new int[] {1},
            new int[] {R.layout.follow_trader_view_open_real_account});
        // Views found by id get fixed slots after the root (0) and the include (1): recyclerView
        // goes to 2 and refresh_layout to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowTraderFragmentTradeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's tree once and returns an array of length 4 filled by slot,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowTraderFragmentTradeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, then the slot values in the superclass's parameter
        // order; a slot whose view has another type fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (com.selveria.followtraders.databinding.FollowTraderViewOpenRealAccountBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its rebinds go through this binding.
        setContainedBinding(this.openRealAccount);
        // Records this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with a single dirty bit; any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated first, so the executeBindingsOn call in the next rebind finds
        // work to do.
        openRealAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so the answer depends on the included binding alone.
        if (openRealAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any id is reported as set and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this
        // binding.
        openRealAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs, so an invalidateAll that lands after
            // this point sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this rebind.
        executeBindingsOn(openRealAccount);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the position detail item. The constructor maps the inflated tree into a
 * three-slot array, hands the slots to the parent's fields and marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag. The flag is -1 at
 * field initialisation, 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings
 * reads it.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.followtraders.R;

/**
 * Follow Trader Order - Position Order Detail Item
 */
public class FollowTraderOrderItemUserPositionDetailItemBindingImpl extends FollowTraderOrderItemUserPositionDetailItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: tv_title goes to slot 1 and tv_value to
        // slot 2. Slot 0 is the root, which matches the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    private long mDirtyFlags = -1L;
    public FollowTraderOrderItemUserPositionDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot for the root and one for each id-mapped view. It must grow
        // if another id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FollowTraderOrderItemUserPositionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // This binding keeps no variables. It returns true for any id and value and stores
        // nothing.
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
            // There are no expressions to evaluate, so this only resets the flag to 0. The views
            // keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
}

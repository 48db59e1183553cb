/*
 * Concrete binding for the load-end icon. The layout is a single image view that is also the root,
 * so mapping needs one slot and no id table. The binding keeps no variables, so its dirty flag
 * goes from -1 at field initialisation, to 1 after invalidateAll, to 0 after executeBindings.
 * hasPendingBindings reports that flag.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class FollowTraderViewIconLoadEndBindingImpl extends FollowTraderViewIconLoadEndBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the only view is the root, which takes slot 0 without an id.
        sViewsWithIds = null;
    }
    /**
     * The root image view, kept privately because the parent class declares no fields.
     */
    @NonNull
    private final AppCompatImageView mboundView0;

    private long mDirtyFlags = -1L;
    public FollowTraderViewIconLoadEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FollowTraderViewIconLoadEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the layout's root to be an AppCompatImageView.
        this.mboundView0 = (AppCompatImageView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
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
        // Keeps no variables. It returns true for any id and value.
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
            // Resets the flag to 0 only. The icon's image comes from the layout, not from this
            // binding.
            mDirtyFlags = 0;
        }
    }
}

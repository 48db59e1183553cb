/*
 * Binds the verification-code input layout. A static table gives five child ids slots 1 to 5, and
 * mapBindings fills a six-slot array with the root ConstraintLayout in slot 0. The constructor
 * casts slots 1 to 5 into the parent's fields in this order: divider, title, code field, get-code
 * button, error text. No variables or observables exist, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test the dirty flag.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

/**
 * Binding for the verification-code input. It holds no variables, so binding is only view lookup.
 */
public class ViewLayoutCodeInputBindingImpl extends ViewLayoutCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the cast at the same index in the private constructor. If
        // two ids were swapped, a view would be cast to the wrong type and construction would
        // fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vrDivider, 1);
        sViewsWithIds.put(R.id.vrTitle, 2);
        sViewsWithIds.put(R.id.vrVerifyCode, 3);
        sViewsWithIds.put(R.id.vrVerifyGet, 4);
        sViewsWithIds.put(R.id.vrError, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLayoutCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot 0 plus the five ids, the highest being slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLayoutCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. bindings[1], the divider, is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag below stores this binding on the root, so a later bind on the root returns
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Nothing is bound to the views, so clearing the flags is the whole step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Collects the header, web view and root of basic_normal_web in one walk of the view tree and
 * tracks a single dirty flag. The public constructor asks mapBindings for three slots using the
 * static id table and passes the array to the private constructor. That constructor hands the
 * slots to the base class, clears the root's lookup tag, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.selveria.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.R;

/**
 * The layout declares no variables, so binding here only resolves view references.
 */
public class BasicNormalWebBindingImpl extends BasicNormalWebBinding {

    /**
     * Null means no included layouts need binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.normal_web_header, 1);
        sViewsWithIds.put(R.id.normal_web_view, 2);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BasicNormalWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BasicNormalWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, exposed as normalWebRoot rather than kept in a separate field; the 0
        // means no observed fields.
        super(bindingComponent, root, 0
                , (HeaderView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (WebView) bindings[2]
        );
        // Clears the tag that mapBindings read, then stores this binding on the root so it can be
        // retrieved from the view.
        this.normalWebRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first executeBindings pass.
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, leaving no pending work until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

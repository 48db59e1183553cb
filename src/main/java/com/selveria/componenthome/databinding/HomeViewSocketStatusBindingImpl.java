/*
 * Builds the socket-status binding from an inflated root and tracks pending rebinds. mapBindings
 * fills four slots: slot 0 is the root, and slots 1 to 3 hold iv_connecting, iv_disconnect and
 * tv_error_message as numbered in sViewsWithIds. All four, including the root, are passed to the
 * superclass, so no private root field is needed. Rebinding only resets the dirty flags.
 */
package com.selveria.componenthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenthome.R;

/**
 * Concrete binding for home_view_socket_status. The layout has no variables, so this class only resolves views.
 */
public class HomeViewSocketStatusBindingImpl extends HomeViewSocketStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not listed here because mapBindings always places it in slot 0; the size 4
        // covers it plus these three.
        sViewsWithIds.put(R.id.iv_connecting, 1);
        sViewsWithIds.put(R.id.iv_disconnect, 2);
        sViewsWithIds.put(R.id.tv_error_message, 3);
    }
    public HomeViewSocketStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeViewSocketStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as rootLayout and slots 1 to 3 in the parameter order connectingIcon,
        // disconnectIcon, errorMessage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's layout tag is cleared through rootLayout, after which setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests the first rebind.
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
            // True until executeBindings clears the flags.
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
            // Clearing the flags completes the rebind, as nothing in the views is derived from
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the layout's root and four child views into a fixed array, casts them into the superclass's
 * view fields, and runs a dirty-flag rebind cycle that never writes any view value. The public
 * constructor calls mapBindings and hands the array to the private constructor, which casts each
 * slot, clears the root's tag, registers the binding on the root and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under the object
 * lock.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowTraderViewOpenRealAccountBindingImpl extends FollowTraderViewOpenRealAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root view, so ids start at 1; each number here must match the
        // bindings[] index read in the private constructor.
        sViewsWithIds.put(com.selveria.followtraders.R.id.iv_open_account, 1);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_open_account_title, 2);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_open_account_content, 3);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_open_account_button, 4);
    }

    public FollowTraderViewOpenRealAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root plus the four ids above; mapBindings fills bindings[i] with the
        // view whose id maps to i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowTraderViewOpenRealAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order:
        // bindings[4], the TextView for tv_open_account_button, comes before bindings[3] and
        // bindings[2]. The 0 is the count of observed local fields, consistent with onFieldChange
        // handling none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's tag once mapping has used it; setRootTag then records this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag bit, replacing the all-ones starting value; any nonzero value
                // means a rebind is due.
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
            // Only resets the flag, so a rebind changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

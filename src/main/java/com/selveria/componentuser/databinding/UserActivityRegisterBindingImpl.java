/*
 * Fills the register screen's binding fields by mapping layout view ids to slots in one array,
 * then keeps a dirty flag that only records whether a rebind is pending. The public constructor
 * calls mapBindings with viewIdMap to build an 11-slot array. The private constructor hands those
 * slots to the superclass in its parameter order and then marks everything dirty. executeBindings
 * writes no view state and only clears the flag.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array, and slot 0 belongs to the root, so ids
        // start at 1. A number here must match the index read in the private constructor:
        // cl_country_code goes to 4, and bindings[4] becomes the first view argument.
        viewIdMap.put(R.id.head_view, 1);
        viewIdMap.put(R.id.tvRegisterTitle, 2);
        viewIdMap.put(R.id.tvRegisterHint, 3);
        viewIdMap.put(R.id.cl_country_code, 4);
        viewIdMap.put(R.id.tv_country_code_title, 5);
        viewIdMap.put(R.id.tv_country_code, 6);
        viewIdMap.put(R.id.comInputMobile, 7);
        viewIdMap.put(R.id.comInputCode, 8);
        viewIdMap.put(R.id.tv_register, 9);
        viewIdMap.put(R.id.tv_change_host, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten ids above, so adding an id here needs a
        // matching increase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private UserActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false in every case: no
        // observable field is tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.selveria.componentuser.widget.CommonCodeInputView) bindings[8]
                , (com.selveria.componentuser.widget.CommonInputView) bindings[7]
                , (com.selveria.componentuser.widget.LoginHeaderView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // bindings[0] is the layout root, and this cast requires that root to remain a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the instance lock so this set and the clear in executeBindings cannot interleave.
        // The rebind is requested after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the verification binding from its layout by mapping eight view ids to slots 1 to 8 of a
 * 9-slot array. It casts each slot into the superclass constructor's order and registers the root
 * LinearLayout. A single dirty flag records pending rebinds: invalidateAll sets it and also
 * schedules a rebind, and executeBindings clears it without changing any view.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityVerifyBindingImpl extends UserActivityVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots are local to this layout. comInputMobile is slot 6 here but slot 7 in the register
        // binding, so slot numbers cannot be copied between classes.
        viewIdMap.put(R.id.header_view, 1);
        viewIdMap.put(R.id.tv_reset_title, 2);
        viewIdMap.put(R.id.tv_verification_method, 3);
        viewIdMap.put(R.id.tv_choice, 4);
        viewIdMap.put(R.id.view_divider_choice, 5);
        viewIdMap.put(R.id.comInputMobile, 6);
        viewIdMap.put(R.id.comInputCode, 7);
        viewIdMap.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private UserActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7], from comInputCode, becomes codeInput, and bindings[6], from comInputMobile,
        // becomes mobileInput.
        super(bindingComponent, root, 0
                , (com.selveria.componentuser.widget.CommonCodeInputView) bindings[7]
                , (com.selveria.componentuser.widget.CommonInputView) bindings[6]
                , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends as 1
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the password-setup binding to its inflated layout. Layout view ids are mapped to array
 * slots, the slots are cast and passed up to the superclass fields, and the root LinearLayout is
 * registered. A single long dirty flag tracks whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySetPasswordBindingImpl extends UserActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Twelve ids fill slots 1 to 12, with the root in slot 0. Id names and field names differ,
        // so follow the number: registerHint goes to 4 and becomes registerHintText, and
        // tv_register goes to 12 and becomes registerText.
        viewIdMap.put(R.id.header_view, 1);
        viewIdMap.put(R.id.line_top, 2);
        viewIdMap.put(R.id.set_pwd, 3);
        viewIdMap.put(R.id.registerHint, 4);
        viewIdMap.put(R.id.comInputPassword, 5);
        viewIdMap.put(R.id.ll_pwd_hint, 6);
        viewIdMap.put(R.id.tv_pwd_length, 7);
        viewIdMap.put(R.id.iv_pwd_length, 8);
        viewIdMap.put(R.id.tv_pwd_upper_lowercase, 9);
        viewIdMap.put(R.id.iv_pwd_upper_lowercase, 10);
        viewIdMap.put(R.id.comInputPasswordConfirm, 11);
        viewIdMap.put(R.id.tv_register, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private UserActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 11 are both cast to CommonInputView. Swapping them would still compile and
        // run, but it would put the confirmation view into passwordInput.
        super(bindingComponent, root, 0
                , (com.selveria.componentuser.widget.CommonInputView) bindings[5]
                , (com.selveria.componentuser.widget.CommonInputView) bindings[11]
                , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then associates this binding
        // with the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is stored, and every variable id is reported as set.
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

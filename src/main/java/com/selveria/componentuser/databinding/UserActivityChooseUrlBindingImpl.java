/*
 * Builds the environment-choice binding from an inflated view tree. mapBindings fills a nine-slot
 * array: the LinearLayout root goes in slot 0 and the eight ids listed in the static block go in
 * slots 1 to 8. Slots 1 to 8 pass to the superclass as its public fields. The root stays private
 * in mboundView0 because the superclass declares no field for it. The binding has no variables, so
 * its life cycle is just a dirty flag. The flag is set at creation, a rebind is requested, and
 * executeBindings clears it.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

/**
 * Binding for the environment screen. It holds no variables, so binding is only view lookup.
 */
public class UserActivityChooseUrlBindingImpl extends UserActivityChooseUrlBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; the slot numbers must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_headerView, 1);
        sViewsWithIds.put(R.id.choose_url_rg, 2);
        sViewsWithIds.put(R.id.choose_url_release, 3);
        sViewsWithIds.put(R.id.choose_url_debug, 4);
        // The personal radio lands in slot 5, which the constructor casts to RadioButton and
        // passes as personalRadio.
        sViewsWithIds.put(R.id.choose_url_personal, 5);
        sViewsWithIds.put(R.id.et_flutter_proxy, 6);
        sViewsWithIds.put(R.id.sb_hot_update, 7);
        sViewsWithIds.put(R.id.setting_language, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityChooseUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityChooseUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observables are tracked; arguments follow
        // slot order 1 to 8.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[7]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[8]
            );
        // The root has no public field, so it is held here and its lookup tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
        // Pending means any dirty bit is still set; it is read under the same lock that
        // executeBindings uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be stored because the layout defines no variables; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass consists only of clearing the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

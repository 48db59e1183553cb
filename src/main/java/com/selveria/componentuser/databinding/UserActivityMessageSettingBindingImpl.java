/*
 * Implements the message-setting binding over a layout with no data variables. The constructor
 * collects seven views through sViewsWithIds, hands six of them to the superclass, keeps the
 * ConstraintLayout root in mboundView0 and schedules a first rebind. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityMessageSettingBindingImpl extends UserActivityMessageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so these ids fill slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_trade, 1);
        sViewsWithIds.put(R.id.ll_setting_notification, 2);
        sViewsWithIds.put(R.id.tv_setting_notification, 3);
        sViewsWithIds.put(R.id.switch_push, 4);
        sViewsWithIds.put(R.id.tv_inner_im_notification, 5);
        sViewsWithIds.put(R.id.switch_im, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field named rootLayout receives slot 2, the view with R.id.ll_setting_notification,
        // and not the layout root in slot 0. imSwitch takes slot 6 (switch_im) and pushSwitch
        // takes slot 4 (switch_push).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[6]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The layout root from slot 0 must be a ConstraintLayout, or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first rebind.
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
            // Any nonzero value, including the initial all-ones value, means work is pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

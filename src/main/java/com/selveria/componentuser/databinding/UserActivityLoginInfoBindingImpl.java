/*
 * Implements the login-info binding over a layout with no data variables. The constructor collects
 * eight views through sViewsWithIds, passes seven of them to the superclass, keeps the
 * LinearLayout root in mboundView0 and schedules a first rebind. mDirtyFlags is the only shared
 * state. It is written by invalidateAll and executeBindings and read by hasPendingBindings, each
 * under the object's lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityLoginInfoBindingImpl extends UserActivityLoginInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the seven ids fill slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_header, 1);
        sViewsWithIds.put(R.id.cl_pic, 2);
        sViewsWithIds.put(R.id.av_pic, 3);
        sViewsWithIds.put(R.id.tv_region, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass. R.id.tv_email maps to 6, so bindings[6] becomes
        // emailItem. tv_password at 7 becomes passwordItem, and tv_region at 4 is passed last as
        // regionItem.
        super(bindingComponent, root, 0
            , (com.selveria.componentuser_export.widget.AvatarViewPlus) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[6]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[7]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[5]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[4]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits. It narrows the flags to 1 and
        // schedules the first rebind.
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
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change notification ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

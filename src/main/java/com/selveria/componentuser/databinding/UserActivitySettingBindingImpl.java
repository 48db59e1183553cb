/*
 * Connects the settings-screen binding to a concrete view tree. viewIdMap assigns thirteen layout
 * ids to slots 1 to 13, mapBindings fills a 14-slot array from the root, and the private
 * constructor casts each slot into the superclass's field order. Binding state is only a dirty
 * flag: the constructor's invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot numbers follow the order of the views, not the order of the fields, and the super
        // call below rearranges them. For example, setting_logout takes slot 13 and lands in
        // logoutButton, which is the tenth view argument.
        viewIdMap.put(R.id.setting_header, 1);
        viewIdMap.put(R.id.setting_login_info, 2);
        viewIdMap.put(R.id.setting_message_setting, 3);
        viewIdMap.put(R.id.setting_language, 4);
        viewIdMap.put(R.id.setting_follow_us, 5);
        viewIdMap.put(R.id.item_switch_button_close, 6);
        viewIdMap.put(R.id.item_switch_button_sound, 7);
        viewIdMap.put(R.id.setting_clear_cache, 8);
        viewIdMap.put(R.id.setting_version, 9);
        viewIdMap.put(R.id.setting_package_name, 10);
        // open_web_view_no_import and open_web_view take adjacent slots 11 and 12, and both are
        // read as TableViewItem. A swap would silently exchange the two fields with no runtime
        // error.
        viewIdMap.put(R.id.open_web_view_no_import, 11);
        viewIdMap.put(R.id.open_web_view, 12);
        viewIdMap.put(R.id.setting_logout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the root slot plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[6]
                , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[7]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[12]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[11]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[8]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[5]
                , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[4]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[2]
                , (android.widget.Button) bindings[13]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[3]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[10]
                , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings before setRootTag associates this
        // binding with the root view.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees the latest set or clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind, which matches the local
        // field count of 0.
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

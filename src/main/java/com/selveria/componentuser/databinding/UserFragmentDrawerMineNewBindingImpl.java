/*
 * Connects the drawer layout to its binding. A static table maps 37 view ids to slots 1 through
 * 37, and mapBindings fills a 38-slot array with the matching views. The private constructor casts
 * each slot to the type the superclass constructor expects, then clears a tag, tags the root with
 * this binding and marks it dirty. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one long under the object's
 * lock.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentuser.R;

public class UserFragmentDrawerMineNewBindingImpl extends UserFragmentDrawerMineNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings, so views are found through the id table
        // below.
        sIncludes = null;
        // Each id's value is its slot in the bindings array, and the constructor must read that
        // same slot: R.id.avatar maps to 9, so bindings[9] is cast to AvatarViewPlus. Slot 0 never
        // appears in this table. A second put for the same id would replace its first slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constDrawTop, 1);
        sViewsWithIds.put(R.id.cl_close, 2);
        sViewsWithIds.put(R.id.tv_drawer_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.iv_message_red_tip, 6);
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.iv_red_tip, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.cl_head_info, 11);
        sViewsWithIds.put(R.id.tv_user_id, 12);
        sViewsWithIds.put(R.id.tvLevelLayout, 13);
        sViewsWithIds.put(R.id.iv_level_icon, 14);
        sViewsWithIds.put(R.id.demoAccountLayout, 15);
        sViewsWithIds.put(R.id.ivDemoLogo, 16);
        sViewsWithIds.put(R.id.tvOpenRealAccount, 17);
        sViewsWithIds.put(R.id.tvOpenRealAcHint, 18);
        sViewsWithIds.put(R.id.tvGetStarted, 19);
        sViewsWithIds.put(R.id.realAccountLayout, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tvAccountBalance, 22);
        sViewsWithIds.put(R.id.iv_account_balance, 23);
        sViewsWithIds.put(R.id.tvAccountBalanceValue, 24);
        sViewsWithIds.put(R.id.view_balance_click, 25);
        sViewsWithIds.put(R.id.tvWithdrawal, 26);
        sViewsWithIds.put(R.id.tvDeposit, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.itemPersonalDetails, 29);
        sViewsWithIds.put(R.id.itemBackAccount, 30);
        sViewsWithIds.put(R.id.item_usdt, 31);
        sViewsWithIds.put(R.id.divider1, 32);
        sViewsWithIds.put(R.id.tvMore, 33);
        sViewsWithIds.put(R.id.item_account_type, 34);
        sViewsWithIds.put(R.id.item_trading_rules, 35);
        sViewsWithIds.put(R.id.item_company, 36);
        sViewsWithIds.put(R.id.item_setting, 37);
    }

    public UserFragmentDrawerMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, covering slots 0 through 37. It must stay larger than the largest
        // slot in sViewsWithIds, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UserFragmentDrawerMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not the slot order. Reordering
        // either side would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.selveria.componentuser_export.widget.AvatarViewPlus) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[32]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[34]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[30]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[36]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[29]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[37]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[35]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[21]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Clears the tag on depositLayout, a superclass field, before setRootTag records this
        // binding on the root.
        this.depositLayout.setTag(null);
        // Stores this binding on root, so looking up the root view's binding returns this object.
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set and is reset to 1 here, and any nonzero value means
     * work is pending. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a value set on another thread is
     * seen. Right after construction the flags are 1 and the answer is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, returns true and keeps nothing, so setting a variable
     * never schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed local fields there is nothing to react to, so no change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole binding pass, since no view property is written. Afterwards
     * hasPendingBindings returns false until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

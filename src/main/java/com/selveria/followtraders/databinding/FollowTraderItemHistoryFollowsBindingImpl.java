/*
 * Builds the followed-signal history binding from its root ConstraintLayout. The static table
 * gives fourteen view ids slots 1 to 14 of a fifteen-slot array, and slot 0 holds the root. The
 * private constructor rearranges those slots into the parent's parameter order and then marks the
 * binding dirty. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings resets it without touching the views, since nothing is bound.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderItemHistoryFollowsBindingImpl extends FollowTraderItemHistoryFollowsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers run in layout order from avatar to total profit title. The constructor
        // reads them in the parent's order instead.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_signal_name, 2);
        sViewsWithIds.put(R.id.iv_country, 3);
        sViewsWithIds.put(R.id.tv_country_time, 4);
        sViewsWithIds.put(R.id.flex_following_by, 5);
        sViewsWithIds.put(R.id.tv_following_by, 6);
        sViewsWithIds.put(R.id.tv_profit_sharing, 7);
        sViewsWithIds.put(R.id.flex_stop_equity, 8);
        sViewsWithIds.put(R.id.tv_stop_equity, 9);
        sViewsWithIds.put(R.id.tv_orders, 10);
        sViewsWithIds.put(R.id.tv_maximum_profit, 11);
        sViewsWithIds.put(R.id.tv_maximum_loss, 12);
        sViewsWithIds.put(R.id.tv_total_profit_value, 13);
        sViewsWithIds.put(R.id.tv_total_profit_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowTraderItemHistoryFollowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at index 0 plus fourteen views. A new view added to the table needs this
        // number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FollowTraderItemHistoryFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in a scrambled order here. For example, the flex containers take slots 5
        // and 8 first, and tvTotalProfitValue takes slot 13 last. A wrong index could hand a
        // TextView to a same-typed field without any error.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[13]
            );
        // Index 0 is always the root ConstraintLayout, not part of the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind pass is scheduled only after all fourteen views and the root are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole row as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind pass is still due, whether the value is the initial -1 or the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The row declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a bind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

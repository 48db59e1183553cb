/*
 * Concrete binding for the profit sharing detail item, whose root is a ConstraintLayout holding
 * thirty views found by id. The constructor maps the inflated tree into a 31-slot array, then
 * casts slots 1 to 30 and passes them to the superclass: five LinearLayouts, twenty-three
 * TextViews and two DividerLines, in that order. It then marks the binding dirty. No variable or
 * observed field is held, so a rebind only clears the dirty flag, and hasPendingBindings reports
 * that flag alone. Adding a view to the layout means adding an id entry, raising the slot count
 * and adding a matching cast and constructor argument.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selveria.followtraders.R;

public class FollowTraderItemUserProfitSharingDetailBindingImpl extends FollowTraderItemUserProfitSharingDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are the ll_ containers, slots 6 to 28 the tv_ text views and slots 29 to 30
        // the divider lines; the root keeps slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_111 is used as named by the layout; its slot 1 matches the first LinearLayout
        // argument of the superclass constructor.
        sViewsWithIds.put(R.id.ll_111, 1);
        sViewsWithIds.put(R.id.ll_profit_sharing_by, 2);
        sViewsWithIds.put(R.id.ll_profit_sharing_to, 3);
        sViewsWithIds.put(R.id.ll_transfer_in, 4);
        sViewsWithIds.put(R.id.ll_transfer_out, 5);
        sViewsWithIds.put(R.id.tv_duration_title, 6);
        sViewsWithIds.put(R.id.tv_duration_value, 7);
        sViewsWithIds.put(R.id.tv_hwm_title, 8);
        sViewsWithIds.put(R.id.tv_hwm_value, 9);
        sViewsWithIds.put(R.id.tv_investment_amount_title, 10);
        sViewsWithIds.put(R.id.tv_investment_amount_value, 11);
        sViewsWithIds.put(R.id.tv_investment_ratio_title, 12);
        sViewsWithIds.put(R.id.tv_investment_ratio_value, 13);
        sViewsWithIds.put(R.id.tv_profit_sharing_by_title, 14);
        sViewsWithIds.put(R.id.tv_profit_sharing_by_value, 15);
        sViewsWithIds.put(R.id.tv_profit_sharing_title, 16);
        sViewsWithIds.put(R.id.tv_profit_sharing_to, 17);
        sViewsWithIds.put(R.id.tv_profit_sharing_to_value, 18);
        sViewsWithIds.put(R.id.tv_profit_sharing_value, 19);
        sViewsWithIds.put(R.id.tv_reference_title, 20);
        sViewsWithIds.put(R.id.tv_reference_value, 21);
        // tv_settlement_value has no matching title id in this table, so slots 21 and 22 are two
        // value views in a row.
        sViewsWithIds.put(R.id.tv_settlement_value, 22);
        sViewsWithIds.put(R.id.tv_total_profit_following_title, 23);
        sViewsWithIds.put(R.id.tv_total_profit_following_value, 24);
        sViewsWithIds.put(R.id.tv_transfer_in_title, 25);
        sViewsWithIds.put(R.id.tv_transfer_in_value, 26);
        sViewsWithIds.put(R.id.tv_transfer_out_title, 27);
        sViewsWithIds.put(R.id.tv_transfer_out_value, 28);
        // line1 and line2 come last, after every tv_ id, and are the only slots cast to
        // DividerLine.
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.line2, 30);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowTraderItemUserProfitSharingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the root plus the thirty ids registered above; a smaller count would leave later
        // slots out of the array and fail when the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FollowTraderItemUserProfitSharingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot; for example a
        // plain View under line2 would throw ClassCastException at slot 30 during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[29]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[30]
        );
        // The root cast to ConstraintLayout ties this binding to the layout's current root
        // element.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is only one thing to rebind: the whole layout.
            mDirtyFlags = 0x1L;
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
        // Nothing is stored: any id is reported as set and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps a racing invalidateAll from being lost: it sets the
            // flag again after this point.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the balance item layout. Its constructor gives mapBindings the static
 * five-entry table and gets back a six-slot array with the root ConstraintLayout at slot 0. It
 * casts slots 1 to 5 into the parent's fields in that constructor's order, which differs from slot
 * order. The layout has no variables, so the single dirty bit only means a first pass is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

public class FollowTraderFollowingItemBalanceBindingImpl extends FollowTraderFollowingItemBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots follow this table, not field order: tv_time is slot 1 while tvTime is the third
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.view_divider_small, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    private long mDirtyFlags = -1;

    public FollowTraderFollowingItemBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FollowTraderFollowingItemBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvAccount, 3 to tvAmount, 1 to tvTime, 5 to viewDivider and 4 to
        // viewDividerSmall.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (PriceTextView) bindings[3]
                , (TextView) bindings[1]
                , (DividerLine) bindings[5]
                , (DividerLine) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared, then replaced by setRootTag so DataBindingUtil.getBinding on
        // the root returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there are no variables that would each need their own.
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
    protected void executeBindings() {
        // No bound variables; only the dirty flag is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the profit sharing header. The constructor maps the tree into twelve slots,
 * passes eleven of them to the parent in its parameter order, and keeps the root constraint layout
 * itself. The header has no variables or observed fields, so the dirty flag only moves from -1 at
 * field initialisation, to 1 after invalidateAll, to 0 after executeBindings. hasPendingBindings
 * reports whether it is non-zero.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Follow Trader - Profit Sharing Header
 */
public class FollowTraderProfitSharingHeaderBindingImpl extends FollowTraderProfitSharingHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 11 to the id-mapped views, and slot 0 is the root. For example,
        // tv_selector_time goes to slot 7, which the constructor casts to QMUIRoundButton for
        // selectorTimeButton.
        sViewsWithIds.put(R.id.ll_profit_by_sharing, 1);
        sViewsWithIds.put(R.id.tv_title_profit_by_sharing, 2);
        sViewsWithIds.put(R.id.tv_value_profit_by_sharing, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_selector_time, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tv_title_total, 9);
        sViewsWithIds.put(R.id.tv_value_total, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }
    /**
     * Root container held privately, because the parent class declares no field for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FollowTraderProfitSharingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven entries in sViewsWithIds. Adding an id without
        // raising this count leaves no room for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FollowTraderProfitSharingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, line1 comes from slot 8 and line2 from slot 11, while searchInput, the first
        // parameter, comes from slot 4.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (DividerLine) bindings[8]
            , (DividerLine) bindings[11]
            , (LinearLayout) bindings[1]
            , (QMUIRoundButton) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (PriceTextView) bindings[3]
            , (PriceTextView) bindings[10]
            );
        // Slot 0 is the root, so the root view must be a ConstraintLayout for this cast to
        // succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the flag reads 1 until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Resets the flag to 0 only. No view is written, so the screen that owns this header
            // sets all text and prices.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps the fourteen identified views of the choose-symbol popup into a fifteen-slot array. It
 * casts them to their widget types and hands them to the TradeLayoutChooseSymbolPopBinding
 * constructor. This class keeps no root field of its own: slot 0 goes up as the inherited
 * rootLayout. The constructor clears that view's tag, then tags the root with this binding. The
 * popup has no bound variables, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TradeLayoutChooseSymbolPopBindingImpl extends TradeLayoutChooseSymbolPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cl_header, 1);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.iv_dismiss, 2);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_title, 3);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.btn_sure, 4);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cl_trade_selector, 5);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_trade_selector, 6);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cb_trade_selector, 7);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cl_wd_selector, 8);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_wd_selector, 9);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cb_wd_selector, 10);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cl_symbol_selector, 11);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.tv_symbol_selector, 12);
        sViewsWithIds.put(com.selveria.componenttrade.R.id.cb_symbol_selector, 13);
        // Slots follow the order listed. btn_sure is 4 and becomes sureButton, and
        // cb_symbol_selector is 13 and becomes cbSymbolSelector. cb_trade_selector at 7 and
        // cb_wd_selector at 10 fill the other two CheckBox fields.
        sViewsWithIds.put(com.selveria.componenttrade.R.id.maxheight_recyclerview, 14);
    }

    public TradeLayoutChooseSymbolPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TradeLayoutChooseSymbolPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout here is the inherited field that the superclass call above set from
        // bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones initial value to 1 and asks for a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        // Returns false for every change, because the local field count passed up is 0, so no
        // observable is registered that could change.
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

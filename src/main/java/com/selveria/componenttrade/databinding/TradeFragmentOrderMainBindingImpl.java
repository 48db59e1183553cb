/*
 * Gives the order-main trade layout typed view fields. The static table gives each layout id a
 * slot from 1 to 51, mapBindings fills a 52-slot array with the root at slot 0, and the private
 * constructor casts slots into the superclass's view fields. The layout declares no variables and
 * no observed fields, so the rebind cycle only moves mDirtyFlags. invalidateAll marks it dirty and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Every read and
 * write of the flag holds the instance lock, so callers on any thread see a consistent value.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenttrade.R;

public class TradeFragmentOrderMainBindingImpl extends TradeFragmentOrderMainBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings and
     * hasPendingBindings has no child bindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings uses it to find views that
     * carry an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id cl_head_profit lands in slot 1, and slot 1 is cast to the
        // third ConstraintLayout argument of the super call below.
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.iv_open_account_big, 2);
        sViewsWithIds.put(R.id.tv_header_profit, 3);
        sViewsWithIds.put(R.id.tv_header_account, 4);
        sViewsWithIds.put(R.id.iv_header_switch, 5);
        sViewsWithIds.put(R.id.group_header, 6);
        sViewsWithIds.put(R.id.connectfailview, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cl_account, 9);
        sViewsWithIds.put(R.id.cv_account, 10);
        sViewsWithIds.put(R.id.tv_floating_profit, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_switch, 13);
        sViewsWithIds.put(R.id.tv_read_only, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.tv_equity, 16);
        sViewsWithIds.put(R.id.tv_equity_value, 17);
        sViewsWithIds.put(R.id.tv_margin_level, 18);
        sViewsWithIds.put(R.id.tv_margin_level_value, 19);
        sViewsWithIds.put(R.id.tv_free_margin, 20);
        sViewsWithIds.put(R.id.tv_free_margin_value, 21);
        sViewsWithIds.put(R.id.cl_open_account, 22);
        sViewsWithIds.put(R.id.iv_open_account, 23);
        sViewsWithIds.put(R.id.tv_open_account, 24);
        sViewsWithIds.put(R.id.cl_withdrawal_deposit, 25);
        sViewsWithIds.put(R.id.cl_withdrawal, 26);
        sViewsWithIds.put(R.id.iv_withdrawal, 27);
        sViewsWithIds.put(R.id.tv_withdrawal, 28);
        sViewsWithIds.put(R.id.cl_deposit, 29);
        sViewsWithIds.put(R.id.iv_deposit, 30);
        sViewsWithIds.put(R.id.tv_deposit, 31);
        sViewsWithIds.put(R.id.group_account, 32);
        sViewsWithIds.put(R.id.indicator, 33);
        sViewsWithIds.put(R.id.divider_indicator2, 34);
        sViewsWithIds.put(R.id.viewpager, 35);
        sViewsWithIds.put(R.id.cl_scroll, 36);
        sViewsWithIds.put(R.id.tv_scroll_equity, 37);
        sViewsWithIds.put(R.id.tv_scroll_equity_value, 38);
        sViewsWithIds.put(R.id.tv_scroll_free_margin, 39);
        sViewsWithIds.put(R.id.tv_scroll_free_margin_value, 40);
        sViewsWithIds.put(R.id.tv_scroll_margin_level, 41);
        sViewsWithIds.put(R.id.tv_scroll_margin_level_value, 42);
        sViewsWithIds.put(R.id.cl_scroll_open_account, 43);
        sViewsWithIds.put(R.id.iv_scroll_open_account, 44);
        sViewsWithIds.put(R.id.tv_scroll_open_account, 45);
        sViewsWithIds.put(R.id.cl_scroll_deposit, 46);
        sViewsWithIds.put(R.id.iv_scroll_deposit, 47);
        sViewsWithIds.put(R.id.tv_scroll_deposit, 48);
        sViewsWithIds.put(R.id.cl_scroll_withdrawal, 49);
        sViewsWithIds.put(R.id.iv_scroll_withdrawal, 50);
        sViewsWithIds.put(R.id.tv_scroll_withdrawal, 51);
    }
    /**
     * Starts at -1L, with every bit set, so the binding already counts as pending before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 52 is one slot for the root plus the 51 slots in sViewsWithIds; a smaller count
     * would index past the array when a high slot such as 51 is filled.
     */
    public TradeFragmentOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments must match the superclass constructor's parameters, and each cast
     * assumes the view at that id has that type; a mismatch in the layout throws
     * ClassCastException here. The 0 is the local field count, meaning no observables are tracked.
     * For example, slot 9 (cl_account) is the first ConstraintLayout argument and slot 29
     * (cl_deposit) is the second.
     */
    private TradeFragmentOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[7]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[17]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[15]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[35]
            );
        // Clears the tag that mapBindings read, so the tag is not taken for a binding marker
        // later.
        this.headerLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil lookups on that view return
        // this instance and do not build a new one.
        setRootTag(root);
        // Schedules the first pass at once, so a freshly inflated layout starts with a pending
        // rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

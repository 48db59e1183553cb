/*
 * Connects the quote main screen's views to the TradeFragmentQuoteMainBinding parent. A static
 * table gives nineteen view ids the slots 1 to 19, and mapBindings fills a 20-slot array from the
 * inflated tree, with the root in slot 0. The private constructor then casts each slot to its
 * widget type and passes it to the parent. The layout has no variables or observables, so a rebind
 * only clears the dirty flag. mDirtyFlags is the only state, and invalidateAll, hasPendingBindings
 * and executeBindings share it under the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentQuoteMainBindingImpl extends TradeFragmentQuoteMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.tv_header_profit, 2);
        sViewsWithIds.put(R.id.tv_header_account, 3);
        sViewsWithIds.put(R.id.iv_header_switch, 4);
        sViewsWithIds.put(R.id.group_header, 5);
        sViewsWithIds.put(R.id.connectfailview, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.cl_account, 8);
        sViewsWithIds.put(R.id.cv_account, 9);
        sViewsWithIds.put(R.id.tv_floating_profit, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
        sViewsWithIds.put(R.id.tv_read_only, 13);
        sViewsWithIds.put(R.id.cl_open_account, 14);
        sViewsWithIds.put(R.id.iv_open_account, 15);
        sViewsWithIds.put(R.id.tv_open_account, 16);
        sViewsWithIds.put(R.id.tab_magicIndicator, 17);
        sViewsWithIds.put(R.id.tab_bottome_line, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
    }

    public TradeFragmentQuoteMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tv_header_profit has table value 2, so it lands in
        // bindings[2], which the private constructor casts to PriceTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TradeFragmentQuoteMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[6]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[7]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[18]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[19]
            );
        // Slot 0 is the root layout. Its tag is cleared, then setRootTag ties this binding to
        // root. invalidateAll comes last, after every view field has been set by the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit under the lock, so a concurrent hasPendingBindings sees either
        // the old or the new value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because this layout has no variables, so the result
        // cannot reveal an unknown id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to zero and writes to no view. After this runs, hasPendingBindings
        // returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
                mDirtyFlags = dirtyFlags;
        }
    }
    /**
     * Set to all ones when fields initialize, right after the super call, and then to 1 by the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the symbol trade screen binding. A static table gives nineteen view ids the slots 1 to
 * 19, and mapBindings fills a 20-slot array with the root ConstraintLayout in slot 0. The private
 * constructor hands slots 1 to 19 to the TradeFragmentSymbolTradeBinding constructor and keeps
 * slot 0 in its own field. The layout has no variables or observed fields, so its rebind cycle
 * only sets and clears mDirtyFlags under the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentSymbolTradeBindingImpl extends TradeFragmentSymbolTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.kline_wrapper, 2);
        sViewsWithIds.put(R.id.dividerline3, 3);
        sViewsWithIds.put(R.id.statistics_wrapper, 4);
        sViewsWithIds.put(R.id.chart_operate_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.top_wrapper, 8);
        sViewsWithIds.put(R.id.ll_header_parent, 9);
        sViewsWithIds.put(R.id.cl_header_symbol_info, 10);
        sViewsWithIds.put(R.id.back_imageV, 11);
        sViewsWithIds.put(R.id.iv_symbol_logo, 12);
        sViewsWithIds.put(R.id.tv_symbol_name, 13);
        sViewsWithIds.put(R.id.iv_switch, 14);
        sViewsWithIds.put(R.id.tv_group_text, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.iv_status_choose, 17);
        sViewsWithIds.put(R.id.dividerline1, 18);
        sViewsWithIds.put(R.id.connectfailview, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeFragmentSymbolTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the largest table value, 19, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TradeFragmentSymbolTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.selveria.componenttrade_export.kchart.ChartOperateView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[19]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[18]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView) bindings[12]
            , (com.selveria.componenttrade.ui.widget.trade.KlineWrapper) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[1]
            , (com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper) bindings[4]
            , (com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) ties this binding to the root view.
        // invalidateAll then queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, and requestRebind asks the base class to schedule
                // executeBindings.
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
        // Returns true for any id without storing a value, as this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags and updates no views, so hasPendingBindings reports false until
        // the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
                mDirtyFlags = dirtyFlags;
        }
    }
    /**
     * All ones at field initialization, then 1 after the constructor's invalidateAll. Every access
     * in this class holds synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

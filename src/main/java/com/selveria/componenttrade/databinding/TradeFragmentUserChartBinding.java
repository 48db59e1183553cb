/*
 * Holds the user chart screen's views: eight chart or overview wrappers, a scroll view, the
 * refresh layout and the header. The protected constructor sets each one once, and they are never
 * reassigned. TradeFragmentUserChartBindingImpl fills them from its bindings array and gives
 * refreshLayout slot 0, which makes it the root of the trade_fragment_user_chart layout. The
 * static inflateLayout and bindView methods use DataBindingUtil's default component when none is
 * given. They then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and cast the result to this type.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.chart.ClosedChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.FloatingChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.PositionTimeWrapper;
import com.selveria.componenttrade.ui.widget.chart.TradeBalanceChartWrapperNew;
import com.selveria.componenttrade.ui.widget.chart.TradeLineChartProfitWrapper;
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.UserOverviewWrapperView;

public abstract class TradeFragmentUserChartBinding extends ViewDataBinding {

    @NonNull
    public final ClosedChartWrapper closedChartWrapper;

    /**
     * Typed as TradeBalanceChartWrapperNew. The Impl takes it from slot 6, which has id
     * chart_equity_balance.
     */
    @NonNull
    public final TradeBalanceChartWrapperNew equityBalanceChartWrapper;

    @NonNull
    public final FloatingChartWrapper floatingChartWrapper;

    @NonNull
    public final MarketChartWrapper marketChartWrapper;

    /**
     * Filled from slot 9, which has id chart_position_time.
     */
    @NonNull
    public final PositionTimeWrapper positionTimeChartWrapper;

    /**
     * Filled from slot 3, which has id chart_profit.
     */
    @NonNull
    public final TradeLineChartProfitWrapper profitChartWrapper;

    @NonNull
    public final TradeLotsChartWrapper tradeLotsChartWrapper;

    /**
     * Filled from slot 10, which has id overview.
     */
    @NonNull
    public final UserOverviewWrapperView overviewWrapper;

    /**
     * Filled from slot 1, which has id scrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The root view, taken from slot 0. The Impl clears its tag during construction.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Filled from slot 2, which has id user_header.
     */
    @NonNull
    public final LinearLayout userHeaderLayout;

    /**
     * The parameters line up one to one with the fields. The Impl passes slots 4, 6, 5, 8, 9, 3, 7
     * and 10 for the wrappers, then 1, 0 and 2, and passes 0 for _localFieldCount.
     */
    protected TradeFragmentUserChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ClosedChartWrapper closedChartWrapper, TradeBalanceChartWrapperNew equityBalanceChartWrapper, FloatingChartWrapper floatingChartWrapper, MarketChartWrapper marketChartWrapper, PositionTimeWrapper positionTimeChartWrapper, TradeLineChartProfitWrapper profitChartWrapper, TradeLotsChartWrapper tradeLotsChartWrapper, UserOverviewWrapperView overviewWrapper, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, LinearLayout userHeaderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closedChartWrapper = closedChartWrapper;
        this.equityBalanceChartWrapper = equityBalanceChartWrapper;
        this.floatingChartWrapper = floatingChartWrapper;
        this.marketChartWrapper = marketChartWrapper;
        this.positionTimeChartWrapper = positionTimeChartWrapper;
        this.profitChartWrapper = profitChartWrapper;
        this.tradeLotsChartWrapper = tradeLotsChartWrapper;
        this.overviewWrapper = overviewWrapper;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.userHeaderLayout = userHeaderLayout;
    }

    @NonNull
    public static  TradeFragmentUserChartBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  TradeFragmentUserChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged, adding the default component.
        return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static  TradeFragmentUserChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.trade_fragment_user_chart into root when attachToRoot
        // is true and returns its binding, which is cast to this type.
        return (TradeFragmentUserChartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_user_chart, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static  TradeFragmentUserChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeFragmentUserChartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_user_chart, null, false, component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static  TradeFragmentUserChartBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  TradeFragmentUserChartBinding bindView(@NonNull View view, @Nullable Object component) {
        return (TradeFragmentUserChartBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.trade_fragment_user_chart);
    }
}

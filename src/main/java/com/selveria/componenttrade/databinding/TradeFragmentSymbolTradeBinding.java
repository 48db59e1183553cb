/*
 * Declares the symbol trade screen's view handles and the factory methods that inflate or bind the
 * trade_fragment_symbol_trade layout. The protected constructor sets each public final field once;
 * TradeFragmentSymbolTradeBindingImpl calls it with views taken from its bindings array, so the
 * fields never change for the life of the binding. The inflateLayout and bindView overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and cast the returned binding to this type.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.trade.KlineWrapper;
import com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper;
import com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper;
import com.selveria.componenttrade_export.kchart.ChartOperateView;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView;

/**
 * DataBinding 交易页面
 */
public abstract class TradeFragmentSymbolTradeBinding extends ViewDataBinding {

    /**
     * Filled from slot 11, which has id back_imageV in the Impl's table.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * Filled from slot 5, which has id chart_operate_view.
     */
    @NonNull
    public final ChartOperateView chartOperateView;

    @NonNull
    public final ConstraintLayout headerSymbolInfoLayout;

    @NonNull
    public final ConnectFailView connectFailView;

    @NonNull
    public final DividerLine dividerLine1;

    @NonNull
    public final DividerLine dividerLine3;

    @NonNull
    public final DrawerCompatMagicIndicator indicator;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView statusChooseImage;

    /**
     * Typed as AppCompatImageView, unlike the plain ImageView fields. The Impl casts slot 14 (id
     * iv_switch) to this type, so the view in the layout must be one.
     */
    @NonNull
    public final AppCompatImageView switchImage;

    @NonNull
    public final CustomSymbolImageView symbolLogoImage;

    /**
     * Filled from slot 2, which has id kline_wrapper.
     */
    @NonNull
    public final KlineWrapper klineWrapper;

    /**
     * Filled from slot 9 (id ll_header_parent), which the Impl casts to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout headerParentLayout;

    /**
     * Filled from slot 1, which has id scrollView.
     */
    @NonNull
    public final NestedScrollLayout scrollView;

    @NonNull
    public final SymbolStatisticsWrapper statisticsWrapper;

    @NonNull
    public final SymbolTopWrapper topWrapper;

    @NonNull
    public final TextView groupText;

    @NonNull
    public final TextView symbolNameText;

    /**
     * Filled from slot 7, which has id viewpager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order must match the Impl's super call: backImage comes from slot 11,
     * chartOperateView from slot 5, and so on down to viewPager from slot 7. Swapping two
     * arguments of the same type, such as dividerLine1 (slot 18) and dividerLine3 (slot 3), would
     * still compile but point the fields at the wrong views. The Impl passes 0 for
     * _localFieldCount.
     */
    protected TradeFragmentSymbolTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ChartOperateView chartOperateView, ConstraintLayout headerSymbolInfoLayout, ConnectFailView connectFailView, DividerLine dividerLine1, DividerLine dividerLine3, DrawerCompatMagicIndicator indicator, ImageView shareImage, ImageView statusChooseImage, AppCompatImageView switchImage, CustomSymbolImageView symbolLogoImage, KlineWrapper klineWrapper, ConstraintLayout headerParentLayout, NestedScrollLayout scrollView, SymbolStatisticsWrapper statisticsWrapper, SymbolTopWrapper topWrapper, TextView groupText, TextView symbolNameText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.chartOperateView = chartOperateView;
        this.headerSymbolInfoLayout = headerSymbolInfoLayout;
        this.connectFailView = connectFailView;
        this.dividerLine1 = dividerLine1;
        this.dividerLine3 = dividerLine3;
        this.indicator = indicator;
        this.shareImage = shareImage;
        this.statusChooseImage = statusChooseImage;
        this.switchImage = switchImage;
        this.symbolLogoImage = symbolLogoImage;
        this.klineWrapper = klineWrapper;
        this.headerParentLayout = headerParentLayout;
        this.scrollView = scrollView;
        this.statisticsWrapper = statisticsWrapper;
        this.topWrapper = topWrapper;
        this.groupText = groupText;
        this.symbolNameText = symbolNameText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static  TradeFragmentSymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  TradeFragmentSymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static  TradeFragmentSymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.trade_fragment_symbol_trade into root when
        // attachToRoot is true and returns its binding, which is cast down to this type.
        return (TradeFragmentSymbolTradeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_symbol_trade, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static  TradeFragmentSymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return (TradeFragmentSymbolTradeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_symbol_trade, null, false, component);
    }

    /**
     * Returns the binding for a view tree already inflated from this layout, using the default
     * component.
     */
    public static  TradeFragmentSymbolTradeBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  TradeFragmentSymbolTradeBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id down to this type.
        return (TradeFragmentSymbolTradeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.trade_fragment_symbol_trade);
    }
}

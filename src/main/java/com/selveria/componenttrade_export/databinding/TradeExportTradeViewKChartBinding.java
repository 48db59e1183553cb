/*
 * Exposes the k-line chart, its container and the progress bar of the chart layout, reached either
 * by wrapping an already inflated root (bind) or by inflating the layout (inflate). Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one, and that overload makes the single library call.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.kchart.KIndexChart;

/**
 * Views of trade_export_trade_view_k_chart: the k-line charts of KChartWithToolView and the loading indicator over them.
 */
public abstract class TradeExportTradeViewKChartBinding extends ViewDataBinding {

    @NonNull
    public final KIndexChart kAndBarChart;

    /**
     * This field also holds the layout's root view, because the Impl passes slot 0 here, so hiding
     * or detaching it affects the whole layout.
     */
    @NonNull
    public final FrameLayout kChartContentLayout;

    @NonNull
    public final ProgressBar loadProgress;

    /**
     * The Impl calls this with the views found by mapBindings and 0 observable fields; since the
     * fields are final, a binding never points at other views afterwards.
     */
    protected TradeExportTradeViewKChartBinding(Object _bindingComponent, View _root, int _localFieldCount, KIndexChart kAndBarChart, FrameLayout kChartContentLayout, ProgressBar loadProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kAndBarChart = kAndBarChart;
        this.kChartContentLayout = kChartContentLayout;
        this.loadProgress = loadProgress;
    }

    public static TradeExportTradeViewKChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeExportTradeViewKChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TradeExportTradeViewKChartBinding) bind(bindingComponent, view, R.layout.trade_export_trade_view_k_chart);
    }

    @NonNull
    public static TradeExportTradeViewKChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so LayoutInflater drops the root's layout_ attributes; call
        // the three-argument form with the container to keep them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeExportTradeViewKChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportTradeViewKChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportTradeViewKChartBinding>inflateInternal(inflater, R.layout.trade_export_trade_view_k_chart, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeExportTradeViewKChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportTradeViewKChartBinding>inflateInternal(inflater, R.layout.trade_export_trade_view_k_chart, null, false, bindingComponent);
    }
}

/*
 * Holds direct references to the ten views of layout trade_export_view_k_bar_chart, and creates an
 * instance either by binding a view tree that already exists or by inflating the layout. Each bind
 * or inflate overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Only those component-taking overloads reach
 * ViewDataBinding, and they always pass this layout's id.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;
import com.solvator.widget.chart.FMCustomCombinedChart;

/**
 * Views of trade_export_view_k_bar_chart: the main k-line chart, its OHLC and legend lines, the tool icons and the empty view.
 */
public abstract class TradeExportViewKBarChartBinding extends ViewDataBinding {

    @NonNull
    public final FMCustomCombinedChart combinedChart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView hintText;

    /**
     * Each view is stored once and the fields are final, so a binding never points at a different
     * view after construction; _bindingComponent, _root and _localFieldCount go to ViewDataBinding
     * unchanged.
     */
    protected TradeExportViewKBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FMCustomCombinedChart combinedChart, TextView titleText, Group contentGroup, TextView labelText, AppCompatImageView centerIcon, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView valueText, TextView changeText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combinedChart = combinedChart;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.labelText = labelText;
        this.centerIcon = centerIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.changeText = changeText;
        this.hintText = hintText;
    }

    /**
     * Passes this layout's id along with the view, so the view is expected to be the root of
     * trade_export_view_k_bar_chart.
     */
    public static TradeExportViewKBarChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeExportViewKBarChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general binding type; the cast narrows it to this class
        // for the layout id given.
        return (TradeExportViewKBarChartBinding) bind(bindingComponent, view, R.layout.trade_export_view_k_bar_chart);
    }

    @NonNull
    public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters and the returned root view is not added to it.
        return ViewDataBinding.<TradeExportViewKBarChartBinding>inflateInternal(inflater, R.layout.trade_export_view_k_bar_chart, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the caller has to add
        // the returned root view itself.
        return ViewDataBinding.<TradeExportViewKBarChartBinding>inflateInternal(inflater, R.layout.trade_export_view_k_bar_chart, null, false, bindingComponent);
    }
}

/*
 * Holds typed references to the views of the trade_export_chart_color_pop layout: one ShadowLayout
 * and seven DrawableCenterTextView fields, each final and set once in the constructor. Callers get
 * an instance either by inflating the layout or by binding a view already inflated from it. The
 * shorter bind and inflate overloads fill in DataBindingUtil's default component and pass on to
 * the forms that take one, which call into ViewDataBinding.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.kchart.DrawableCenterTextView;

public abstract class TradeExportChartColorPopBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout fpLayout;

    @NonNull
    public final DrawableCenterTextView time1dText;

    @NonNull
    public final DrawableCenterTextView time1hText;

    @NonNull
    public final DrawableCenterTextView time4hText;

    @NonNull
    public final DrawableCenterTextView timeM1Text;

    @NonNull
    public final DrawableCenterTextView timeM15Text;

    @NonNull
    public final DrawableCenterTextView timeM30Text;

    @NonNull
    public final DrawableCenterTextView timeM5Text;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores each view. The subclass supplies the views in exactly this
     * parameter order, so reordering the parameters here means reordering its arguments too.
     */
    protected TradeExportChartColorPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ShadowLayout fpLayout, DrawableCenterTextView time1dText, DrawableCenterTextView time1hText,
                                              DrawableCenterTextView time4hText, DrawableCenterTextView timeM1Text, DrawableCenterTextView timeM15Text,
                                              DrawableCenterTextView timeM30Text, DrawableCenterTextView timeM5Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fpLayout = fpLayout;
        this.time1dText = time1dText;
        this.time1hText = time1hText;
        this.time4hText = time4hText;
        this.timeM1Text = timeM1Text;
        this.timeM15Text = timeM15Text;
        this.timeM30Text = timeM30Text;
        this.timeM5Text = timeM5Text;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static TradeExportChartColorPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding.bind for the binding of this layout id on the given view. The cast
     * requires that the view really came from trade_export_chart_color_pop.
     */
    @Deprecated
    public static TradeExportChartColorPopBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (TradeExportChartColorPopBinding) bind(bindingComponent, view, R.layout.trade_export_chart_color_pop);
    }

    @NonNull
    public static TradeExportChartColorPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view stays
     * detached. When it is true, the new view is added to root.
     */
    @NonNull
    public static TradeExportChartColorPopBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportChartColorPopBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TradeExportChartColorPopBinding) ViewDataBinding.<TradeExportChartColorPopBinding>inflateInternal(inflater, R.layout.trade_export_chart_color_pop, root, attachToRoot, bindingComponent);
    }

    /**
     * Behaves like the four-argument form with no parent and no attaching, so no parent layout
     * parameters are applied to the new root.
     */
    @Deprecated
    @NonNull
    public static TradeExportChartColorPopBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (TradeExportChartColorPopBinding) ViewDataBinding.<TradeExportChartColorPopBinding>inflateInternal(inflater, R.layout.trade_export_chart_color_pop, null, false, bindingComponent);
    }
}

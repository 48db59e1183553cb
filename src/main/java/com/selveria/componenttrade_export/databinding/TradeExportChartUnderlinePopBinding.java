/*
 * Holds typed references to the views of trade_export_chart_underline_pop: one ShadowLayout and
 * three DrawableCenterTextView fields, each final and set once in the constructor. Instances come
 * from inflating the layout or from binding a view already inflated from it. The shorter overloads
 * fill in DataBindingUtil's default component and pass on to the forms that take one, which
 * delegate to ViewDataBinding.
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

public abstract class TradeExportChartUnderlinePopBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout fpLayout;

    @NonNull
    public final DrawableCenterTextView timeM1Text;

    @NonNull
    public final DrawableCenterTextView timeM15Text;

    @NonNull
    public final DrawableCenterTextView timeM5Text;

    /**
     * The subclass supplies the views in this parameter order (m1, m15, m5), so the parameters and
     * the subclass's arguments must change together.
     */
    protected TradeExportChartUnderlinePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ShadowLayout fpLayout, DrawableCenterTextView timeM1Text, DrawableCenterTextView timeM15Text,
                                                  DrawableCenterTextView timeM5Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fpLayout = fpLayout;
        this.timeM1Text = timeM1Text;
        this.timeM15Text = timeM15Text;
        this.timeM5Text = timeM5Text;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static TradeExportChartUnderlinePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with this layout id. The cast requires that the view came from
     * trade_export_chart_underline_pop.
     */
    @Deprecated
    public static TradeExportChartUnderlinePopBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        return (TradeExportChartUnderlinePopBinding) bind(bindingComponent, view, R.layout.trade_export_chart_underline_pop);
    }

    @NonNull
    public static TradeExportChartUnderlinePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. When it is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static TradeExportChartUnderlinePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportChartUnderlinePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TradeExportChartUnderlinePopBinding) ViewDataBinding.<TradeExportChartUnderlinePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_underline_pop, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so no parent layout parameters are applied to the
     * new root.
     */
    @Deprecated
    @NonNull
    public static TradeExportChartUnderlinePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        return (TradeExportChartUnderlinePopBinding) ViewDataBinding.<TradeExportChartUnderlinePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_underline_pop, null, false, bindingComponent);
    }
}

/*
 * Holds typed references to the views of trade_export_chart_time_guide_pop: the root
 * ConstraintLayout, a ShadowLayout, a LinearLayout and nine TextView fields, all final and set in
 * the constructor. Instances come from inflating the layout or from binding a view already
 * inflated from it. The short overloads supply DataBindingUtil's default component to the forms
 * that take one. Unlike the color and underline pop bindings, the root layout is a public field
 * here, so the subclass keeps no root reference of its own.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.componenttrade_export.R;

public abstract class TradeExportChartTimeGuidePopBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowLayout fpLayout;

    @NonNull
    public final LinearLayout timeRootLayout;

    @NonNull
    public final TextView time1dText;

    @NonNull
    public final TextView time1hText;

    @NonNull
    public final TextView time1wText;

    @NonNull
    public final TextView time4hText;

    @NonNull
    public final TextView timeM1Text;

    @NonNull
    public final TextView timeM15Text;

    @NonNull
    public final TextView timeM30Text;

    @NonNull
    public final TextView timeM5Text;

    @NonNull
    public final TextView timeMoText;

    /**
     * The subclass passes the views in this exact parameter order. The nine TextView parameters
     * run 1d, 1h, 1w, 4h, m1, m15, m30, m5, mo, which is not the order of the layout slots, so
     * each argument has to be matched by name.
     */
    protected TradeExportChartTimeGuidePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ShadowLayout fpLayout, LinearLayout timeRootLayout, 
            TextView time1dText, TextView time1hText, TextView time1wText, TextView time4hText, 
            TextView timeM1Text, TextView timeM15Text, TextView timeM30Text, TextView timeM5Text, 
            TextView timeMoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fpLayout = fpLayout;
        this.timeRootLayout = timeRootLayout;
        this.time1dText = time1dText;
        this.time1hText = time1hText;
        this.time1wText = time1wText;
        this.time4hText = time4hText;
        this.timeM1Text = timeM1Text;
        this.timeM15Text = timeM15Text;
        this.timeM30Text = timeM30Text;
        this.timeM5Text = timeM5Text;
        this.timeMoText = timeMoText;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static TradeExportChartTimeGuidePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with this layout id. The cast requires that the view really came
     * from trade_export_chart_time_guide_pop.
     */
    @Deprecated
    public static TradeExportChartTimeGuidePopBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        return (TradeExportChartTimeGuidePopBinding) bind(bindingComponent, view, R.layout.trade_export_chart_time_guide_pop);
    }

    @NonNull
    public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. When it is true, the new
     * view is also added to root.
     */
    @NonNull
    public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument on inflateInternal gives the result this type directly, so no
        // cast is written.
        return ViewDataBinding.<TradeExportChartTimeGuidePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_time_guide_pop, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the new root.
     */
    @Deprecated
    @NonNull
    public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportChartTimeGuidePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_time_guide_pop, null, false, bindingComponent);
    }
}

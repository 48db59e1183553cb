/*
 * Holds the tool bar's button views and creates the binding either over an already inflated root
 * (bind) or by inflating the layout (inflate). Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one, and
 * those make the single call into ViewDataBinding.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.kchart.DrawableCenterTextView;

/**
 * Views of trade_export_view_chart_diy_tools_new: the five buttons of the chart drawing tool bar.
 */
public abstract class TradeExportViewChartDiyToolsNewBinding extends ViewDataBinding {

    /**
     * The names give positions one to five, but fields and constructor parameters run in
     * alphabetical order: five, four, one, three, two. Match by name, not by position, when
     * calling the constructor.
     */
    @NonNull
    public final DrawableCenterTextView rbFive;

    @NonNull
    public final DrawableCenterTextView rbFour;

    @NonNull
    public final DrawableCenterTextView rbOne;

    @NonNull
    public final DrawableCenterTextView rbThree;

    @NonNull
    public final DrawableCenterTextView rbTwo;

    /**
     * The Impl passes the views it found plus 0 observable fields, and each view is stored once in
     * a final field.
     */
    protected TradeExportViewChartDiyToolsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableCenterTextView rbFive, DrawableCenterTextView rbFour, DrawableCenterTextView rbOne, DrawableCenterTextView rbThree, DrawableCenterTextView rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFive = rbFive;
        this.rbFour = rbFour;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }

    public static TradeExportViewChartDiyToolsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeExportViewChartDiyToolsNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_export_view_chart_diy_tools_new, because the cast
        // assumes the library returns this binding type for that layout.
        return (TradeExportViewChartDiyToolsNewBinding) bind(bindingComponent, view, R.layout.trade_export_view_chart_diy_tools_new);
    }

    @NonNull
    public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportViewChartDiyToolsNewBinding>inflateInternal(inflater, R.layout.trade_export_view_chart_diy_tools_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from its XML
        // layout_ attributes until the caller adds it to a parent.
        return ViewDataBinding.<TradeExportViewChartDiyToolsNewBinding>inflateInternal(inflater, R.layout.trade_export_view_chart_diy_tools_new, null, false, bindingComponent);
    }
}

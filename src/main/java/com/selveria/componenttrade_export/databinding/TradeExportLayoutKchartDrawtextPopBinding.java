/*
 * Exposes the three views of the text-drawing input layout and the two ways to reach them: bind
 * wraps a view already inflated from this layout, and inflate creates the layout and its binding
 * together. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload that takes one, so every path
 * ends in the same library call.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

/**
 * Views of trade_export_layout_kchart_drawtext_pop: the text input of a chart text drawing and its two buttons.
 */
public abstract class TradeExportLayoutKchartDrawtextPopBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The Impl subclass calls this after mapBindings has found the views, passing 0 for
     * _localFieldCount, the number of observable fields the binding watches.
     */
    protected TradeExportLayoutKchartDrawtextPopBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static TradeExportLayoutKchartDrawtextPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeExportLayoutKchartDrawtextPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_export_layout_kchart_drawtext_pop, because the cast
        // assumes the library returns this binding type for that layout id.
        return (TradeExportLayoutKchartDrawtextPopBinding) bind(bindingComponent, view, R.layout.trade_export_layout_kchart_drawtext_pop);
    }

    @NonNull
    public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes, so use the
        // three-argument form when the parent's layout params matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportLayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.trade_export_layout_kchart_drawtext_pop, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportLayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.trade_export_layout_kchart_drawtext_pop, null, false, bindingComponent);
    }
}

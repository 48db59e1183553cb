/*
 * Exposes the fifteen views of the trade_layout_choose_symbol_pop layout as public final fields,
 * and offers static entry points that bind an existing view or inflate a new one. All overloads
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id. Those
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass locates
 * the views and calls the protected constructor, which copies each argument into the matching
 * field. The trade, wd and symbol selectors each come as a ConstraintLayout, a TextView and a
 * CheckBox.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeLayoutChooseSymbolPopBinding extends ViewDataBinding {

    public static TradeLayoutChooseSymbolPopBinding bind(@NonNull View view) {
        // Passes whatever DataBindingUtil currently holds as the default component, which is null
        // unless one has been set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeLayoutChooseSymbolPopBinding bind(@NonNull View view,
                                                                         @Nullable Object component) {
        // The layout id selects which binding is built for the view, and the cast assumes that
        // binding is of this type.
        return (TradeLayoutChooseSymbolPopBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.selveria.componenttrade.R.layout.trade_layout_choose_symbol_pop);
    }

    @NonNull
    public static TradeLayoutChooseSymbolPopBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so the layout is inflated with no parent and left
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeLayoutChooseSymbolPopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeLayoutChooseSymbolPopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates the layout under parent, attaching it only if attachToParent is
        // true, and returns the binding mapped for it; the cast relies on that mapping producing
        // this type.
        return (TradeLayoutChooseSymbolPopBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_choose_symbol_pop, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TradeLayoutChooseSymbolPopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeLayoutChooseSymbolPopBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_choose_symbol_pop, null, false, component);
    }

    protected TradeLayoutChooseSymbolPopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton sureButton, android.widget.CheckBox cbSymbolSelector, android.widget.CheckBox cbTradeSelector, android.widget.CheckBox cbWdSelector, androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.constraintlayout.widget.ConstraintLayout clSymbolSelector, androidx.constraintlayout.widget.ConstraintLayout clTradeSelector, androidx.constraintlayout.widget.ConstraintLayout clWdSelector, android.widget.ImageView ivDismiss, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvSymbolSelector, android.widget.TextView tvTitle, android.widget.TextView tvTradeSelector, android.widget.TextView tvWdSelector
    ) {
        // The base class receives only the component, the root and the field count; this class
        // alone keeps the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.sureButton = sureButton;
        this.cbSymbolSelector = cbSymbolSelector;
        this.cbTradeSelector = cbTradeSelector;
        this.cbWdSelector = cbWdSelector;
        this.clHeader = clHeader;
        this.clSymbolSelector = clSymbolSelector;
        this.clTradeSelector = clTradeSelector;
        this.clWdSelector = clWdSelector;
        this.ivDismiss = ivDismiss;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvSymbolSelector = tvSymbolSelector;
        this.tvTitle = tvTitle;
        this.tvTradeSelector = tvTradeSelector;
        this.tvWdSelector = tvWdSelector;
    }

    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton sureButton;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbSymbolSelector;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbTradeSelector;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbWdSelector;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSymbolSelector;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTradeSelector;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWdSelector;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDismiss;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the root view itself; the subclass fills it from slot 0, not from a looked-up id.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSymbolSelector;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTradeSelector;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvWdSelector;

}

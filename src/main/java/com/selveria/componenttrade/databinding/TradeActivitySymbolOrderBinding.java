/*
 * Declares the view holder type for the symbol order screen, whose only exposed view is
 * rootLayout, a FrameLayout. Its static inflate and bind entry points all reach the layout
 * trade_activity_symbol_order. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeActivitySymbolOrderBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument; the subclass passes the root view from slot 0.
     */
    @NonNull
    public final FrameLayout rootLayout;

    protected TradeActivitySymbolOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach by delegating to the component overload, which passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return ViewDataBinding.<TradeActivitySymbolOrderBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeActivitySymbolOrderBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_order, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static TradeActivitySymbolOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivitySymbolOrderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id directs the lookup to this layout's binding class.
        return (TradeActivitySymbolOrderBinding)bind(bindingComponent, view, R.layout.trade_activity_symbol_order);
    }
}

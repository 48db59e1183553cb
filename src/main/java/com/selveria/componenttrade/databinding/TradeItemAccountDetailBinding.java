/*
 * Holds the two text views of one account detail item, a label and a value, which the protected
 * constructor sets once. Static methods inflate trade_item_account_detail or bind an existing view
 * of it, casting the binding they get back to this type. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeItemAccountDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Stores the label first and the value second, in that parameter order. Swapping the two
     * same-typed arguments would still compile.
     */
    protected TradeItemAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static  TradeItemAccountDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  TradeItemAccountDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static  TradeItemAccountDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot with the layout id to ViewDataBinding.inflateInternal and
        // narrows the returned binding to this type.
        return (TradeItemAccountDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static  TradeItemAccountDetailBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeItemAccountDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from trade_item_account_detail, using the default component.
     */
    public static  TradeItemAccountDetailBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  TradeItemAccountDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        return (TradeItemAccountDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.trade_item_account_detail);
    }
}

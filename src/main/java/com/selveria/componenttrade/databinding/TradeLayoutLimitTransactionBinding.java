/*
 * Holds the fifteen views of the trade_layout_limit_transaction layout in public final fields,
 * together with bind and inflate factories for that layout. Each factory resolves to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id and casts the result.
 * When the caller gives no component, it uses DataBindingUtil's default. The protected constructor
 * is the only writer of the fields: a subclass supplies the views it found in parameter order, and
 * the assignments copy them one to one.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeLayoutLimitTransactionBinding extends ViewDataBinding {

    public static TradeLayoutLimitTransactionBinding bind(@NonNull View view) {
        // Shorthand for the component overload with DataBindingUtil.getDefaultComponent(), which
        // is null when no default has been set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeLayoutLimitTransactionBinding bind(@NonNull View view,
                                                                           @Nullable Object component) {
        // The view is expected to be the root of this layout, since the layout id is what selects
        // the binding built for it.
        return (TradeLayoutLimitTransactionBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.selveria.componenttrade.R.layout.trade_layout_limit_transaction);
    }

    @NonNull
    public static TradeLayoutLimitTransactionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeLayoutLimitTransactionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the inflated layout to parent at once only when attachToParent is true; otherwise
        // parent serves just for layout parameters.
        return inflate(inflater, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeLayoutLimitTransactionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (TradeLayoutLimitTransactionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_limit_transaction, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TradeLayoutLimitTransactionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters declared on the inflated root stay unapplied until
        // the caller attaches the view.
        return (TradeLayoutLimitTransactionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_limit_transaction, null, false, component);
    }

    protected TradeLayoutLimitTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout childParentLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.selveria.basic.ui.widget.DividerLine dividerLine3, com.selveria.componenttrade.ui.widget.edittext.TradingEditText editStopLoss, com.selveria.componenttrade.ui.widget.edittext.TradingEditText editTakeProfit, android.widget.EditText etSettingPrice, com.selveria.componenttrade.ui.widget.edittext.TradingEditText etTradingVolume, com.selveria.basic.ui.widget.DividerLine line1, com.selveria.basic.ui.widget.DividerLine line2, androidx.core.widget.NestedScrollView nestedScrollView, com.selveria.basic.ui.widget.textview.PriceTextView confirmText, android.widget.TextView tvIncomeTitle, com.selveria.basic.ui.widget.textview.PriceTextView tvNowPrice, android.widget.TextView tvSettingPriceHint, android.widget.TextView tvTargetPriceTitle
    ) {
        // The base class gets only the component, the root and the observable count; the views are
        // stored by the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.childParentLayout = childParentLayout;
        this.rootLayout = rootLayout;
        this.dividerLine3 = dividerLine3;
        this.editStopLoss = editStopLoss;
        this.editTakeProfit = editTakeProfit;
        this.etSettingPrice = etSettingPrice;
        this.etTradingVolume = etTradingVolume;
        this.line1 = line1;
        this.line2 = line2;
        this.nestedScrollView = nestedScrollView;
        this.confirmText = confirmText;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvNowPrice = tvNowPrice;
        this.tvSettingPriceHint = tvSettingPriceHint;
        this.tvTargetPriceTitle = tvTargetPriceTitle;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout childParentLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.DividerLine dividerLine3;
    @androidx.annotation.NonNull
    public final com.selveria.componenttrade.ui.widget.edittext.TradingEditText editStopLoss;
    @androidx.annotation.NonNull
    public final com.selveria.componenttrade.ui.widget.edittext.TradingEditText editTakeProfit;
    /**
     * This is a plain EditText, while the volume, stop-loss and take-profit inputs use
     * TradingEditText.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText etSettingPrice;
    /**
     * Filled from the et_trading_volumn slot; the id is spelled differently from the field name,
     * so a search for one will not find the other.
     */
    @androidx.annotation.NonNull
    public final com.selveria.componenttrade.ui.widget.edittext.TradingEditText etTradingVolume;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.DividerLine line1;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.DividerLine line2;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Filled from the tv_confirm slot, so the field name does not follow its view id.
     */
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.textview.PriceTextView confirmText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIncomeTitle;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.textview.PriceTextView tvNowPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSettingPriceHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTargetPriceTitle;

}

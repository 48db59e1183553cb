/*
 * Declares the typed view handles of the trade_layout_change_account_pop_new layout and the static
 * ways to obtain them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default component. The protected constructor
 * receives views a subclass has already located and stores each one in the public final field of
 * the same name, so the fields are fixed once construction ends.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeLayoutChangeAccountPopNewBinding extends ViewDataBinding {

    public static TradeLayoutChangeAccountPopNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeLayoutChangeAccountPopNewBinding bind(@NonNull View view,
                                                                             @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id with the given component;
        // the cast to this type relies on that id.
        return (TradeLayoutChangeAccountPopNewBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.selveria.componenttrade.R.layout.trade_layout_change_account_pop_new);
    }

    @NonNull
    public static TradeLayoutChangeAccountPopNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so the layout is inflated without a parent
        // and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeLayoutChangeAccountPopNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload with the default component; when attachToParent is
        // false, the parent only supplies layout parameters.
        return inflate(inflater, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeLayoutChangeAccountPopNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (TradeLayoutChangeAccountPopNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_change_account_pop_new, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TradeLayoutChangeAccountPopNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, layout parameters declared on the inflated root are
        // not applied until the caller adds the view to a container.
        return (TradeLayoutChangeAccountPopNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selveria.componenttrade.R.layout.trade_layout_change_account_pop_new, null, false, component);
    }

    protected TradeLayoutChangeAccountPopNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clOpenAccount, androidx.appcompat.widget.AppCompatImageView ivAddAccount, android.widget.ImageView ivAddAccountDetail, android.widget.ImageView ivDismiss, com.selveria.basic.ui.widget.DividerLine line, com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView recyclerView, android.widget.TextView tvAddDesc, android.widget.TextView tvAddTitle
    ) {
        // The subclass passes 0 as the local field count, so the base class tracks no observable
        // fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOpenAccount = clOpenAccount;
        this.ivAddAccount = ivAddAccount;
        this.ivAddAccountDetail = ivAddAccountDetail;
        this.ivDismiss = ivDismiss;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvAddDesc = tvAddDesc;
        this.tvAddTitle = tvAddTitle;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOpenAccount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddAccount;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAddAccountDetail;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDismiss;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.DividerLine line;
    @androidx.annotation.NonNull
    public final com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddTitle;

}

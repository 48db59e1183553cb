/*
 * Holds typed, final references to the four views of the member wallet layout: two
 * ConstraintLayouts and two TextViews. Static inflate methods build the tree from
 * R.layout.member_view_wallet_30 through ViewDataBinding.inflateInternal, and bind methods wrap an
 * existing tree through ViewDataBinding.bind. Either way the concrete subclass collects the views
 * and calls the constructor. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * Typed holder for the views of R.layout.member_view_wallet_30: the USD wallet row and the tutorials entry.
 */
public abstract class MemberViewWallet30Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTutorials;

    @NonNull
    public final ConstraintLayout clWalletUsd;

    @NonNull
    public final TextView tvUsdTime;

    @NonNull
    public final TextView tvUsdValue;

    /**
     * clTutorials and clWalletUsd share a type, as do tvUsdTime and tvUsdValue, so swapping either
     * pair in a call compiles but sends the views to the wrong fields. The order must match the
     * subclass casts.
     */
    protected MemberViewWallet30Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTutorials,
        ConstraintLayout clWalletUsd,
        TextView tvUsdTime,
        TextView tvUsdValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTutorials = clTutorials;
        this.clWalletUsd = clWalletUsd;
        this.tvUsdTime = tvUsdTime;
        this.tvUsdValue = tvUsdValue;
    }

    @NonNull
    public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload, so inflation is detached, with no parent
        // for layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberViewWallet30Binding>inflateInternal(inflater, R.layout.member_view_wallet_30, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberViewWallet30Binding>inflateInternal(inflater, R.layout.member_view_wallet_30, null, false, component);
    }

    public static MemberViewWallet30Binding bind(@NonNull View view) {
        // Short form of the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberViewWallet30Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_view_wallet_30, because the cast assumes a binding of this
        // layout comes back.
        return (MemberViewWallet30Binding)bind(component, view, R.layout.member_view_wallet_30);
    }
}

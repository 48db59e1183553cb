/*
 * Holds typed references to four views in the follow_trder_header_of_history_order layout (a
 * DividerLine, two PriceTextViews and a QMUIRoundButton) and provides static creators. Inflate
 * overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which inflate through ViewDataBinding.inflateInternal and
 * cast the result. bind wraps a view that was already inflated. The fields are final and assigned
 * once by the constructor, which a concrete subclass calls.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTrderHeaderOfHistoryOrderBinding extends ViewDataBinding {

    @NonNull
    public final DividerLine divider;

    /**
     * Both price fields share the PriceTextView type, so swapping the two constructor arguments
     * would still compile but would point each field at the other view.
     */
    @NonNull
    public final PriceTextView priceLabel;

    @NonNull
    public final PriceTextView priceValue;

    @NonNull
    public final QMUIRoundButton actionButton;

    /**
     * Parameter order must match the order in which the subclass passes its views.
     */
    protected FollowTrderHeaderOfHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine divider, PriceTextView priceLabel, PriceTextView priceValue,
      QMUIRoundButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.actionButton = actionButton;
    }

    @NonNull
    public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Casts whatever inflateInternal returns; a layout bound to another binding type throws
        // ClassCastException here.
        return (FollowTrderHeaderOfHistoryOrderBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trder_header_of_history_order, null, false, bindingComponent);
    }

    @NonNull
    public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
        return (FollowTrderHeaderOfHistoryOrderBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trder_header_of_history_order, root, attachToRoot, bindingComponent);
    }

    public static FollowTrderHeaderOfHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowTrderHeaderOfHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Delegates to the base bind with this layout's id; the cast assumes the resulting binding
        // is this type.
        return (FollowTrderHeaderOfHistoryOrderBinding)bind(bindingComponent, view, com.selveria.followtraders.R.layout.follow_trder_header_of_history_order);
    }
}

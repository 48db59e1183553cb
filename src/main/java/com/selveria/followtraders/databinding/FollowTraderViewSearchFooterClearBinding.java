/*
 * Holds typed references to an image view and a text view of the
 * follow_trader_view_search_footer_clear layout and offers static ways to create the binding. Each
 * inflate overload without a component forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(), which inflates through ViewDataBinding.inflateInternal
 * and casts the result. bind attaches to a view that was already inflated. The fields are final
 * and set once by the constructor, which the concrete subclass calls with the views it mapped.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowTraderViewSearchFooterClearBinding extends ViewDataBinding {

    /**
     * Set from the view with id iv_clear, slot 1 in the subclass's bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;

    /**
     * Set from the view with id tv_hisClear_all, slot 2 in the subclass's bindings array.
     */
    @NonNull
    public final TextView tvHisClearAll;

    protected FollowTraderViewSearchFooterClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClear,
      TextView tvHisClearAll) {
        // The base class is built first with the local field count the subclass passes, which is 0
        // there.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.tvHisClearAll = tvHisClearAll;
    }

    @NonNull
    public static FollowTraderViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTraderViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a binding of another type.
        return (FollowTraderViewSearchFooterClearBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trader_view_search_footer_clear, null, false, bindingComponent);
    }

    @NonNull
    public static FollowTraderViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTraderViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
        return (FollowTraderViewSearchFooterClearBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trader_view_search_footer_clear, root, attachToRoot, bindingComponent);
    }

    public static FollowTraderViewSearchFooterClearBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowTraderViewSearchFooterClearBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // The base bind maps the given view against this layout's id, and the cast assumes the
        // result is this type.
        return (FollowTraderViewSearchFooterClearBinding)bind(bindingComponent, view, com.selveria.followtraders.R.layout.follow_trader_view_search_footer_clear);
    }
}

/*
 * Abstract data binding class for the home_layout_normal_web_pop layout, holding its round button,
 * dismiss ImageView and LinearLayout as final fields. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass, and the result is cast
 * back to this type. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads.
 */
package com.selveria.componenthome_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeLayoutNormalWebPopBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton button;
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final LinearLayout llWeb;

    /**
     * Called by the subclass after it has located the three views; the binding component, root and
     * local field count go straight to ViewDataBinding.
     */
    protected HomeLayoutNormalWebPopBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton button, ImageView ivDismiss, LinearLayout llWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ivDismiss = ivDismiss;
        this.llWeb = llWeb;
    }

    /**
     * Inflates detached and with no parent, so the caller has to add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (HomeLayoutNormalWebPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_normal_web_pop, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (HomeLayoutNormalWebPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_normal_web_pop, null, false, _bindingComponent);
    }

    /**
     * Meant for a view already inflated from home_layout_normal_web_pop; the layout id given
     * decides which binding class is built.
     */
    public static HomeLayoutNormalWebPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLayoutNormalWebPopBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (HomeLayoutNormalWebPopBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.home_layout_normal_web_pop);
    }
}

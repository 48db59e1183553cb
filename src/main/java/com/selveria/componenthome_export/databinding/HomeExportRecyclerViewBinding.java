/*
 * Abstract data binding class for the home_export_recycler_view layout, exposing six child views
 * as final fields. Its static inflate and bind factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass, and the result is cast back to this type. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.selveria.componenthome_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenthome_export.R;

public abstract class HomeExportRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ConstraintLayout clError;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvErrorButton;
    @NonNull
    public final TextView tvErrorContent;
    @NonNull
    public final TextView tvErrorTitle;

    /**
     * Called by the subclass once it has located the views; the binding component, root and local
     * field count go straight to ViewDataBinding before the six views are stored.
     */
    protected HomeExportRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clError, RecyclerView recyclerView, TextView tvErrorButton, TextView tvErrorContent, TextView tvErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clError = clError;
        this.recyclerView = recyclerView;
        this.tvErrorButton = tvErrorButton;
        this.tvErrorContent = tvErrorContent;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (HomeExportRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_export_recycler_view, parent, attachToParent, _bindingComponent);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; with a null root it cannot
     * be attached, and no parent layout params are applied.
     */
    @NonNull
    public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (HomeExportRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_export_recycler_view, null, false, _bindingComponent);
    }

    /**
     * Meant for a view already inflated from home_export_recycler_view; the layout id passed along
     * decides which binding class ViewDataBinding builds.
     */
    public static HomeExportRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeExportRecyclerViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (HomeExportRecyclerViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.home_export_recycler_view);
    }
}

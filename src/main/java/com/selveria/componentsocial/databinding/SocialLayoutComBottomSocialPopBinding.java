/*
 * Gives typed access to the three views of the social_layout_com_bottom_social_pop layout and
 * static ways to create or attach that binding. The two-argument and three-argument inflate
 * overloads, and the single-argument bind, fetch the default DataBindingComponent and delegate to
 * their deprecated counterparts. Those counterparts call inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result. A subclass constructor supplies the views, and they
 * cannot be reassigned afterwards.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial.R;

public abstract class SocialLayoutComBottomSocialPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final MaxHeightRecyclerView maxHeightRecyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order is ivDismiss, maxHeightRecyclerView, tvTitle. Callers pass views by position, and
     * the superclass receives the observable field count.
     */
    protected SocialLayoutComBottomSocialPopBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDismiss, MaxHeightRecyclerView maxHeightRecyclerView,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.maxHeightRecyclerView = maxHeightRecyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so inflation happens with attachToRoot false and the root's XML layout
        // parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SocialLayoutComBottomSocialPopBinding)inflateInternal(inflater, R.layout.social_layout_com_bottom_social_pop, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (SocialLayoutComBottomSocialPopBinding)inflateInternal(inflater, R.layout.social_layout_com_bottom_social_pop, null, false, bindingComponent);
    }

    /**
     * Binds a view that already exists from this layout rather than creating a new view tree.
     */
    public static SocialLayoutComBottomSocialPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLayoutComBottomSocialPopBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SocialLayoutComBottomSocialPopBinding)bind(bindingComponent, view, R.layout.social_layout_com_bottom_social_pop);
    }
}

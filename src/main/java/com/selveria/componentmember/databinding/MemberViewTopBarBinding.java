/*
 * Gives typed, final references to the four ImageViews of the member top bar and offers static
 * factories for a binding: inflate builds the view tree from R.layout.member_view_top_bar, and
 * bind wraps a tree that already exists. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The concrete
 * subclass locates the views and passes them to the constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent, which may be null.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * Typed holder for the icons of R.layout.member_view_top_bar (back, message, more, tutorials).
 */
public abstract class MemberViewTopBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeaderMessage;

    @NonNull
    public final ImageView ivHeaderMore;

    @NonNull
    public final ImageView ivHeaderTutorials;

    protected MemberViewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        ImageView ivHeaderMessage,
        ImageView ivHeaderMore,
        ImageView ivHeaderTutorials) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each view reference is fixed for the binding's lifetime;
        // whatever view the subclass passes for a slot stays there.
        this.ivBack = ivBack;
        this.ivHeaderMessage = ivHeaderMessage;
        this.ivHeaderMore = ivHeaderMore;
        this.ivHeaderTutorials = ivHeaderTutorials;
    }

    @NonNull
    public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root, and the binding still wraps
        // the layout's own root view, not root itself.
        return ViewDataBinding.<MemberViewTopBarBinding>inflateInternal(inflater, R.layout.member_view_top_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the root element
        // gets no layout params from a parent until the caller adds it somewhere.
        return ViewDataBinding.<MemberViewTopBarBinding>inflateInternal(inflater, R.layout.member_view_top_bar, null, false, component);
    }

    public static MemberViewTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberViewTopBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_view_top_bar, because the cast assumes a binding of this
        // layout comes back.
        return (MemberViewTopBarBinding)bind(component, view, R.layout.member_view_top_bar);
    }
}

/*
 * Exposes typed, final references to eleven views of the member user-info layout, from the two
 * containers to the image and text views, and offers static inflate and bind factories. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.member_view_user_info, and binding an
 * existing tree goes through ViewDataBinding.bind. In both cases the concrete subclass collects
 * the views and hands them to the constructor in a fixed order. Factories without a component
 * argument fall back to DataBindingUtil.getDefaultComponent.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * Typed holder for the views of R.layout.member_view_user_info: avatar, level, country and the join and last-active times.
 */
public abstract class MemberViewUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivChangeAvatar;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivNationIcon;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvUserAccount;

    @NonNull
    public final TextView tvUserJoinedDay;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNational;

    /**
     * The parameter order must match the cast order in the subclass constructor. Four ImageViews
     * and five TextViews share a type, so swapping two of them still compiles but points a field
     * at the wrong view.
     */
    protected MemberViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo,
        FrameLayout flAvatar,
        ImageView ivAvatar,
        ImageView ivChangeAvatar,
        ImageView ivLevelIcon,
        ImageView ivNationIcon,
        TextView tvCreateTime,
        TextView tvUserAccount,
        TextView tvUserJoinedDay,
        TextView tvUserName,
        TextView tvUserNational) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivChangeAvatar = ivChangeAvatar;
        this.ivLevelIcon = ivLevelIcon;
        this.ivNationIcon = ivNationIcon;
        this.tvCreateTime = tvCreateTime;
        this.tvUserAccount = tvUserAccount;
        this.tvUserJoinedDay = tvUserJoinedDay;
        this.tvUserName = tvUserName;
        this.tvUserNational = tvUserNational;
    }

    @NonNull
    public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This non-deprecated way to choose a parent forwards to the deprecated four-argument form
        // with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a non-null root with attachToRoot false lets LayoutInflater build the root
        // element's layout params from root without adding the view to it.
        return ViewDataBinding.<MemberViewUserInfoBinding>inflateInternal(inflater, R.layout.member_view_user_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the tree is inflated detached, and the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MemberViewUserInfoBinding>inflateInternal(inflater, R.layout.member_view_user_info, null, false, component);
    }

    public static MemberViewUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberViewUserInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_view_user_info, because the cast assumes a binding of this
        // layout comes back.
        return (MemberViewUserInfoBinding)bind(component, view, R.layout.member_view_user_info);
    }
}

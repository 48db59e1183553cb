/*
 * Base binding for the invitee row. ivAvatar, tvName and tvTime are public final fields set once
 * by the constructor, which MemberItemReferralsSimpleBindingImpl calls with views mapped from the
 * layout. The inflate methods without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads inflate R.layout.member_item_referrals_simple through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root of that layout.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * Typed holder for the views of R.layout.member_item_referrals_simple, one invitee row of the refer-a-friend list.
 */
public abstract class MemberItemReferralsSimpleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * The fields follow the layout ids: iv_avatar, tv_name and tv_time fill ivAvatar, tvName and
     * tvTime.
     */
    protected MemberItemReferralsSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        TextView tvName,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static MemberItemReferralsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so parent layout parameters are not
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemReferralsSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsSimpleBinding>inflateInternal(inflater, R.layout.member_item_referrals_simple, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsSimpleBinding>inflateInternal(inflater, R.layout.member_item_referrals_simple, null, false, component);
    }

    public static MemberItemReferralsSimpleBinding bind(@NonNull View view) {
        // Hands the view and the default component to the cast-checked overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemReferralsSimpleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_item_referrals_simple, because the cast assumes a binding of this
        // layout comes back.
        return (MemberItemReferralsSimpleBinding)bind(component, view, R.layout.member_item_referrals_simple);
    }
}

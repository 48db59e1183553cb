/*
 * Base binding for the referral search row. The six views reachable by id become public final
 * fields, set once by the constructor that MemberItemReferralsSearchBindingImpl calls with the
 * views it mapped. The inflate methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate
 * R.layout.member_item_referrals_search through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated root of that layout.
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
 * Typed holder for the views of R.layout.member_item_referrals_search, one row of the referral search results.
 */
public abstract class MemberItemReferralsSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLevelCode;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserAccount;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected MemberItemReferralsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLevelCode,
        ImageView ivLogo,
        TextView onlineStatus,
        TextView tvCreateTime,
        TextView tvName,
        TextView tvUserAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevelCode = ivLevelCode;
        this.ivLogo = ivLogo;
        this.onlineStatus = onlineStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.tvUserAccount = tvUserAccount;
    }

    @NonNull
    public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters meant for a parent
        // are not applied to the row's root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsSearchBinding>inflateInternal(inflater, R.layout.member_item_referrals_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<MemberItemReferralsSearchBinding>inflateInternal(inflater, R.layout.member_item_referrals_search, null, false, component);
    }

    public static MemberItemReferralsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemReferralsSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_item_referrals_search, because the cast assumes a binding of this
        // layout comes back.
        return (MemberItemReferralsSearchBinding)bind(component, view, R.layout.member_item_referrals_search);
    }
}

/*
 * Gives typed, final references to the views of the member_activity_refer_friend layout, along
 * with the static inflate and bind entry points that produce them. Each entry point goes through
 * ViewDataBinding, which resolves MemberActivityReferFriendBindingImpl for this layout id. The
 * Impl constructor then passes the found views into the protected constructor here. The short
 * overloads only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take a component.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.ui.widget.HomeRecyclerView;
import com.selveria.componentmember.R;

public abstract class MemberActivityReferFriendBinding extends ViewDataBinding {

    /**
     * Every view field is final and is assigned once in the constructor from the value the Impl
     * passes; nothing here reassigns or null-checks them.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clReferrers;

    @NonNull
    public final ConstraintLayout clReward;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivReferLogo;

    @NonNull
    public final AppCompatImageView ivRewardsArrow;

    /**
     * rvReferrals and rvShop share the HomeRecyclerView type, as do several TextView fields below,
     * so the compiler cannot catch two of them passed in swapped positions.
     */
    @NonNull
    public final HomeRecyclerView rvReferrals;

    @NonNull
    public final HomeRecyclerView rvShop;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout topInfo;

    @NonNull
    public final TextView tvInviteNow;

    @NonNull
    public final AppCompatTextView tvReferContent;

    @NonNull
    public final AppCompatTextView tvReferTitle;

    @NonNull
    public final TextView tvReferralsCount;

    @NonNull
    public final TextView tvRewardPoint;

    @NonNull
    public final TextView tvRewardSubtitle;

    @NonNull
    public final TextView tvRewardTitle;

    @NonNull
    public final View viewRewards;

    /**
     * Parameters follow the field names in alphabetical order, not the order of views in the
     * layout. _localFieldCount sizes the parent's table of observed fields, and the Impl passes 0.
     */
    protected MemberActivityReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeader, ConstraintLayout clReferrers, ConstraintLayout clReward,
            ImageView ivBack, ImageView ivReferLogo, AppCompatImageView ivRewardsArrow,
            HomeRecyclerView rvReferrals, HomeRecyclerView rvShop, NestedScrollView scrollView,
            ConstraintLayout topInfo, TextView tvInviteNow, AppCompatTextView tvReferContent,
            AppCompatTextView tvReferTitle, TextView tvReferralsCount, TextView tvRewardPoint,
            TextView tvRewardSubtitle, TextView tvRewardTitle, View viewRewards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clReferrers = clReferrers;
        this.clReward = clReward;
        this.ivBack = ivBack;
        this.ivReferLogo = ivReferLogo;
        this.ivRewardsArrow = ivRewardsArrow;
        this.rvReferrals = rvReferrals;
        this.rvShop = rvShop;
        this.scrollView = scrollView;
        this.topInfo = topInfo;
        this.tvInviteNow = tvInviteNow;
        this.tvReferContent = tvReferContent;
        this.tvReferTitle = tvReferTitle;
        this.tvReferralsCount = tvReferralsCount;
        this.tvRewardPoint = tvRewardPoint;
        this.tvRewardSubtitle = tvRewardSubtitle;
        this.tvRewardTitle = tvRewardTitle;
        this.viewRewards = viewRewards;
    }

    @NonNull
    public static MemberActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root gets no layout params from
        // a parent. The cast holds because the library maps this layout id to the Impl subclass.
        return (MemberActivityReferFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_refer_friend, null, false, _bindingComponent);
    }

    @NonNull
    public static MemberActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Same path as the overload below, only with the default component filled in.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With attachToParent true the inflated tree is added to root, yet the returned binding
        // still wraps the inflated layout root, not root itself.
        return (MemberActivityReferFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_refer_friend, root, attachToParent, _bindingComponent);
    }

    public static MemberActivityReferFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityReferFriendBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of a member_activity_refer_friend inflation, since the library
        // resolves the Impl from the layout id given here.
        return (MemberActivityReferFriendBinding)bind(_bindingComponent, view, R.layout.member_activity_refer_friend);
    }
}

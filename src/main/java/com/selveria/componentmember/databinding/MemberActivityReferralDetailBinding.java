/*
 * Exposes typed view references for the member_activity_referral_detail layout and the static
 * inflate and bind entry points that produce them. The references include three member-module
 * wrapper widgets, for the top bar, the user info and a chart. Every entry point resolves through
 * ViewDataBinding to MemberActivityReferralDetailBindingImpl, whose constructor fills the fields
 * here. The layout root is a SwipeRefreshLayout, which is also exposed as the refreshLayout field.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.MemberTopBarWrapper;
import com.selveria.componentmember.widget.MemberUserInfoWrapper;
import com.selveria.componentmember.widget.PrevVolumeChartWrapper;

public abstract class MemberActivityReferralDetailBinding extends ViewDataBinding {

    /**
     * Field names do not follow the XML ids. In the Impl table, clRebate is cl_rebate,
     * userBgImage is member_user_bg, and topBar is layout_top_bar, so look up ids there.
     */
    @NonNull
    public final ConstraintLayout clRebate;

    @NonNull
    public final AppCompatImageView ivLoading;

    /**
     * The wrapper widgets are typed directly, so their own methods need no cast here. If the XML
     * tag changes to another class, the cast in the Impl throws ClassCastException at
     * construction.
     */
    @NonNull
    public final PrevVolumeChartWrapper layoutMiddleChart;

    @NonNull
    public final MemberTopBarWrapper topBar;

    @NonNull
    public final LinearLayoutCompat llReferral;

    @NonNull
    public final ImageView userBgImage;

    /**
     * This is the layout root, bindings[0] in the Impl, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final RecyclerView rvRebate;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * referContentText is filled from tv_refer_content and resultsText from tvResults; when
     * tracing, search the Impl table by id, not by field name.
     */
    @NonNull
    public final AppCompatTextView referContentText;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final TextView tvSortBy;

    @NonNull
    public final LinearLayout viewDivider;

    @NonNull
    public final MemberUserInfoWrapper viewMemberUserInfo;

    /**
     * The Impl passes views in this parameter order. rvAccount and rvRebate
     * are both RecyclerView, so swapping them compiles but crosses the two lists.
     */
    protected MemberActivityReferralDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRebate, AppCompatImageView ivLoading,
            PrevVolumeChartWrapper layoutMiddleChart, MemberTopBarWrapper topBar,
            LinearLayoutCompat llReferral, ImageView userBgImage,
            SwipeRefreshLayout refreshLayout, RecyclerView rvAccount,
            RecyclerView rvRebate, NestedScrollView scrollView,
            AppCompatTextView referContentText, TextView resultsText, TextView tvSortBy,
            LinearLayout viewDivider, MemberUserInfoWrapper viewMemberUserInfo) {
        // _localFieldCount goes straight to ViewDataBinding; the Impl gives 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRebate = clRebate;
        this.ivLoading = ivLoading;
        this.layoutMiddleChart = layoutMiddleChart;
        this.topBar = topBar;
        this.llReferral = llReferral;
        this.userBgImage = userBgImage;
        this.refreshLayout = refreshLayout;
        this.rvAccount = rvAccount;
        this.rvRebate = rvRebate;
        this.scrollView = scrollView;
        this.referContentText = referContentText;
        this.resultsText = resultsText;
        this.tvSortBy = tvSortBy;
        this.viewDivider = viewDivider;
        this.viewMemberUserInfo = viewMemberUserInfo;
    }

    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Detached inflation: with no parent, the SwipeRefreshLayout root receives no layout
        // params until it is added somewhere.
        return (MemberActivityReferralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referral_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Same path as the overload below, only with the default component supplied.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object _bindingComponent) {
        // When attachToParent is true the tree is added to root, yet the returned binding's root
        // is still the inflated SwipeRefreshLayout.
        return (MemberActivityReferralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referral_detail, root, attachToParent, _bindingComponent);
    }

    public static MemberActivityReferralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityReferralDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds an already inflated view, which must be this layout's root so the library can
        // resolve the Impl for R.layout.member_activity_referral_detail.
        return (MemberActivityReferralDetailBinding)bind(_bindingComponent, view, R.layout.member_activity_referral_detail);
    }
}

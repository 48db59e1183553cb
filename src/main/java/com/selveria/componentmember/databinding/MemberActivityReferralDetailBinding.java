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

/**
 * Typed holder for the views of member_activity_referral_detail. Every field is final and fixed at
 * construction.
 */
public abstract class MemberActivityReferralDetailBinding extends ViewDataBinding {

    /**
     * Field names do not follow the XML ids. In the Impl table, rebateLayout is cl_rebate,
     * userBgImage is member_user_bg, and topBar is layout_top_bar, so look up ids there.
     */
    @NonNull
    public final ConstraintLayout rebateLayout;

    @NonNull
    public final AppCompatImageView loadingIcon;

    @NonNull
    public final PrevVolumeChartWrapper middleChartLayout;

    @NonNull
    public final MemberTopBarWrapper topBar;

    @NonNull
    public final LinearLayoutCompat referralLayout;

    @NonNull
    public final ImageView userBgImage;

    /**
     * This is the layout's root view (slot 0 in the Impl), not a child. No separate root field
     * exists.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView accountRecyclerView;

    @NonNull
    public final RecyclerView rebateRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView referContentText;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final TextView sortByText;

    @NonNull
    public final LinearLayout dividerView;

    @NonNull
    public final MemberUserInfoWrapper userInfoView;

    /**
     * The Impl passes views in this parameter order. accountRecyclerView and rebateRecyclerView
     * are both RecyclerView, so swapping them compiles but crosses the two lists.
     */
    protected MemberActivityReferralDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rebateLayout, AppCompatImageView loadingIcon,
            PrevVolumeChartWrapper middleChartLayout, MemberTopBarWrapper topBar,
            LinearLayoutCompat referralLayout, ImageView userBgImage,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView accountRecyclerView,
            RecyclerView rebateRecyclerView, NestedScrollView scrollView,
            AppCompatTextView referContentText, TextView resultsText, TextView sortByText,
            LinearLayout dividerView, MemberUserInfoWrapper userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rebateLayout = rebateLayout;
        this.loadingIcon = loadingIcon;
        this.middleChartLayout = middleChartLayout;
        this.topBar = topBar;
        this.referralLayout = referralLayout;
        this.userBgImage = userBgImage;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.accountRecyclerView = accountRecyclerView;
        this.rebateRecyclerView = rebateRecyclerView;
        this.scrollView = scrollView;
        this.referContentText = referContentText;
        this.resultsText = resultsText;
        this.sortByText = sortByText;
        this.dividerView = dividerView;
        this.userInfoView = userInfoView;
    }

    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the default set on DataBindingUtil, or null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With a null root and attachToParent false, the caller must add the returned view to a
        // parent.
        return (MemberActivityReferralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referral_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object _bindingComponent) {
        // When attachToParent is true, the view is added to root during inflation.
        return (MemberActivityReferralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referral_detail, root, attachToParent, _bindingComponent);
    }

    public static MemberActivityReferralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityReferralDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Expects a view inflated from member_activity_referral_detail. A view from another layout
        // does not yield this type.
        return (MemberActivityReferralDetailBinding)bind(_bindingComponent, view, R.layout.member_activity_referral_detail);
    }
}

/*
 * Holds typed references to the views of member_activity_referrals_search, including an EditText,
 * a history RecyclerView and a FrameLayout container, plus the static inflate and bind entry
 * points. Every entry point resolves through ViewDataBinding to
 * MemberActivityReferralsSearchBindingImpl. The Impl then passes the found views into the
 * protected constructor in the fixed order it expects.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentmember.R;

public abstract class MemberActivityReferralsSearchBinding extends ViewDataBinding {

    /**
     * In the Impl table, btnSearch is btn_search, searchLayout is clSearch (typed
     * LinearLayout), and historyRView is historyRView.
     */
    @NonNull
    public final TextView btnSearch;

    /**
     * Filled from the clHeader id in the Impl table, slot 1.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Declared as LinearLayout, so the view with id clSearch must be a LinearLayout in the XML, or
     * the Impl cast throws ClassCastException.
     */
    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final EditText etSearch;

    /**
     * Filled from fl_container, the last id in the Impl table at slot 9.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView historyRView;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatTextView tvHistoryDefault;

    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * The Impl passes views in this order. btnSearch and tvHistoryTitle are both TextView, so
     * swapping them compiles but binds the wrong text.
     */
    protected MemberActivityReferralsSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnSearch, ConstraintLayout headerLayout,
            LinearLayout searchLayout, EditText etSearch, FrameLayout flContainer,
            RecyclerView historyRView, AppCompatImageView ivDelete,
            AppCompatTextView tvHistoryDefault, TextView tvHistoryTitle) {
        // The Impl passes 0 for _localFieldCount, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.historyRView = historyRView;
        this.ivDelete = ivDelete;
        this.tvHistoryDefault = tvHistoryDefault;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @NonNull
    public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToParent false, so the root receives no
        // parent layout params.
        return (MemberActivityReferralsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referrals_search, null, false, _bindingComponent);
    }

    @NonNull
    public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Same path as the overload below, only with the default component supplied.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        // When attachToParent is true the tree is added to root, but the binding still wraps the
        // inflated layout root.
        return (MemberActivityReferralsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_activity_referrals_search, root, attachToParent, _bindingComponent);
    }

    public static MemberActivityReferralsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityReferralsSearchBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must be the root of a member_activity_referrals_search inflation, because the
        // library resolves the Impl from this layout id.
        return (MemberActivityReferralsSearchBinding)bind(_bindingComponent, view, R.layout.member_activity_referrals_search);
    }
}

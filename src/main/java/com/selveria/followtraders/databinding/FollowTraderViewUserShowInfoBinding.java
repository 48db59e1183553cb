/*
 * Exposes final typed references to the 42 views of the follow_trader_view_user_show_info layout
 * that carry ids or form the root, and offers static inflate and bind creators. The constructor
 * takes every view as a parameter and assigns each field once; the concrete subclass supplies them
 * by casting slots of its mapped array. Inflate overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), which inflate through
 * ViewDataBinding.inflateInternal and cast. bind wraps a view that was already inflated from the
 * same layout.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTraderViewUserShowInfoBinding extends ViewDataBinding {

    /**
     * Comes from bindings[41] (id btn_browse_signals), the last slot in the subclass's array;
     * btnFollow, the other QMUIRoundButton, comes from bindings[2].
     */
    @NonNull
    public final QMUIRoundButton btnBrowseSignals;

    @NonNull
    public final QMUIRoundButton btnFollow;

    /**
     * Typed as AppCompatImageView; the view with id btn_setting (slot 3) must be that type or a
     * subclass, or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSetting;

    /**
     * The three ConstraintLayout fields come from slot 32 (clDesc), slot 28 (clDiscussion) and
     * slot 0 (rootLayout).
     */
    @NonNull
    public final ConstraintLayout clDesc;

    @NonNull
    public final ConstraintLayout clDiscussion;

    /**
     * This is the layout root itself; the subclass clears its tag after mapping and before
     * registering the binding on it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * FlexboxLayout is from the Google flexbox library; this field is slot 19 and
     * flexTotalProfitMaxddSignal is slot 10.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexEquityFloatingFollow;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexTotalProfitMaxddSignal;

    /**
     * Both ImageView fields are plain ImageView types, from slots 1 (iv_avatar) and 7
     * (iv_country).
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCountry;

    /**
     * DividerLine is a view class from com.selveria.basic.ui.widget, mapped from id line_top at
     * slot 27.
     */
    @NonNull
    public final DividerLine lineTop;

    /**
     * The three LinearLayout fields come from slots 18 (llFollow), 38 (llFollowNotActivated) and 9
     * (llSignal).
     */
    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llFollowNotActivated;

    @NonNull
    public final LinearLayout llSignal;

    @NonNull
    public final TextView tvAccount;

    /**
     * Four fields are typed AppCompatTextView instead of TextView: this one (slot 16),
     * tvMaxDdSignal (12), tvProfitFollowingSignal (17) and tvTotalProfitSignal (11). The views at
     * those slots must be AppCompatTextView instances, or the cast in the subclass constructor
     * fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountFollowingSignal;

    @NonNull
    public final TextView tvCountryTime;

    /**
     * The description group uses slots 33 (tvDescSignal), 34 (tvDescExpandSignal), 36
     * (tvDescTranslateSignal) and 37 (tvDescTranslationSignal); slot 35, between them, is
     * tvSeperate.
     */
    @NonNull
    public final TextView tvDescExpandSignal;

    @NonNull
    public final TextView tvDescSignal;

    @NonNull
    public final TextView tvDescTranslateSignal;

    @NonNull
    public final TextView tvDescTranslationSignal;

    /**
     * The follow-side texts take consecutive slots 20 to 26: equity 20, floating 21, profit 22,
     * following-by 23, investment 24, maximum profit 25, maximum loss 26.
     */
    @NonNull
    public final TextView tvEquityFollow;

    @NonNull
    public final TextView tvEquitySignal;

    @NonNull
    public final TextView tvFloatingFollow;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFollowNotActivated;

    @NonNull
    public final TextView tvFollowNotActivatedTitle;

    @NonNull
    public final TextView tvFollowingByFollow;

    @NonNull
    public final TextView tvInvestmentFollow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaxDdSignal;

    @NonNull
    public final TextView tvMaximumLossFollow;

    @NonNull
    public final TextView tvMaximumProfitFollow;

    /**
     * Mapped from id tv_mininum_investment_signal at slot 14; that id is spelled differently from
     * this field name.
     */
    @NonNull
    public final TextView tvMinimumInvestmentSignal;

    @NonNull
    public final TextView tvProfitFollow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfitFollowingSignal;

    @NonNull
    public final TextView tvProfitSharingSignal;

    @NonNull
    public final TextView tvSeperate;

    @NonNull
    public final TextView tvSignalFollowing;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalProfitSignal;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvViewsSignal;

    /**
     * DiscussionAvatarView comes from the componenthome_export module and is mapped from id
     * view_invite at slot 29.
     */
    @NonNull
    public final DiscussionAvatarView viewInvite;

    /**
     * Parameters arrive in the same order the fields are declared. The subclass passes its casts
     * in exactly this order, so adding a view means inserting it at the same position in both
     * lists.
     */
    protected FollowTraderViewUserShowInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnBrowseSignals, QMUIRoundButton btnFollow,
      androidx.appcompat.widget.AppCompatImageView btnSetting, ConstraintLayout clDesc,
      ConstraintLayout clDiscussion, ConstraintLayout rootLayout,
      com.google.android.flexbox.FlexboxLayout flexEquityFloatingFollow,
      com.google.android.flexbox.FlexboxLayout flexTotalProfitMaxddSignal, ImageView ivAvatar,
      ImageView ivCountry, DividerLine lineTop, LinearLayout llFollow,
      LinearLayout llFollowNotActivated, LinearLayout llSignal, TextView tvAccount,
      androidx.appcompat.widget.AppCompatTextView tvAmountFollowingSignal,
      TextView tvCountryTime, TextView tvDescExpandSignal, TextView tvDescSignal,
      TextView tvDescTranslateSignal, TextView tvDescTranslationSignal, TextView tvEquityFollow,
      TextView tvEquitySignal, TextView tvFloatingFollow, TextView tvFollowCount,
      TextView tvFollowNotActivated, TextView tvFollowNotActivatedTitle,
      TextView tvFollowingByFollow, TextView tvInvestmentFollow,
      androidx.appcompat.widget.AppCompatTextView tvMaxDdSignal, TextView tvMaximumLossFollow,
      TextView tvMaximumProfitFollow, TextView tvMinimumInvestmentSignal, TextView tvProfitFollow,
      androidx.appcompat.widget.AppCompatTextView tvProfitFollowingSignal,
      TextView tvProfitSharingSignal, TextView tvSeperate, TextView tvSignalFollowing,
      androidx.appcompat.widget.AppCompatTextView tvTotalProfitSignal, TextView tvUserName,
      TextView tvViewsSignal, DiscussionAvatarView viewInvite) {
        // The base class is set up before any field is assigned; each final field below is then
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBrowseSignals = btnBrowseSignals;
        this.btnFollow = btnFollow;
        this.btnSetting = btnSetting;
        this.clDesc = clDesc;
        this.clDiscussion = clDiscussion;
        this.rootLayout = rootLayout;
        this.flexEquityFloatingFollow = flexEquityFloatingFollow;
        this.flexTotalProfitMaxddSignal = flexTotalProfitMaxddSignal;
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.lineTop = lineTop;
        this.llFollow = llFollow;
        this.llFollowNotActivated = llFollowNotActivated;
        this.llSignal = llSignal;
        this.tvAccount = tvAccount;
        this.tvAmountFollowingSignal = tvAmountFollowingSignal;
        this.tvCountryTime = tvCountryTime;
        this.tvDescExpandSignal = tvDescExpandSignal;
        this.tvDescSignal = tvDescSignal;
        this.tvDescTranslateSignal = tvDescTranslateSignal;
        this.tvDescTranslationSignal = tvDescTranslationSignal;
        this.tvEquityFollow = tvEquityFollow;
        this.tvEquitySignal = tvEquitySignal;
        this.tvFloatingFollow = tvFloatingFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvFollowNotActivated = tvFollowNotActivated;
        this.tvFollowNotActivatedTitle = tvFollowNotActivatedTitle;
        this.tvFollowingByFollow = tvFollowingByFollow;
        this.tvInvestmentFollow = tvInvestmentFollow;
        this.tvMaxDdSignal = tvMaxDdSignal;
        this.tvMaximumLossFollow = tvMaximumLossFollow;
        this.tvMaximumProfitFollow = tvMaximumProfitFollow;
        this.tvMinimumInvestmentSignal = tvMinimumInvestmentSignal;
        this.tvProfitFollow = tvProfitFollow;
        this.tvProfitFollowingSignal = tvProfitFollowingSignal;
        this.tvProfitSharingSignal = tvProfitSharingSignal;
        this.tvSeperate = tvSeperate;
        this.tvSignalFollowing = tvSignalFollowing;
        this.tvTotalProfitSignal = tvTotalProfitSignal;
        this.tvUserName = tvUserName;
        this.tvViewsSignal = tvViewsSignal;
        this.viewInvite = viewInvite;
    }

    @NonNull
    public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component from DataBindingUtil, like the other no-component
        // overloads.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the cast assumes the layout yields this
        // binding type and throws ClassCastException otherwise.
        return (FollowTraderViewUserShowInfoBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trader_view_user_show_info, null, false, bindingComponent);
    }

    @NonNull
    public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
        return (FollowTraderViewUserShowInfoBinding) ViewDataBinding.inflateInternal(inflater, com.selveria.followtraders.R.layout.follow_trader_view_user_show_info, root, attachToRoot, bindingComponent);
    }

    public static FollowTraderViewUserShowInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from follow_trader_view_user_show_info, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowTraderViewUserShowInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (FollowTraderViewUserShowInfoBinding)bind(bindingComponent, view, com.selveria.followtraders.R.layout.follow_trader_view_user_show_info);
    }
}

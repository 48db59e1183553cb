/*
 * Gives typed, final references to the views of the member_item_referrals layout. It also offers
 * static entry points that inflate the layout or attach to a root already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward
 * the call. Every path ends in the library's inflateInternal or bind, keyed by
 * member_item_referrals. The library creates the concrete binding, which must pass one view per
 * constructor parameter in declaration order. Beyond text fields, the class exposes plain View
 * fields, several ConstraintLayouts and two DividerLines, each reachable directly without
 * findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberItemReferralsBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so each keeps referring to the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final TextView accountTypeText;

    /**
     * amountText, balanceText, equityText, profitText, rateText, rebateText, volumeText,
     * withdrawalText and depositText are PriceTextView, so that widget's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final PriceTextView amountText;

    @NonNull
    public final PriceTextView balanceText;

    @NonNull
    public final TextView balanceTitle;

    /**
     * bottomLayout and contentLayout are ConstraintLayouts; setting one's visibility shows or
     * hides all of its children together.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView commissionText;

    @NonNull
    public final ImageView icon;

    /**
     * An AppCompatImageView, while icon, ivLogo and iconImage are plain ImageView; all take the
     * same image calls.
     */
    @NonNull
    public final AppCompatImageView endIcon;

    /**
     * line and line1 are separate DividerLine instances, so each can be shown or hidden on its
     * own.
     */
    @NonNull
    public final DividerLine line;

    @NonNull
    public final DividerLine line1;

    @NonNull
    public final TextView amountTitle;

    @NonNull
    public final TextView equityTitle;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PriceTextView equityText;

    @NonNull
    public final TextView profitTitle;

    @NonNull
    public final PriceTextView profitText;

    @NonNull
    public final TextView rateTitle;

    @NonNull
    public final PriceTextView rateText;

    @NonNull
    public final PriceTextView rebateText;

    @NonNull
    public final TextView rebateTitle;

    @NonNull
    public final TextView uidText;

    @NonNull
    public final PriceTextView volumeText;

    @NonNull
    public final TextView volumeTitle;

    /**
     * A plain View with no text or image API; only generic View calls such as setBackground or
     * setVisibility apply without a cast.
     */
    @NonNull
    public final View statusDot;

    @NonNull
    public final PriceTextView withdrawalText;

    @NonNull
    public final TextView withdrawalTitle;

    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final PriceTextView depositText;

    /**
     * Also a plain View, like statusDot, so the same limits apply.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView detailText;

    /**
     * clStatics and clStaticsRef are separate ConstraintLayouts, so each group of children can be
     * toggled independently.
     */
    @NonNull
    public final ConstraintLayout clStatics;

    @NonNull
    public final ConstraintLayout clStaticsRef;

    /**
     * primaryValue through totalValue are plain TextViews, not PriceTextView, so PriceTextView's
     * own methods are not available on them.
     */
    @NonNull
    public final TextView primaryValue;

    @NonNull
    public final TextView volumeValue;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView extraValue;

    @NonNull
    public final TextView secondaryValue;

    @NonNull
    public final TextView netValue;

    @NonNull
    public final TextView feeValue;

    @NonNull
    public final TextView profitValue;

    @NonNull
    public final TextView totalValue;

    /**
     * Parameters follow field declaration order; any subclass must supply its views in this same
     * order, so adding or moving a view means changing both places.
     */
    protected MemberItemReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountTypeText, PriceTextView amountText, PriceTextView balanceText, TextView balanceTitle,
        ConstraintLayout bottomLayout, ConstraintLayout contentLayout, TextView commissionText, ImageView icon,
        AppCompatImageView endIcon, DividerLine line, DividerLine line1, TextView amountTitle, TextView equityTitle,
        TextView nameText, PriceTextView equityText, TextView profitTitle, PriceTextView profitText,
        TextView rateTitle, PriceTextView rateText, PriceTextView rebateText, TextView rebateTitle, TextView uidText,
        PriceTextView volumeText, TextView volumeTitle, View statusDot, PriceTextView withdrawalText,
        TextView withdrawalTitle, TextView depositTitle, PriceTextView depositText, View viewBg, ImageView ivLogo,
        TextView countText, ImageView iconImage, TextView detailText, ConstraintLayout clStatics,
        ConstraintLayout clStaticsRef, TextView primaryValue, TextView volumeValue, TextView amountValue,
        TextView extraValue, TextView secondaryValue, TextView netValue, TextView feeValue, TextView profitValue,
        TextView totalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTypeText = accountTypeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.balanceTitle = balanceTitle;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.commissionText = commissionText;
        this.icon = icon;
        this.endIcon = endIcon;
        this.line = line;
        this.line1 = line1;
        this.amountTitle = amountTitle;
        this.equityTitle = equityTitle;
        this.nameText = nameText;
        this.equityText = equityText;
        this.profitTitle = profitTitle;
        this.profitText = profitText;
        this.rateTitle = rateTitle;
        this.rateText = rateText;
        this.rebateText = rebateText;
        this.rebateTitle = rebateTitle;
        this.uidText = uidText;
        this.volumeText = volumeText;
        this.volumeTitle = volumeTitle;
        this.statusDot = statusDot;
        this.withdrawalText = withdrawalText;
        this.withdrawalTitle = withdrawalTitle;
        this.depositTitle = depositTitle;
        this.depositText = depositText;
        this.viewBg = viewBg;
        this.ivLogo = ivLogo;
        this.countText = countText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.clStatics = clStatics;
        this.clStaticsRef = clStaticsRef;
        this.primaryValue = primaryValue;
        this.volumeValue = volumeValue;
        this.amountValue = amountValue;
        this.extraValue = extraValue;
        this.secondaryValue = secondaryValue;
        this.netValue = netValue;
        this.feeValue = feeValue;
        this.profitValue = profitValue;
        this.totalValue = totalValue;
    }

    @NonNull
    public static MemberItemReferralsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout params and becomes the parent only when attachToRoot is true; containers
     * that add children themselves, such as RecyclerView, need false.
     */
    @NonNull
    public static MemberItemReferralsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsBinding>inflateInternal(inflater, R.layout.member_item_referrals, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no container
        // layout params until it is added somewhere.
        return ViewDataBinding.<MemberItemReferralsBinding>inflateInternal(inflater, R.layout.member_item_referrals, null, false, component);
    }

    public static MemberItemReferralsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemReferralsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from member_item_referrals, because the
        // library picks the binding class by this layout id.
        return (MemberItemReferralsBinding)bind(component, view, R.layout.member_item_referrals);
    }
}

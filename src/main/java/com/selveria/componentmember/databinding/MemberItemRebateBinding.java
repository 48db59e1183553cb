/*
 * Gives typed, final references to the views of the member_item_rebate layout. It also offers
 * static entry points that inflate the layout or attach to a root already inflated from it. Every
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * the call. Each path ends in the library's inflateInternal or bind, keyed by member_item_rebate,
 * which builds the concrete subclass and hands it the views in constructor parameter order.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberItemRebateBinding extends ViewDataBinding {
    /**
     * Typed as PriceTextView, as are pdValue, volume and wdValue, so that widget's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final PriceTextView balance;

    @NonNull
    public final TextView balanceTitle;

    /**
     * A ConstraintLayout reference, so setting its visibility shows or hides all of its children
     * at once.
     */
    @NonNull
    public final ConstraintLayout clStatics;

    @NonNull
    public final TextView createTime;

    /**
     * ivLevelCode, ivLogo and ivNationIcon are plain ImageViews; nothing in the binding sets an
     * image, so the caller must load each one.
     */
    @NonNull
    public final ImageView ivLevelCode;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivNationIcon;

    /**
     * A DividerLine kept as a field so its visibility can be changed from code.
     */
    @NonNull
    public final DividerLine line1;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final TextView pdTitle;

    @NonNull
    public final PriceTextView pdValue;

    @NonNull
    public final TextView tvOwner;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final PriceTextView volume;

    @NonNull
    public final TextView volumeTitle;

    @NonNull
    public final TextView wdTitle;

    @NonNull
    public final PriceTextView wdValue;

    /**
     * Parameters follow field declaration order; the subclass casts its bindings array in that
     * same order, so adding or reordering a view means changing both.
     */
    protected MemberItemRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PriceTextView balance, TextView balanceTitle, ConstraintLayout clStatics, TextView createTime,
        ImageView ivLevelCode, ImageView ivLogo, ImageView ivNationIcon, DividerLine line1, TextView name,
        TextView onlineStatus, TextView pdTitle, PriceTextView pdValue, TextView tvOwner, TextView tvUid,
        PriceTextView volume, TextView volumeTitle, TextView wdTitle, PriceTextView wdValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.balanceTitle = balanceTitle;
        this.clStatics = clStatics;
        this.createTime = createTime;
        this.ivLevelCode = ivLevelCode;
        this.ivLogo = ivLogo;
        this.ivNationIcon = ivNationIcon;
        this.line1 = line1;
        this.name = name;
        this.onlineStatus = onlineStatus;
        this.pdTitle = pdTitle;
        this.pdValue = pdValue;
        this.tvOwner = tvOwner;
        this.tvUid = tvUid;
        this.volume = volume;
        this.volumeTitle = volumeTitle;
        this.wdTitle = wdTitle;
        this.wdValue = wdValue;
    }

    @NonNull
    public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true;
     * containers that add children themselves, such as RecyclerView, need false.
     */
    @NonNull
    public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemRebateBinding>inflateInternal(inflater, R.layout.member_item_rebate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberItemRebateBinding>inflateInternal(inflater, R.layout.member_item_rebate, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from member_item_rebate, since the library
     * picks the binding class by this layout id.
     */
    public static MemberItemRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemRebateBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MemberItemRebateBinding)bind(component, view, R.layout.member_item_rebate);
    }
}

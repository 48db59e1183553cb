/*
 * Gives typed, final references to the views of the member_item_referrals_account layout. It also
 * offers static entry points that inflate the layout or attach to a root already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward
 * the call. Every path ends in the library's inflateInternal or bind, keyed by this layout id,
 * which creates the concrete subclass that passes the views to the constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentmember.R;

public abstract class MemberItemReferralsAccountBinding extends ViewDataBinding {
    /**
     * icReadOnly, tvBalance and tvEquity are AppCompatTextView, while name, onlineStatus,
     * tvAccountType and tvCreateTime are plain TextView; all accept the same text calls.
     */
    @NonNull
    public final AppCompatTextView icReadOnly;

    /**
     * A DividerLine held as a field so its visibility can be changed from code.
     */
    @NonNull
    public final DividerLine line;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final TextView tvAccountType;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final AppCompatTextView tvEquity;

    /**
     * Parameters follow field declaration order; the subclass casts its bindings array in this
     * same order, so adding or moving a view means changing both.
     */
    protected MemberItemReferralsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView icReadOnly, DividerLine line, TextView name, TextView onlineStatus, TextView tvAccountType,
        AppCompatTextView tvBalance, TextView tvCreateTime, AppCompatTextView tvEquity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icReadOnly = icReadOnly;
        this.line = line;
        this.name = name;
        this.onlineStatus = onlineStatus;
        this.tvAccountType = tvAccountType;
        this.tvBalance = tvBalance;
        this.tvCreateTime = tvCreateTime;
        this.tvEquity = tvEquity;
    }

    @NonNull
    public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout params and becomes the parent only when attachToRoot is true; containers
     * that add children themselves, such as RecyclerView, need false.
     */
    @NonNull
    public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsAccountBinding>inflateInternal(inflater, R.layout.member_item_referrals_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberItemReferralsAccountBinding>inflateInternal(inflater, R.layout.member_item_referrals_account, null, false, component);
    }

    public static MemberItemReferralsAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemReferralsAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from member_item_referrals_account, because
        // the library picks the binding class by this layout id.
        return (MemberItemReferralsAccountBinding)bind(component, view, R.layout.member_item_referrals_account);
    }
}

/*
 * Base binding for the clear-history footer, holding its single TextView tvHisClearAll as a public
 * final field set by the constructor. The inflate methods without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which inflate
 * R.layout.member_view_search_footer_clear via ViewDataBinding.inflateInternal. bind wraps a
 * footer view that has already been inflated.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * Typed holder for R.layout.member_view_search_footer_clear, the "clear history" footer of the search history list.
 */
public abstract class MemberViewSearchFooterClearBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHisClearAll;

    /**
     * Called by MemberViewSearchFooterClearBindingImpl with the TextView mapped from
     * R.id.tv_hisClear_all and a local field count of 0.
     */
    protected MemberViewSearchFooterClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvHisClearAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHisClearAll = tvHisClearAll;
    }

    @NonNull
    public static MemberViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout parameters meant for a parent are not applied to
        // the footer's root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the footer is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberViewSearchFooterClearBinding>inflateInternal(inflater, R.layout.member_view_search_footer_clear, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberViewSearchFooterClearBinding>inflateInternal(inflater, R.layout.member_view_search_footer_clear, null, false, component);
    }

    public static MemberViewSearchFooterClearBinding bind(@NonNull View view) {
        // Passes the default component to the cast-checked overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberViewSearchFooterClearBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of member_view_search_footer_clear, because the cast assumes a binding of this
        // layout comes back.
        return (MemberViewSearchFooterClearBinding)bind(component, view, R.layout.member_view_search_footer_clear);
    }
}

/*
 * Declares the typed view fields of the social_item_header_of_headline_fragment layout and the
 * static entry points that inflate or bind it. Every inflate overload ends in inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. Each one casts the result
 * to this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The final fields are set once by the protected constructor, which a concrete subclass calls with
 * views it has already located.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;

public abstract class SocialItemHeaderOfHeadlineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DividerLine dividerHeaderLine;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvPublisher;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopTips;

    @NonNull
    public final TextView tvViews;

    /**
     * The six views arrive by position, so a subclass must pass them in exactly this parameter
     * order. Four of them are TextViews and would not be caught by the compiler if swapped.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected SocialItemHeaderOfHeadlineFragmentBinding(Object _bindingComponent,
            View _root, int _localFieldCount, DividerLine dividerHeaderLine, TextView tvHeaderTitle,
            TextView tvPublisher, TextView tvTime, TextView tvTopTips, TextView tvViews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerHeaderLine = dividerHeaderLine;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvPublisher = tvPublisher;
        this.tvTime = tvTime;
        this.tvTopTips = tvTopTips;
        this.tvViews = tvViews;
    }

    @NonNull
    public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // Inflates with a null parent and attachToRoot false. The root's XML layout parameters are
        // therefore not resolved against any container until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. The
        // binding is returned in either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id selecting a binding of this type.
        return (SocialItemHeaderOfHeadlineFragmentBinding)inflateInternal(inflater, R.layout.social_item_header_of_headline_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (SocialItemHeaderOfHeadlineFragmentBinding)inflateInternal(inflater, R.layout.social_item_header_of_headline_fragment, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static SocialItemHeaderOfHeadlineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialItemHeaderOfHeadlineFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SocialItemHeaderOfHeadlineFragmentBinding)bind(bindingComponent, view, R.layout.social_item_header_of_headline_fragment);
    }
}

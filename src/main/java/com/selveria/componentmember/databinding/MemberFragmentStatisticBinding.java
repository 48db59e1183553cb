/*
 * Gives typed, final references to the views of the member_fragment_statistic layout. It also
 * offers static entry points that inflate that layout or attach to a root already inflated from
 * it. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward the call. Every path therefore ends in the library's inflateInternal or bind, keyed by
 * the layout id. That call creates the concrete subclass, which supplies the views to the
 * constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.DepositWithdrawalChartWrapper;
import com.selveria.componentmember.widget.VolumeChartWrapper;

public abstract class MemberFragmentStatisticBinding extends ViewDataBinding {
    @NonNull
    public final VolumeChartWrapper chartVolume;

    @NonNull
    public final DepositWithdrawalChartWrapper dwChart;

    @NonNull
    public final NestedScrollView scrollRoot;

    /**
     * Holds an ImageView, so image calls such as setImageResource apply to it, not text calls.
     */
    @NonNull
    public final ImageView tvTips;

    protected MemberFragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VolumeChartWrapper chartVolume, DepositWithdrawalChartWrapper dwChart, NestedScrollView scrollRoot,
        ImageView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartVolume = chartVolume;
        this.dwChart = dwChart;
        this.scrollRoot = scrollRoot;
        this.tvTips = tvTips;
    }

    @NonNull
    public static MemberFragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the inflated view and becomes its parent only when
     * attachToRoot is true; containers that add children themselves, such as RecyclerView, need
     * false.
     */
    @NonNull
    public static MemberFragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberFragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberFragmentStatisticBinding>inflateInternal(inflater, R.layout.member_fragment_statistic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberFragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view has no parent and no container layout
        // params until something adds it.
        return ViewDataBinding.<MemberFragmentStatisticBinding>inflateInternal(inflater, R.layout.member_fragment_statistic, null, false, component);
    }

    public static MemberFragmentStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberFragmentStatisticBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from member_fragment_statistic, because the
        // library picks the binding class by this layout id.
        return (MemberFragmentStatisticBinding)bind(component, view, R.layout.member_fragment_statistic);
    }
}

/*
 * Declares the view holder type for the trade log screen: one final field per id'd view, each set
 * once by the subclass constructor, plus static inflate and bind entry points that all reach the
 * layout trade_activity_log. Overloads without a component argument pass DataBindingUtil's default
 * component. Both inflate paths end in inflateInternal, which hands back the concrete subclass
 * instance.
 */
package com.selveria.componenttrade.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeActivityLogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clStatistic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the layout's root view, slot 0, rather than a child view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled from the view with id tv_selector_time.
     */
    @NonNull
    public final QMUIRoundButton selectorTimeButton;

    /**
     * Filled from the view with id tv_total.
     */
    @NonNull
    public final TextView totalText;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * are stored exactly as given, so their order must match the subclass's super call.
     */
    protected TradeActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, ConstraintLayout clStatistic, ImageView ivBack,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
        QMUIRoundButton selectorTimeButton, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clStatistic = clStatistic;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.selectorTimeButton = selectorTimeButton;
        this.totalText = totalText;
    }

    @NonNull
    public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to the component overload below, which passes a
        // null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return ViewDataBinding.<TradeActivityLogBinding>inflateInternal(inflater, R.layout.trade_activity_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeActivityLogBinding>inflateInternal(inflater, R.layout.trade_activity_log, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static TradeActivityLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivityLogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class to build for the view.
        return (TradeActivityLogBinding)bind(bindingComponent, view, R.layout.trade_activity_log);
    }
}

/*
 * Gives typed access to the two views of the trade_fragment_account_more layout, a LinearLayout
 * and a RecyclerView, either by inflating that layout or by attaching to a view already inflated
 * from it. Each bind and inflate overload ends in ViewDataBinding's bind or inflateInternal, keyed
 * by R.layout.trade_fragment_account_more, with the default component from DataBindingUtil when
 * none is given. The result is cast to this abstract type, and a subclass sets both final fields
 * once at construction.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenttrade.R;

public abstract class TradeFragmentAccountMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns by position, so the subclass must pass the LinearLayout first and the RecyclerView
     * second.
     */
    protected TradeFragmentAccountMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be the root of an inflated trade_fragment_account_more layout.
     */
    public static TradeFragmentAccountMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentAccountMoreBinding bind(@NonNull View view,
                                                                        @Nullable Object bindingComponent) {
        return (TradeFragmentAccountMoreBinding)bind(bindingComponent, view, R.layout.trade_fragment_account_more);
    }

    /**
     * Inflates with no parent, so the root is detached and its layout_ attributes are not applied.
     */
    @NonNull
    public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying a parent with attachToParent false gives the root proper layout params while
     * leaving the add to the caller.
     */
    @NonNull
    public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent, boolean attachToParent,
                                                                                    @Nullable Object bindingComponent) {
        return (TradeFragmentAccountMoreBinding)inflateInternal(inflater, R.layout.trade_fragment_account_more, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeFragmentAccountMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is fixed to null and attachToParent to false.
        return (TradeFragmentAccountMoreBinding) inflateInternal(inflater, R.layout.trade_fragment_account_more, null, false, bindingComponent);
    }
}

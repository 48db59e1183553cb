/*
 * Gives typed access to the views of the trade_chart_trade_count layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each overload ends in
 * ViewDataBinding's bind or inflateInternal, keyed by R.layout.trade_chart_trade_count. When the
 * caller gives no binding component, DataBindingUtil.getDefaultComponent() fills it in. The nine
 * final fields are set once by a concrete subclass, which reads them from an array indexed by view
 * id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The two selector buttons come from the ids R.id.tv_selector_symbol and R.id.tv_selector_time,
 * and totalPriceText comes from R.id.tv_total. The field names do not repeat those ids.
 */
public abstract class TradeChartTradeCountBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbTotal;

    @NonNull
    public final CustomFollowProfitBarChart chart;

    @NonNull
    public final ComChartStatusView csvNoData;

    @NonNull
    public final DividerLine divider;

    @NonNull
    public final DividerLine lineTop;

    @NonNull
    public final QMUIRoundButton symbolSelectorButton;

    @NonNull
    public final QMUIRoundButton timeSelectorButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PriceTextView totalPriceText;

    /**
     * symbolSelectorButton and timeSelectorButton share a type, as do divider and lineTop.
     * Swapping either pair here or in the subclass call compiles but crosses the two views.
     */
    protected TradeChartTradeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox cbTotal, CustomFollowProfitBarChart chart, ComChartStatusView csvNoData,
                                          DividerLine divider, DividerLine lineTop,
                                          QMUIRoundButton symbolSelectorButton, QMUIRoundButton timeSelectorButton,
                                          TextView titleText, PriceTextView totalPriceText) {
        // The subclass passes 0 local fields, so nothing observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTotal = cbTotal;
        this.chart = chart;
        this.csvNoData = csvNoData;
        this.divider = divider;
        this.lineTop = lineTop;
        this.symbolSelectorButton = symbolSelectorButton;
        this.timeSelectorButton = timeSelectorButton;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
    }

    /**
     * The view must be the root of an inflated trade_chart_trade_count layout.
     */
    public static TradeChartTradeCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeChartTradeCountBinding bind(@NonNull View view,
                                                                    @Nullable Object bindingComponent) {
        // The cast depends on the lookup for R.layout.trade_chart_trade_count producing this type.
        return (TradeChartTradeCountBinding)bind(bindingComponent, view, R.layout.trade_chart_trade_count);
    }

    /**
     * Passes through the two-argument form, which inflates with no parent, so the root is returned
     * detached.
     */
    @NonNull
    public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent gives the root real layout params. attachToParent chooses whether the view is added
     * now or left for the caller.
     */
    @NonNull
    public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent, boolean attachToParent,
                                                                                @Nullable Object bindingComponent) {
        return (TradeChartTradeCountBinding)inflateInternal(inflater, R.layout.trade_chart_trade_count, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeChartTradeCountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent null and attachToParent false, so the root's layout_ attributes are not applied
        // by the inflater.
        return (TradeChartTradeCountBinding) inflateInternal(inflater, R.layout.trade_chart_trade_count, null, false, bindingComponent);
    }
}

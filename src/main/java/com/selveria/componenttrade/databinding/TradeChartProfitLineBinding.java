/*
 * Gives typed access to the views of the trade_chart_profit_line layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal, keyed by R.layout.trade_chart_profit_line. When
 * the caller gives no binding component, the default one from DataBindingUtil is used. A concrete
 * subclass fills the twelve final view fields once in its constructor.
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
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.chart.FMLineChart;

/**
 * Several field names differ from the view ids they come from. For example, titleText is read from
 * R.id.tv_title and avgLossText from R.id.tv_avg_loss.
 */
public abstract class TradeChartProfitLineBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbProfit;

    @NonNull
    public final FMLineChart chart;

    @NonNull
    public final ComChartStatusView csvNoData;

    @NonNull
    public final DividerLine line;

    @NonNull
    public final DividerLine lineTop;

    @NonNull
    public final TextView avgLossText;

    @NonNull
    public final TextView avgProfitText;

    @NonNull
    public final TextView positionTimeText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final TextView rateWinningText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tradeLotsText;

    /**
     * Seven parameters share the TextView type and two share DividerLine. Their position must
     * match the subclass's array indices exactly, because a swapped pair compiles and silently
     * puts the wrong view in a field.
     */
    protected TradeChartProfitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox cbProfit, FMLineChart chart, ComChartStatusView csvNoData,
                                          DividerLine line, DividerLine lineTop, TextView avgLossText, TextView avgProfitText,
                                          TextView positionTimeText, TextView profitText, TextView rateWinningText,
                                          TextView titleText, TextView tradeLotsText) {
        // The subclass passes 0 local fields, so no observable field is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProfit = cbProfit;
        this.chart = chart;
        this.csvNoData = csvNoData;
        this.line = line;
        this.lineTop = lineTop;
        this.avgLossText = avgLossText;
        this.avgProfitText = avgProfitText;
        this.positionTimeText = positionTimeText;
        this.profitText = profitText;
        this.rateWinningText = rateWinningText;
        this.titleText = titleText;
        this.tradeLotsText = tradeLotsText;
    }

    /**
     * The view must be the root of an inflated trade_chart_profit_line layout.
     */
    public static TradeChartProfitLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeChartProfitLineBinding bind(@NonNull View view,
                                                                    @Nullable Object bindingComponent) {
        // The cast relies on the lookup for R.layout.trade_chart_profit_line producing this type.
        return (TradeChartProfitLineBinding)bind(bindingComponent, view, R.layout.trade_chart_profit_line);
    }

    /**
     * Ends in inflateInternal with a null parent and attachToParent false, so the root comes back
     * detached.
     */
    @NonNull
    public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent lets the inflater build layout params for the root. attachToParent decides
     * whether the view is also added to that parent.
     */
    @NonNull
    public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent, boolean attachToParent,
                                                                                @Nullable Object bindingComponent) {
        return (TradeChartProfitLineBinding)inflateInternal(inflater, R.layout.trade_chart_profit_line, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeChartProfitLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is always null here, so the root's layout_ attributes have no parent to
        // resolve against.
        return (TradeChartProfitLineBinding) inflateInternal(inflater, R.layout.trade_chart_profit_line, null, false, bindingComponent);
    }
}

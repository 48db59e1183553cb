/*
 * Gives typed access to the views of the trade_chart_marker layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal, keyed by R.layout.trade_chart_marker. When the
 * caller gives no binding component, DataBindingUtil.getDefaultComponent() supplies one. The
 * result is cast to this abstract type. A concrete subclass fills every final field once in its
 * constructor, so callers read views from the fields and never look them up by id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SimpleSelectTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeChartMarkerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSubscriber;

    @NonNull
    public final CheckBox cbTotal;

    @NonNull
    public final PieChart chart;

    @NonNull
    public final ComChartStatusView csvNoData;

    @NonNull
    public final DividerLine divider;

    @NonNull
    public final DividerLine dividerHeader;

    @NonNull
    public final Group groupList;

    @NonNull
    public final DividerLine lineBottom;

    @NonNull
    public final DividerLine lineTop;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SimpleSelectTextView tvLots;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final SimpleSelectTextView tvProfit;

    /**
     * Filled from the view whose id is R.id.tv_selector_time, so the field name does not match the
     * id it comes from. Search by the id when tracing it in the layout.
     */
    @NonNull
    public final QMUIRoundButton selectorTimeButton;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are assigned by position, and the subclass passes them by array index. Four
     * parameters are DividerLine, two are CheckBox and two are SimpleSelectTextView. Swapping two
     * of the same type still compiles but wires the wrong view into a field, so reorder only
     * together with the subclass call.
     */
    protected TradeChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox cbSubscriber, CheckBox cbTotal, PieChart chart, ComChartStatusView csvNoData,
                                      DividerLine divider, DividerLine dividerHeader, Group groupList, DividerLine lineBottom,
                                      DividerLine lineTop, LinearLayout llTitle, RecyclerView recyclerview,
                                      SimpleSelectTextView tvLots, TextView tvMore, TextView tvName,
                                      SimpleSelectTextView tvProfit, QMUIRoundButton selectorTimeButton, TextView tvTitle) {
        // The subclass passes 0 as _localFieldCount, so no observable fields are tracked for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSubscriber = cbSubscriber;
        this.cbTotal = cbTotal;
        this.chart = chart;
        this.csvNoData = csvNoData;
        this.divider = divider;
        this.dividerHeader = dividerHeader;
        this.groupList = groupList;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llTitle = llTitle;
        this.recyclerview = recyclerview;
        this.tvLots = tvLots;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvProfit = tvProfit;
        this.selectorTimeButton = selectorTimeButton;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must be the root of an inflated trade_chart_marker layout, since the lookup is
     * keyed by that layout id.
     */
    public static TradeChartMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeChartMarkerBinding bind(@NonNull View view,
                                                                @Nullable Object bindingComponent) {
        // The cast assumes the lookup for R.layout.trade_chart_marker produces a
        // TradeChartMarkerBinding. Passing a view from another layout does not give a usable
        // instance of this type.
        return (TradeChartMarkerBinding)bind(bindingComponent, view, R.layout.trade_chart_marker);
    }

    /**
     * Delegates through the deprecated two-argument form, which inflates with no parent. The
     * root's layout_ attributes therefore get no parent to resolve against until the caller adds
     * the view somewhere.
     */
    @NonNull
    public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent with attachToParent false lets the inflater build layout params for the root
     * while leaving the add to the caller. Passing true adds the view at once.
     */
    @NonNull
    public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent, boolean attachToParent,
                                                                            @Nullable Object bindingComponent) {
        return (TradeChartMarkerBinding)inflateInternal(inflater, R.layout.trade_chart_marker, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TradeChartMarkerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes parent to null and attachToParent to false, so the returned root is detached.
        return (TradeChartMarkerBinding) inflateInternal(inflater, R.layout.trade_chart_marker, null, false, bindingComponent);
    }
}

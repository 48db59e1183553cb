/*
 * Declares the view holder type for the position order detail screen. It has 28 final view fields,
 * each set once by the constructor, and static inflate and bind entry points for the layout
 * trade_activity_position_order_detail. Overloads without a component argument use
 * DataBindingUtil's default component. The inflate overloads end in inflateInternal, and the bind
 * overloads end in the shared bind lookup keyed by the layout id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.ResizeScrollView;
import com.selveria.componenttrade.ui.widget.edittext.LotEditText;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;

public abstract class TradeActivityPositionOrderDetailBinding extends ViewDataBinding {
    /**
     * Filled from slot 5, id cl_header_parent; the root view itself has no public field here.
     */
    @NonNull
    public final ConstraintLayout clHeaderParent;

    /**
     * editStopLoss and editTakeProfit come from slots 26 and 27 and share the TradingEditText
     * type, so swapping their arguments would still compile but bind the wrong views.
     */
    @NonNull
    public final TradingEditText editStopLoss;

    @NonNull
    public final TradingEditText editTakeProfit;

    /**
     * A LotEditText taken from id et_lot, slot 24.
     */
    @NonNull
    public final LotEditText etLot;

    @NonNull
    public final FrameLayout flHeader;

    /**
     * The six DividerLine fields share one type, so their arguments can be misordered without a
     * compile error; each maps to its own id, for example line7 to slot 19.
     */
    @NonNull
    public final DividerLine line7;

    @NonNull
    public final DividerLine lineHeader;

    @NonNull
    public final DividerLine lineSettingPrice;

    @NonNull
    public final DividerLine lineTop;

    @NonNull
    public final DividerLine lineTpLot;

    @NonNull
    public final DividerLine lineTpSl;

    @NonNull
    public final ResizeScrollView scrollView;

    /**
     * Filled from the view with id tv_close, cast to ImageView.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCmd;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final PriceTextView tvDelta;

    @NonNull
    public final TextView tvLotTitle;

    /**
     * tvLots, tvRange, tvProfit and tvDelta are PriceTextView fields filled from slots 8, 9, 10
     * and 11.
     */
    @NonNull
    public final PriceTextView tvLots;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final PriceTextView tvOpenTimeValue;

    @NonNull
    public final PriceTextView tvProfit;

    @NonNull
    public final PriceTextView tvRange;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSwapTitle;

    @NonNull
    public final PriceTextView tvSwapValue;

    /**
     * Declared as a plain TextView, unlike the PriceTextView fields around it.
     */
    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final PriceTextView tvTicketValue;

    @NonNull
    public final TextView tvTradeTicket;

    /**
     * The view parameters follow field order, not slot order, and many share a type, so a
     * reordered super call still compiles. The subclass passes 0 as _localFieldCount, the number
     * of observed fields.
     */
    protected TradeActivityPositionOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clHeaderParent, TradingEditText editStopLoss,
        TradingEditText editTakeProfit, LotEditText etLot, FrameLayout flHeader, DividerLine line7,
        DividerLine lineHeader, DividerLine lineSettingPrice, DividerLine lineTop,
        DividerLine lineTpLot, DividerLine lineTpSl, ResizeScrollView scrollView,
        ImageView ivClose, TextView tvCmd, TextView tvConfirm, PriceTextView tvDelta,
        TextView tvLotTitle, PriceTextView tvLots, TextView tvOpenTime,
        PriceTextView tvOpenTimeValue, PriceTextView tvProfit, PriceTextView tvRange,
        TextView tvSave, TextView tvSwapTitle, PriceTextView tvSwapValue, TextView tvSymbol,
        PriceTextView tvTicketValue, TextView tvTradeTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderParent = clHeaderParent;
        this.editStopLoss = editStopLoss;
        this.editTakeProfit = editTakeProfit;
        this.etLot = etLot;
        this.flHeader = flHeader;
        this.line7 = line7;
        this.lineHeader = lineHeader;
        this.lineSettingPrice = lineSettingPrice;
        this.lineTop = lineTop;
        this.lineTpLot = lineTpLot;
        this.lineTpSl = lineTpSl;
        this.scrollView = scrollView;
        this.ivClose = ivClose;
        this.tvCmd = tvCmd;
        this.tvConfirm = tvConfirm;
        this.tvDelta = tvDelta;
        this.tvLotTitle = tvLotTitle;
        this.tvLots = tvLots;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeValue = tvOpenTimeValue;
        this.tvProfit = tvProfit;
        this.tvRange = tvRange;
        this.tvSave = tvSave;
        this.tvSwapTitle = tvSwapTitle;
        this.tvSwapValue = tvSwapValue;
        this.tvSymbol = tvSymbol;
        this.tvTicketValue = tvTicketValue;
        this.tvTradeTicket = tvTradeTicket;
    }

    @NonNull
    public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters; when true, the new view
        // is also added to root.
        return ViewDataBinding.<TradeActivityPositionOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_position_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeActivityPositionOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_position_order_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static TradeActivityPositionOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivityPositionOrderDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the lookup pick this layout's binding class for the view.
        return (TradeActivityPositionOrderDetailBinding)bind(bindingComponent, view, R.layout.trade_activity_position_order_detail);
    }
}

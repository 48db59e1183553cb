/*
 * Loads closed-order history for either a signal account or a follower's copy of a signal, and
 * gives the View the order list, closed volume, closed P/L and total count. getHistoryListData
 * picks one of two request types by isSignal. Both are filtered by OT_HISTORY, sorted by
 * close_time and limited to a range from timeType, and both yield the same response type, so a
 * single map-and-subscribe pipeline formats the result. The follower branch returns early with
 * empty, zero-valued content when no signal trader is given. Errors produce zero-valued spans, an
 * empty list and isSuccess false, and the subscription is added to compositeDisposable.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.listener.Pair4
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.convertToHistoryModel
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest
import com.selveria.libtrade.model.http.response.UserShowOrderResponse
import io.reactivex.Observable
import javax.inject.Inject

class UserHistoryOrderPresenter @Inject constructor() :
    WPresenter<UserHistoryOrderPresenter.View>() {

    fun getHistoryListData(
        isSignal: Boolean,
        sid: Int,
        login: String,
        pageIndex: Int = 1,
        timeType: Int = 0,
        traderSid: Int = 0,
        loginSignal: String = ""
    ) {
        // Both branches produce Observable<Response<UserShowOrderResponse>>, so the formatting
        // below does not need to know which request was sent.
        val historyOrder: Observable<Response<UserShowOrderResponse>> = if (isSignal) {
            val request = UserShowSignalOrderRequest()
            request.sid = sid
            request.login = login.parseIntOrZero()
            request.type = UserShowPage.OrderType.OT_HISTORY
            request.pageIndex = pageIndex
            request.orderBy = "close_time"
            // getTimeArray must supply at least two entries, which are read as the begin and end
            // of the range.
            val ls = TimeSelectUtils.getTimeArray(timeType)
            UserShowSignalOrderRequest.TimeRangeBean().apply {
                begin = ls[0]
                end = ls[1]
                request.timeRange = this
            }
            TradeHttpManager.api.getUserShowSignalOrderList(request)
        } else {
            // With the defaults traderSid = 0 and loginSignal = "", a call such as
            // getHistoryListData(false, sid, login) always ends here and sends no request; a
            // loginSignal made only of spaces also counts as blank.
            if (traderSid == 0 || loginSignal.isBlank()) {
                // No signal account to query: show an empty list with zero totals
                val tPl = SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(0.0))
                    .setFontSize(15, true)
                    .setBold()
                    .setForegroundColor(NumberColorUtils.getColorOfValueDirect(0.0))
                    .appendLine()
                    .append(ResUtils.getString(R.string.follow_trader_history_orders_closed_pl))
                    .create()
                val totalVol = SpanUtils()
                    .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setFontSize(15, true)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(
                        ResUtils.getString(
                            R.string.follow_trader_close_trade_volume
                        )
                    )
                    .create()
                // The count is 0 and isSuccess is true, so the view treats this as an empty
                // result rather than an error.
                this.view?.setData(
                    emptyList(),
                    totalVol,
                    tPl,
                    0,
                    true
                )
                // Returning here skips the network pipeline, so nothing is added to
                // compositeDisposable for this call.
                return
            }
            val request = UserShowFollowOrderRequest()
            request.sid = sid
            request.login = login.parseIntOrZero()
            request.traderSid = traderSid
            // traderLogin is the signal account number converted with parseIntOrZero, in the same
            // way that login is converted for the follower account.
            request.traderLogin = loginSignal.parseIntOrZero()
            request.type = UserShowPage.OrderType.OT_HISTORY
            request.pageIndex = pageIndex
            request.orderBy = "close_time"
            val ls = TimeSelectUtils.getTimeArray(timeType)
            UserShowFollowOrderRequest.TimeRangeBean().apply {
                begin = ls[0]
                end = ls[1]
                request.timeRange = this
            }
            TradeHttpManager.api.getUserShowFollowOrderList(request)
        }
        historyOrder.map {
            // SpanUtils applies the 15sp size, bold and the value-based colour only to the amount;
            // appendLine starts a new line, and the label after it keeps the default styling. The
            // colour comes from NumberColorUtils.getColorOfValueDirect, using the profit value
            // itself.
            val totalPl = SpanUtils()
                .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.data.profit))
                .setFontSize(15, true)
                .setBold()
                .setForegroundColor(NumberColorUtils.getColorOfValueDirect(it.data.profit))
                .appendLine()
                .append(ResUtils.getString(R.string.follow_trader_history_orders_closed_pl))
                .create()
            // Volume uses format2DecimalAndSetComma, with no dollar sign, and the fixed
            // main_text_color instead of a value-based colour.
            val totalVol = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetComma(it.data.volume))
                .setFontSize(15, true)
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .appendLine()
                .append(
                    ResUtils.getString(
                        R.string.follow_trader_close_trade_volume
                    )
                )
                .create()
            // isSignal is passed on to the conversion, so it receives the same flag that chose
            // which request was sent.
            val traders = it.data.convertToHistoryModel(isSignal)
            // Pair4 carries the list in r1, volume in r2, P/L in r3 and data.total in r4. The
            // subscriber passes r4 to the view as count.
            Pair4(traders, totalVol, totalPl, it.data.total)
        }.subscribeIoObserveMain()
            .subscribe({
                // The converted list is cast to List<BaseNodeDataModel>; because of generic
                // erasure, the element types are not checked at runtime by this cast.
                this.view?.setData(
                    it.r1 as List<BaseNodeDataModel>,
                    it.r2,
                    it.r3,
                    it.r4.toInt(),
                    true
                )
            }, { e ->
                val totalPl = SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(0.0))
                    .setFontSize(15, true)
                    .setBold()
                    .setForegroundColor(NumberColorUtils.getColorOfValueDirect(0.0))
                    .appendLine()
                    .append(ResUtils.getString(R.string.follow_trader_history_orders_closed_pl))
                    .create()
                val totalVol = SpanUtils()
                    .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setFontSize(15, true)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(
                        ResUtils.getString(
                            R.string.follow_trader_close_trade_volume
                        )
                    )
                    .create()
                // Unlike the early return above, this sends isSuccess false, so the View can tell
                // a failed request from an empty result.
                this.view?.setData(
                    emptyList(),
                    totalVol,
                    totalPl,
                    0,
                    false
                )
            })
            .addTo(this.compositeDisposable)
    }


    /**
     * setData receives the formatted spans as CharSequence, so the View can show the styling
     * without reformatting it; count comes from data.total rather than from the size of list.
     */
    interface View : IView {
        fun setData(
            list: List<BaseNodeDataModel>,
            totalVol: CharSequence,
            totalPl: CharSequence,
            count: Int,
            isSuccess: Boolean
        )
    }
}

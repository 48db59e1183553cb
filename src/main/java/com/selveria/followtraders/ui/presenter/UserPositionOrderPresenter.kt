/*
 * Loads a user's open-position orders from one of two trade endpoints and hands the view a
 * converted list plus a styled profit total. The isSignal flag picks the request: a signal-order
 * request keyed by sid and login, or a follow-order request that also needs the trader's sid and
 * login. Both branches produce the same Observable type, so one map step builds the list and total
 * off the main thread. The view is then updated on the main thread. The subscription joins
 * compositeDisposable and ends with the presenter's lifecycle.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest
import com.selveria.libtrade.model.http.response.UserShowOrderResponse
import io.reactivex.Observable
import javax.inject.Inject

class UserPositionOrderPresenter @Inject constructor() :WPresenter<UserPositionOrderPresenter.View>() {
    interface View : IView {
        /**
         * success is false only on the error path; an empty list with success true means there was
         * nothing to request.
         */
        fun setData(list: List<UserPositionDataModel>, total: CharSequence, success: Boolean)
    }

    fun getPositionListData(
        isSignal: Boolean,
        sid: Int,
        login: String,
        traderSid: Int = 0,
        loginSignal: String = ""
    ) {
        val request: Observable<Response<UserShowOrderResponse>> = if (isSignal) {
            val signalRequest = UserShowSignalOrderRequest()
            signalRequest.apply {
                this.sid = sid
                this.login = login.parseIntOrZero()
                this.type = UserShowPage.OrderType.OT_POSITION
                this.orderBy = "open_time"
                this.timeRange = UserShowSignalOrderRequest.TimeRangeBean().apply {
                    this.begin = 0
                    this.end = 0
                }
                // No page index is set and the presenter never pages, so this one large-page
                // request is the only load.
                this.pageSize = 100000
            }
            TradeHttpManager.api.getUserShowSignalOrderList(signalRequest)
        } else {
            // A follow query needs both trader identifiers. If either is missing, for example
            // traderSid 0, no request is sent and the view gets an empty list, "$0" and success
            // true, which reads as empty rather than failed.
            if (traderSid == 0 || loginSignal.isBlank()) {
                view?.setData(listOf(), "$0", true)
                return
            }
            val followRequest = UserShowFollowOrderRequest()
            followRequest.apply {
                this.sid = sid
                this.login = login.parseIntOrZero()
                this.traderSid = traderSid
                this.traderLogin = loginSignal.parseIntOrZero()
                this.type = UserShowPage.OrderType.OT_POSITION
                this.orderBy = "open_time"
                this.timeRange = UserShowFollowOrderRequest.TimeRangeBean().apply {
                    this.begin = 0
                    this.end = 0
                }
                this.pageSize = 100000
            }
            TradeHttpManager.api.getUserShowFollowOrderList(followRequest)
        }
        request.map {
            // The profit is formatted with a dollar unit, two decimals and commas, sized 15 sp,
            // and coloured by getColorOfValueDirect on the same profit value.
            val total = SpanUtils().append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.data.profit))
                .setFontSize(15, true)
                .setForegroundColor(NumberColorUtils.getColorOfValueDirect(it.data.profit)).create()
            // isSignal is passed on so convert can build the models for the matching page kind
            // from the shared response type.
            Pair(it.data.convert(isSignal), total)
        }
            .subscribeIoObserveMain()
            .subscribe({
                view?.setData(it.first, it.second, true)
            }, {
                // On failure the total is a plain unstyled "$0" and success is false.
                view?.setData(listOf(), "$0", false)
            })
            .addTo(compositeDisposable)
    }
}

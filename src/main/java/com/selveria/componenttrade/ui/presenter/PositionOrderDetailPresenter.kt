/*
 * Closes or edits an open position through the trade API for the signed-in account and reports the
 * result through showSuccess or showFailed. Both methods fill a request, send it with the
 * AccountManager id and name, bind a loading dialog to the view, apply the RxUtils schedulers and
 * keep the subscription in compositeDisposable.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.request.UpdatePositionOrderRequest
import javax.inject.Inject

class PositionOrderDetailPresenter @Inject constructor() : WPresenter<PositionOrderDetailPresenter.View>() {
    /**
     * 平仓
     */
    fun closeOrder(symbol: String, id: Long, cmd: Int, volume: Long, price: Double) {
        // A non-positive id or volume returns at once, with no request and no view callback.
        if (id > 0 && volume > 0) {
            val request = CloseOrderRequest()
            request.symbol = symbol
            request.id = id
            // A close is sent as the opposite side. A Buy position is sent with type Sell, and any
            // other cmd value is sent as Buy.
            request.type = if (cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) TradeConstants.OrdersOfFollowTrade.TradeReply.Sell.value else TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value
            // The volume is already a Long and is sent without conversion from lots.
            request.volume = volume
            request.price = price
            TradeHttpManager.tradeApi.closeOrderNew(AccountManager.accountId, AccountManager.accountName, request)
                    .bindLoadingDialog(view)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it.isSuccess()) {
                            view?.showSuccess()
                        } else {
                            view?.showFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail), StringUtils.getErrorMessage(it.message))
                        }
                    }, {
                        // A stream error reuses the close-failure title and shows the throwable's
                        // message.
                        view?.showFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail), StringUtils.getErrorMessage(it.message))
                        it.printStackTrace()
                    }).addTo(compositeDisposable)
        }
    }

    /**
     * 更新订单
     */
    fun updatePositionOrder(symbol: String, id: Long, priceSL: Double, priceTP: Double) {
        val request = UpdatePositionOrderRequest()
        request.id = id
        request.symbol = symbol
        // A level of 0 or less leaves that field unset, so only positive stop-loss and take-profit
        // values reach the server.
        if (priceSL > 0) {
            request.priceSL = priceSL
        }
        if (priceTP > 0) {
            request.priceTP = priceTP
        }
        TradeHttpManager.tradeApi.updatePositionOrderNew(AccountManager.accountId, AccountManager.accountName, request)
                .bindLoadingDialog(view)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccess()) {
                        view?.showSuccess()
                    } else {
                        view?.showFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_setting_fail), StringUtils.getErrorMessage(it.message))
                    }
                }, {
                    // A stream error here shows the same network-error string as both title and
                    // message.
                    view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }).addTo(compositeDisposable)
    }

    /**
     * The view gets showSuccess on a successful close or update, and showFailed with a title and a
     * message otherwise.
     */
    interface View : IView {

        fun showSuccess()

        fun showFailed(title: String, message: String)
    }
}

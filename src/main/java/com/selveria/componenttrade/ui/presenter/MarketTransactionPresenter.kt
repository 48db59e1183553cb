/*
 * Sends new orders to the trade API for the signed-in account and reports the outcome to the view.
 * Both methods fill an OpenOrderRequest, convert lots to raw volume through OrderDataHelper, and
 * add stop-loss and take-profit only when they are set. Each then binds a loading dialog to the
 * view, applies the RxUtils schedulers and keeps the subscription in compositeDisposable. A
 * successful response calls orderSuccess, and a rejected response or a stream error calls
 * orderError. Only a successful market order also sends a tracking event.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.OpenOrderRequest
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.OrderDataHelper
import javax.inject.Inject

class MarketTransactionPresenter @Inject constructor() : WPresenter<MarketTransactionPresenter.View>() {

    /**
     * 挂单交易
     */
    fun pendingOrder(model: BaseSymbolModel?, cmd: Int, price: Double, lots: Double, priceSL: Double, priceTP: Double) {
        val request = OpenOrderRequest()
        request.cmd = cmd
        request.symbol = model?.symbolName
        request.volume = OrderDataHelper.lotsToRawVolume(lots)
        // Only a non-zero level is copied, so 0.0 leaves the request field at its default.
        if (priceSL != 0.0) {
            request.priceSL = priceSL
        }
        if (priceTP != 0.0) {
            request.priceTP = priceTP
        }
        request.price = price
        // The request carries the AccountManager id and name, and the price is sent exactly as the
        // caller gave it.
        TradeHttpManager.tradeApi.pendingOrderNew(AccountManager.accountId, AccountManager.accountName, request)
                .bindLoadingDialog(view)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // A response that is not successful means the server answered but refused the
                    // order, so its message is shown through StringUtils.getErrorMessage.
                    if (it.isSuccess()) {
                        view?.orderSuccess()
                    } else {
                        view?.orderError(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_open_position_failed), StringUtils.getErrorMessage(it.message))
                    }
                }, {
                    // Any stream error, such as a failed connection, shows fixed network-error
                    // strings instead of a server message.
                    view?.orderError(ResUtils.getString(com.selveria.basic.R.string.basic_network_error), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                    it.printStackTrace()
                }).addTo(compositeDisposable)
    }

    /**
     * 立即交易
     */
    fun takeOrder(model: BaseSymbolModel?, isBuy: Boolean, lots: Double, priceSL: Double, priceTP: Double) {
        // No request is built when model is null, because the price is read from its quote.
        model?.let {
            val request = OpenOrderRequest()
            // A buy is sent as cmd 0 and a sell as cmd 1.
            request.cmd = if (isBuy) 0 else 1
            request.symbol = model.symbolName
            request.volume = OrderDataHelper.lotsToRawVolume(lots)
            // A buy takes the ask and a sell takes the bid, converted to Double.
            request.price = (if (isBuy) model.getASK() else model.getBID()).toDouble()
            // Unlike pendingOrder, only strictly positive levels are sent here.
            if (priceSL > 0) {
                request.priceSL = priceSL
            }
            if (priceTP > 0) {
                request.priceTP = priceTP
            }
            TradeHttpManager.tradeApi.openOrderNew(AccountManager.accountId, AccountManager.accountName, request)
                    .bindLoadingDialog(view)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it.isSuccess()) {
                            view?.orderSuccess()
                            // Demo accounts log "af_add_to_cart" and other accounts log
                            // "af_purchase". The content is the symbol with slashes removed, so
                            // "EUR/USD" becomes "EURUSD". Nothing is tracked if getService()
                            // returns null.
                            val eventName = if (AccountManager.isDemo()) "af_add_to_cart" else "af_purchase"
                            ITrackService.getService()?.appsFlyerTrackEvent(view?.getContext(), eventName, mapOf(Pair("af_content", request.symbol.replace("/", ""))))
                        } else {
                            view?.orderError(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_open_position_failed), StringUtils.getErrorMessage(it.message))
                        }
                    }, {
                        view?.orderError(ResUtils.getString(com.selveria.basic.R.string.basic_network_error), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                        it.printStackTrace()
                    }).addTo(compositeDisposable)
        }
    }

    /**
     * The view gets orderSuccess on acceptance, or orderError with a title and a message
     * otherwise.
     */
    interface View : IView {
        fun orderSuccess()
        fun orderError(title: String, message: String)
    }
}

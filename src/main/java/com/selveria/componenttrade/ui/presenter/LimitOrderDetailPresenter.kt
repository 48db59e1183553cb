/*
 * Cancels or edits one pending order through TradeHttpManager for the account held in
 * AccountManager. Each action builds a request object, shows a loading dialog tied to the view
 * while the call runs, and applies RxUtils schedulers. It then reports either showSuccess or
 * showFailed with a title and a message. A reply with isSuccess false and a thrown error get
 * different texts. Each subscription is added to compositeDisposable so it is disposed together
 * with the presenter.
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
import com.selveria.libtrade.model.http.request.CancelOrderRequest
import com.selveria.libtrade.model.http.request.UpdatePendingOrderRequest
import javax.inject.Inject

class LimitOrderDetailPresenter @Inject constructor() : WPresenter<LimitOrderDetailPresenter.View>() {

    interface View : IView {
        fun showSuccess()
        fun showFailed(title: String, message: String)
    }

    /**
     * The id, symbol and cmd are copied unchanged into the cancel request; no checks are made
     * here.
     */
    fun cancelPending(orderId: Long, symbol: String, cmd: Int) {
        val request = CancelOrderRequest()
        request.id = orderId
        request.symbol = symbol
        request.cmd = cmd
        TradeHttpManager
            .api
            .cancelPendingNew(AccountManager.accountId, AccountManager.accountName, request)
            .bindLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.isSuccess) {
                    view?.showSuccess()
                } else {
                    // The server answered but refused the cancel: the title is the delete-failed
                    // text and the message comes from the reply through
                    // StringUtils.getErrorMessage.
                    view?.showFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_order_delete_fail), StringUtils.getErrorMessage(it.message))
                }
            }, {
                // Any thrown error, whatever its type, is shown to the user as the generic network
                // error title and content.
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basic_network_error), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    fun updatePendingOrder(cmd: Int, symbol: String, orderId: Long, price: Double, priceSL: Double, priceTP: Double) {
        val request = UpdatePendingOrderRequest()
        request.cmd = cmd
        request.symbol = symbol
        request.id = orderId
        request.price = price
        // Stop loss and take profit are only set when above zero, so passing 0.0 for either leaves
        // that field at the request's own default.
        if (priceSL > 0) {
            request.priceSL = priceSL
        }

        if (priceTP > 0) {
            request.priceTP = priceTP
        }
        TradeHttpManager
            .api
            .updatePendingOrderNew(AccountManager.accountId, AccountManager.accountName, request)
            .bindLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.isSuccess) {
                    view?.showSuccess()
                } else {
                    view?.showFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_setting_fail), StringUtils.getErrorMessage(it.message))
                }
            }, {
                // Unlike cancelPending, this error branch shows the network message without
                // printing the stack trace.
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basic_network_error), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })
            .addTo(compositeDisposable)
    }

}

/*
 * Shows the pending limit orders and cancels them. observeOrders registers this presenter as the
 * Observer of OrderManager.limitLiveData, bound to the fragment's lifecycle. Each emitted list
 * goes through onChanged, which runs a new Rx pipeline and drops any earlier one. The pipeline
 * turns the items into LimitOrderModel objects with OrderModelHelper and hands them to the view.
 * Cancel requests follow the same request, loading dialog and scheduler chain as the detail
 * presenter. They report through cancelPendingSuccess or cancelPendingFailed.
 */
package com.selveria.componenttrade.ui.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMainSingle
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade.utils.OrderModelHelper
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.request.CancelOrderRequest
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LimitOrderFragmentPresenter @Inject constructor(
        private val gson: Gson
) : WPresenter<LimitOrderFragmentPresenter.View>(), Observer<List<LimitOrderItemResponse>> {

    interface View : IView {
        fun getLimitOrderListSuccess(models: List<LimitOrderModel>)
        fun getLimitOrderListFailed(throwable: Throwable)
        fun cancelPendingFailed(title: String, message: String)
        fun cancelPendingSuccess()
        fun modifyPendingOrderSlTpFailed(title: String, message: String)
    }

    /**
     * The account id and name are read from AccountManager when the call starts, so a cancel
     * always goes out for the account that is current at that moment.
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
                        view?.cancelPendingSuccess()
                    } else {
                        view?.cancelPendingFailed(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_order_delete_fail), StringUtils.getErrorMessage(it.message))
                    }
                }, {
                    // A transport or parsing error gives the network error texts; a server refusal
                    // is handled in the branch above.
                    view?.cancelPendingFailed(ResUtils.getString(com.selveria.basic.R.string.basic_network_error), ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                    it.printStackTrace()
                })
                .addTo(compositeDisposable)
    }

    var selectedCmd: Int? = null
    /**
     * Holds only the latest list pipeline, so that a newer LiveData emission can cancel an older
     * one that has not finished. If it were not cancelled, a stale list could reach the view after
     * a fresh one.
     */
    private var listDisposable: Disposable? = null
    override fun onChanged(result: List<LimitOrderItemResponse>) {
        // Drop the previous conversion before starting a new one
        listDisposable?.dispose()
        // The items are gathered back into one list and emitted once as a Single. For example,
        // three responses in give one success callback with three models.
        listDisposable = Observable.fromIterable(result)
                .map { it }
                .toList()
                .subscribeIoObserveMainSingle()
                .subscribe({
                    // Conversion runs in the success callback, after the thread switch done by
                    // subscribeIoObserveMainSingle.
                    view?.getLimitOrderListSuccess(convertOrders(it))
                }, {
                    view?.getLimitOrderListFailed(it)
                })
                .addTo(compositeDisposable)
    }

    fun observeOrders(lifecycleOwner: Fragment) {
        // Because the Fragment is the LifecycleOwner, updates arrive only while it is active and
        // the observer is removed when it is destroyed. The current value is delivered once it
        // becomes active.
        OrderManager.limitLiveData.observe(lifecycleOwner, this)
    }

    /**
     * Each response becomes one model. orderID is widened to Long, symbol is passed for two
     * parameters, and 2 is a fixed argument. If the view is already detached, view?.getContext()
     * passes null as the context.
     */
    private fun convertOrders(orders: List<LimitOrderItemResponse>) = orders.map {
        OrderModelHelper.buildLimitOrderModel(
                view?.getContext(),
                it.orderID.toLong(),
                it.type,
                it.symbol,
                it.symbol,
                it.volumeCurrent,
                it.priceOrder,
                it.priceCurrent,
                it.digits,
                2,
                it.timeSetupMsc,
                it.priceSL,
                it.priceTP
        )
    } as ArrayList<LimitOrderModel>
}

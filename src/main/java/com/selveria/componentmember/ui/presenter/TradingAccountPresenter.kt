/*
 * Presenter that loads the trade account list for a given userId and hands it to the View. No
 * Disposable is kept for this call, so repeated calls are not cancelled and are tracked only by
 * compositeDisposable. When HttpManager.api is null nothing happens.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentmember.bean.request.TradeAccountListRequest
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.net.HttpManager
import javax.inject.Inject

class TradingAccountPresenter @Inject constructor() : WPresenter<TradingAccountPresenter.View>() {

    interface View : IView {
        fun loadAccountData(accountList: List<TradeAccountResponse>, success: Boolean = true)
    }

    fun getAccountList(userId: Int) {
        HttpManager.api?.apply {
            tradeAccounts(TradeAccountListRequest().also {
                it.userId = userId
                // Both bounds of the time range are sent as 0.
                it.timeRange = TradeAccountListRequest.TimeRange().also { timeRange ->
                    timeRange.begin = 0
                    timeRange.end = 0
                }
            })
                    ?.subscribeIoObserveMain()
                    ?.subscribe({
                        view?.loadAccountData(it.data)
                    }, {
                        // On failure the view gets an empty list with success false.
                        view?.loadAccountData(mutableListOf(), false)
                        it.printStackTrace()
                    })?.addTo(compositeDisposable)
        }
    }

}

/*
 * Loads one page of the current account's trading log for a time window and hands the converted
 * rows and total count to the attached view. Each call first disposes the request still in flight,
 * so only the latest response reaches the view. The new subscription is also added to the
 * presenter's composite disposable. When showLoading is true, the request is wrapped with a
 * loading dialog bound to the view.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.TradeLogDataModel
import com.selveria.componenttrade.bean.datamodel.convert
import com.selveria.libtrade.api.TradeHttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TradeLogPresenter @Inject constructor() :
    WPresenter<TradeLogPresenter.View>() {
    var requestDisposable: Disposable? = null
    /**
     * pageSize only chooses the time window through TimeSelectUtils.getTimeArray, and the server
     * is always asked for 50 rows per page.
     */
    fun reqData(pageIndex: Int = 1, pageSize: Int = 5, showLoading: Boolean = false) {
        requestDisposable?.dispose()
        val times = TimeSelectUtils.getTimeArray(pageSize)
        // Element 0 is sent as the start of the window and element 1 as its end.
        val startTime = times[0]
        val endTime = times[1]
        val observable = if (showLoading)
            TradeHttpManager.tradeApi.getTradingLogs(
                AccountManager.accountId,
                AccountManager.accountName,
                pageIndex,
                50,
                startTime,
                endTime
            ).bindLoadingDialog(view)
        else
            TradeHttpManager.tradeApi.getTradingLogs(
                AccountManager.accountId,
                AccountManager.accountName,
                pageIndex,
                50,
                startTime,
                endTime
            )
        // Each response becomes a pair of the converted row list and the server's count, so the
        // view gets both in one callback.
        requestDisposable =
            observable
                .map { it.data.convert() to it.data.count }
                .subscribeIoObserveMain()
                .subscribe({
                    view?.loadedData(it.first, it.second)
                }, {
                    it.printStackTrace()
                    // On failure the view gets an empty list, a count of 0 and append = false,
                    // while the success path leaves append at its default of true.
                    view?.loadedData(emptyList(), 0, false)
                })
                .addTo(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(data: List<TradeLogDataModel>, totalCount: Int = 0, append: Boolean = true)
    }
}

/*
 * Loads pages of a user's follow history and the following-profit chart, each with its own
 * disposable slot. A call to reqData or reqFollowingProfit disposes only its own earlier request,
 * so a list load and a chart load can run at the same time. Repeated calls of one kind keep only
 * the latest request. Both chains are added to the presenter's compositeDisposable and report to
 * the view with a success flag, using empty data on error. If getMainApi returns null, the
 * safe-call chain stops and the view is never called.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.HistoryFollowsDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convertToHistoryFollow
import com.selveria.followtraders.bean.datamodel.usershow.convertToHistoryPageModel
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * <pre>
 *     Description : 历史跟单记录及跟单收益图表的请求
 * </pre>
 */
class HistoryFollowsPresenter @Inject constructor() : WPresenter<HistoryFollowsPresenter.View>() {

    /**
     * Kept apart from profitDisposable so that refreshing the list never cancels a chart request.
     */
    private var listDisposable: Disposable? = null

    private var profitDisposable: Disposable? = null

    fun reqData(
        uid: Int,
        keyWord: String = "",
        account: String,
        orderBy: String,
        page: Int = 1
    ) {
        listDisposable?.dispose()
        // Calls the same history endpoint with the same page size of 15 as
        // FollowersFollowingPresenter, but converts each item with convertToHistoryPageModel.
        listDisposable = HttpManager.getMainApi()?.getFollowListHistory(uid, account, keyWord, orderBy, page, 15, true)
            ?.map {
                val items = it.data.items
                // Pair order is items then total, the reverse of FollowersFollowingPresenter,
                // matching this View's loadedData parameters.
                Pair(items.map { item -> item.convertToHistoryPageModel() }, it.data.totalCount)
            }?.subscribeIoObserveMain()
            ?.subscribe({
                view?.loadedData(it.first, it.second, true)
            }, {
                it.printStackTrace()
                view?.loadedData(emptyList(), 0, false)
            })
            ?.addTo(compositeDisposable)
    }

    fun reqFollowingProfit(uid: Int, login: String) {
        profitDisposable?.dispose()
        // Only the response's data field is converted, through convertToHistoryFollow, before it
        // reaches the view.
        profitDisposable = HttpManager.getMainApi()?.getChartFollowingProfitFollower(uid, login, 0, "0")
            ?.map { it.data.convertToHistoryFollow() }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getFollowingProfitChart(it, true)
            }, {
                it.printStackTrace()
                // Failure still calls the chart callback, with
                // FollowingHistoryProfitChartDataModel.empty() and success false.
                view?.getFollowingProfitChart(FollowingHistoryProfitChartDataModel.empty(), false)
            })
            ?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(items: List<HistoryFollowsDataModel> = ArrayList(), total: Int = 0, success: Boolean = true)

        fun getFollowingProfitChart(model: FollowingHistoryProfitChartDataModel, success: Boolean = true)
    }

}

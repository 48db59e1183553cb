/*
 * Fetches signal data for a view: a profit chart for a chosen time range, and a paged list of
 * signals that are either current or historical. Each load method first disposes its own earlier
 * request, so only the newest result of each kind reaches the view. The list path keeps a windowId
 * cursor in the presenter across calls: page 1 resets it, and later pages send the value saved
 * from the last non-empty reply. Results are converted to view models and passed to the View
 * callbacks, and on error each path sends an empty result with refresh set to false.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.other.TimeRangeBean
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial.bean.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.bean.datamodel.convert
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.feed.convertToSignal
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.bean.request.SignalReportRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componenttrade_export.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignalPresenter @Inject constructor() : WPresenter<SignalPresenter.View>() {

    /**
     * Each handle is kept apart from compositeDisposable so that a new load can cancel only the
     * pending request of its own kind.
     */
    var listDisposable: Disposable? = null
    /**
     * Paging cursor: 0 asks for the first window, and later it holds the windowId from the last
     * successful reply that had rows.
     */
    var lastWindowId: Long = 0
    var chartDisposable: Disposable? = null

    /*加载图表数据*/
    fun loadChartData(selectIndex: Int, title: String = ResUtils.getString(R.string.trade_export_chart_week)) {
        chartDisposable?.dispose()
        val request = SignalReportRequest()
        val bean = TimeRangeBean()
        // getTimeArray yields the range as [begin, end] for the selected index.
        val times = TimeSelectUtils.getTimeArray(selectIndex)
        bean.begin = times[0]
        bean.end = times[1]
        request.timeRange = bean
        chartDisposable = HttpManager.getMainApi()?.signalReport(request)
            ?.map { response -> response.data.convert(title) }
            ?.subscribeIoObserveMain()?.subscribe(
                { model ->
                    view?.loadedChartData(model)
                }, { throwable ->
                    throwable.printStackTrace()
                    // The view gets an empty chart with refresh false rather than keeping stale
                    // data with no callback.
                    view?.loadedChartData(SignalProfitChartModel.empty(), false)
                }
            )?.addTo(compositeDisposable)
    }

    /*加载列表数据*/
    fun loadData(type: Int, timeRange: Int, pageIndex: Int = 1) {
        listDisposable?.dispose()
        val request = FeedSignalRequest()
        // Example: loadData(0, x) sends windowId 0, and if the reply carries windowId 42 with 15
        // rows, loadData(0, x, 2) then sends 42.
        if (pageIndex == 1) {
            lastWindowId = 0
        }
        request.pageIndex = pageIndex
        request.pageSize = 15
        request.windowId = lastWindowId
        // Type 0 asks for the current list with no time range, and any other type asks for history
        // within the chosen range, ordered by closeTime.
        val signalListObservable = when (type) {
            0 -> HttpManager.getMainApi()?.signalList(request)
            else -> {
                val times = TimeSelectUtils.getTimeArray(timeRange)
                val bean = TimeRangeBean()
                bean.begin = times[0]
                bean.end = times[1]
                request.timeRange = bean
                request.orderBy = "closeTime"
                HttpManager.getMainApi()?.signalHistoryList(request)
            }
        }

        listDisposable = signalListObservable
            ?.observeOnMain()
            ?.map { t ->
                if (t.isSuccess()) {
                    t.data.list?.let { signalResponses ->
                        if (signalResponses.isNotEmpty()) {
                            // The cursor moves only on a successful reply with at least one row,
                            // so an empty page leaves it unchanged.
                            lastWindowId = t.data.windowId
                            LogUtils.e("${javaClass.simpleName}====lastFeedId==$lastWindowId")
                        }
                    }
                }
                // The row count is reported whether or not isSuccess holds.
                view?.dataCount(t.data.rowCount)
                t.data.list
            }?.observeOnIO()
            ?.map { signalResponses ->
                signalResponses.map {
                    // The same type goes to the converter, so current and history rows can map
                    // differently.
                    it.convertToSignal(type)
                }
            }
            ?.subscribeIoObserveMain()?.subscribe(
                { data ->
                    view?.loadedData(data, true)
                }, { throwable ->
                    throwable.printStackTrace()
                    // On failure the count is reset to 0 and an empty list is delivered with
                    // refresh false.
                    view?.dataCount(0)
                    view?.loadedData(listOf(), false)
                    LogUtils.e("SignalPresenter===error======${throwable.message}")
                }
            )?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(list: List<FeedSignalSymbolDataModel>, refresh: Boolean = true)
        fun loadedHeaderData(header: FeedLiveHeaderDataModel)
        fun dataCount(count: Int)
        fun loadedChartData(model: SignalProfitChartModel, refresh: Boolean = true)
    }
}

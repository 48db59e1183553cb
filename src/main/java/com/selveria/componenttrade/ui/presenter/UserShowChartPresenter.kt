/*
 * Presenter that loads a user's trading statistics (balance and equity, profit, closed and
 * floating profit/loss, lots, position time, per-symbol profit, overview) from the main API and
 * hands a view model to the View for each one. Every load method reads the account and user id
 * from the View, sends one request, and turns a response with code 0 into the matching model. Any
 * other code throws, so the error handler delivers that model's empty() with animation off.
 * Subscriptions are added to compositeDisposable, and the overview and profit-chart requests also
 * keep their own handle so a repeated call cancels the one still running.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.chart.BalanceEquityModel
import com.selveria.componenttrade.bean.datamodel.chart.ClosedProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeLotsModel
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserShowChartPresenter @Inject constructor() : WPresenter<UserShowChartPresenter.View>() {
    /**
     * Handle of the latest overview request, kept so loadOverview can dispose it before issuing
     * another; it is also in compositeDisposable, so clearing that ends it as well.
     */
    var overviewDisposable: Disposable? = null
    /**
     * Same role as overviewDisposable, for loadProfitChart.
     */
    var profitChartDisposable: Disposable? = null

    /**
     * The presenter calls the get... chart methods as result sinks and reads only getUserId and
     * getAccount as input; animate keeps its default true on success and is passed false with
     * empty models after a failure.
     */
    interface View : IView {
        fun getBalanceEquityChart(model: BalanceEquityModel, animate: Boolean = true)
        fun getMarketList(model: MarketListModel, request: ProfitLotsRequest)
        fun getProfitChart(model: ProfitChartModel, animate: Boolean = true)
        fun getPieLots(model: MarketChartModel, animate: Boolean = true)
        fun getPositionTime(model: PositionTimeModel, animate: Boolean = true)
        fun getOverview(model: UserOverviewModel)
        fun getClosedProfitLoss(model: ClosedProfitLossChartModel, animate: Boolean = true)
        fun getFloatingProfitLoss(model: FloatingProfitLossChartModel, animate: Boolean = true)
        fun getTradingLotsChart(model: TradeLotsModel, animate: Boolean = true)
        fun getTradingLotsSymbols(symbols: List<String>)

        fun getUserId(): Int
        fun getAccount(): String
    }

    /**
     * Unlike the other loaders, a non-zero code here is not an error: it maps to an empty list, as
     * do null or empty symbols, and stream errors also end in emptyList(), so the view gets a list
     * either way.
     */
    fun loadTradingLotsSymbols() {
        // With no view the request still goes out with account "" and user id 0; if getMainApi()
        // returns null the chain is skipped and the view receives no callback at all.
        HttpManager.getMainApi()?.getTradeSymbolsList(view?.getAccount()?:"", view?.getUserId()?:0)?.map {
            val list = ArrayList<String>()
            if (it.code == 0) {
                val symbols = it.data?.symbols
                if (!symbols.isNullOrEmpty()) {
                    list.addAll(symbols)
                }
            }
            return@map list
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getTradingLotsSymbols(it)
        }, {
            it.printStackTrace()
            view?.getTradingLotsSymbols(emptyList())
        })?.addTo(compositeDisposable)
    }

    fun loadBalanceEquity(timeRange: Int = 0) {
        // The first two entries of the array for this timeRange are sent as the range bounds; the
        // other time-ranged loaders do the same.
        val ls = TimeSelectUtils.getTimeArray(timeRange)
        HttpManager.getMainApi()?.getBalanceEquityChart(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1])?.map {
            return@map if (it.code == 0) {
                BalanceEquityModel.convertToViewModel(it.data)
            } else {
                // Throwing inside map moves a server error code onto the error path below, so
                // success and failure share one fallback.
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getBalanceEquityChart(it)
        }, {
            it.printStackTrace()
            // Failure shows an empty chart without animation instead of leaving the previous data.
            view?.getBalanceEquityChart(BalanceEquityModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadClosedProfitLoss(timeRange: Int = 7) {
        // Only 7 selects "week"; every other value, for example 0 or 30, falls to "month".
        val time = when (timeRange) {
            7 -> "week"
            else -> "month"
        }
        HttpManager.getMainApi()?.getClosedProfitLoss(view?.getAccount()?:"", view?.getUserId()?:0, -1, time)?.map {
            return@map if (it.code == 0) {
                ClosedProfitLossChartModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getClosedProfitLoss(it)
        }, {
            it.printStackTrace()
            view?.getClosedProfitLoss(ClosedProfitLossChartModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadFloatingProfitLoss(timeRange: Int = 7) {
        // Same mapping as loadClosedProfitLoss, so 7 gives "week" and anything else "month".
        val time = when (timeRange) {
            7 -> "week"
            else -> "month"
        }
        HttpManager.getMainApi()?.getFloatingProfitLoss(view?.getAccount()?:"", view?.getUserId()?:0, -1, time)?.map {
            return@map if (it.code == 0) {
                FloatingProfitLossChartModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getFloatingProfitLoss(it)
        }, {
            it.printStackTrace()
            view?.getFloatingProfitLoss(FloatingProfitLossChartModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadOverview() {
        // Cancels an overview request still in flight so an older, slower response cannot
        // overwrite a newer one.
        overviewDisposable?.dispose()
        overviewDisposable = HttpManager.getMainApi()?.getOverview(view?.getAccount()?:"", view?.getUserId()?:0)?.map {
            return@map if (it.code == 0) {
                UserOverviewModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getOverview(it)
        }, {
            it.printStackTrace()
            // Unlike the chart callbacks, getOverview has no animate flag, so the empty overview
            // is passed alone.
            view?.getOverview(UserOverviewModel.empty())
        })?.addTo(compositeDisposable)
    }

    fun loadPieLots(timeRange: Int = 0) {
        val ls = TimeSelectUtils.getTimeArray(timeRange)
        HttpManager.getMainApi()?.getPieLots(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1])?.map {
            return@map if (it.code == 0) {
                MarketChartModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getPieLots(it)
        }, {
            it.printStackTrace()
            view?.getPieLots(MarketChartModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadPositionTime(timeRange: Int = 0) {
        val ls = TimeSelectUtils.getTimeArray(timeRange)
        HttpManager.getMainApi()?.getPositionTime(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1])?.map {
            return@map if (it.code == 0) {
                PositionTimeModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getPositionTime(it)
        }, {
            it.printStackTrace()
            view?.getPositionTime(PositionTimeModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadProfitChart(timeRange: Int = 0) {
        // Disposed before the new request for the same reason as in loadOverview; the other chart
        // loaders do not do this, so overlapping calls to them can all deliver results.
        profitChartDisposable?.dispose()
        val ls = TimeSelectUtils.getTimeArray(timeRange)
        profitChartDisposable = HttpManager.getMainApi()?.getTotalProfitChart(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1])
            ?.map {
            return@map if (it.code == 0) {
                ProfitChartModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getProfitChart(it)
        }, {
            it.printStackTrace()
            view?.getProfitChart(ProfitChartModel.empty(), false)
        })?.addTo(compositeDisposable)
    }

    fun loadSymbolProfit(request: ProfitLotsRequest) {
        // request.time serves as the timeRange, while sort and orderBy are forwarded to the API
        // unchanged.
        val ls = TimeSelectUtils.getTimeArray(request.time)
        HttpManager.getMainApi()?.getSymbolProfit(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1], request.sort, request.orderBy, 200)?.map {
            return@map if (it.code == 0) {
                MarketListModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            // The request is passed back with the result, and with the empty model on failure, so
            // the view can tie the list to the sort and time it asked for.
            view?.getMarketList(it, request)
        }, {
            it.printStackTrace()
            view?.getMarketList(MarketListModel.empty(), request)
        })?.addTo(compositeDisposable)
    }

    fun loadTradingLotsChart(timeRange: Int = 0, symbolType: String = "") {
        val ls = TimeSelectUtils.getTimeArray(timeRange)
        // symbolType defaults to "" and is sent as is, so a call without a symbol still issues the
        // request.
        HttpManager.getMainApi()?.getTradingLotsChart(view?.getAccount()?:"", view?.getUserId()?:0, ls[0], ls[1], symbolType)?.map {
            return@map if (it.code == 0) {
                TradeLotsModel.convertToViewModel(it.data)
            } else {
                throw RuntimeException(" failed")
            }
        }?.subscribeIoObserveMain()?.subscribe({
            view?.getTradingLotsChart(it)
        }, {
            it.printStackTrace()
            view?.getTradingLotsChart(TradeLotsModel.empty(), false)
        })?.addTo(compositeDisposable)
    }
}

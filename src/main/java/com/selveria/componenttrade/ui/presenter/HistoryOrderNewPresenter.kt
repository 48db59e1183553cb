/*
 * Loads a trading account's history for a view: a profit chart, a traded-lots chart, the list of
 * traded symbols and a paged list of past orders. Each request goes through the main or trade API
 * and is added to compositeDisposable. Results reach the view through the View callbacks. The
 * chart loads send an empty model with animation off when they fail. Page requests pass through
 * one throttled stream into getHistoryOrder, which cancels the previous page request held in
 * historyDisposable. buildHistoryItems turns the response into list rows: buy and sell orders
 * become expandable rows with one node per deal, credit and balance entries become single rows,
 * and any other action is dropped.
 */
package com.selveria.componenttrade.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.R as CommonR
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryDetailChildModel
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel
import com.selveria.componenttrade.bean.datamodel.HistoryListBalanceModel
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeLotsModel
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componenttrade.utils.OrderModelHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.http.response.HistoryOrderResponse
import com.selveria.libtrade.utils.OrderDataHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every view call uses mView?, so results that arrive after the view is gone are ignored and do
 * not throw.
 */
class HistoryOrderNewPresenter @Inject constructor() : WPresenter<HistoryOrderNewPresenter.View>() {
    /**
     * 历史订单请求
     */
    private var historyDisposable: Disposable? = null
    /**
     * Is null until the first throttleLastHistoryOrder call subscribes, and is set inside
     * Observable.create; it carries page, timeFrom and timeTo in that order.
     */
    private var throttleEmitter: ObservableEmitter<Triple<Int, Long, Long>>? = null


    /**
     * 获取收益图表数据
     */
    fun getOrderProfitData(timeType: Int = 5) {
        // Index 0 is sent as the start of the range and index 1 as the end; the default timeType
        // is 5.
        val ls = TimeSelectUtils.getTimeArray(timeType)

        // If getMainApi() returns null, the whole chain is skipped and the view gets no callback,
        // not even the empty fallback.
        HttpManager.getMainApi()?.getOrderProfit(
            AccountManager.accountName,
            UserManager.getUserId(),
            ls[0],
            ls[1])
            ?.map {
                // A non-zero code is thrown inside map so it takes the error path below, where the
                // view gets an empty chart instead of a stale one.
                if (it.code != 0) {
                    throw RuntimeException("change account failed")
                }

                OrderProfitChartModel.convertToViewModel(it.data)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                mView?.getOrderProfitData(it)
            }, {
                it.printStackTrace()
                // Animation is turned off only on this fallback, so an empty chart is not
                // animated.
                mView?.getOrderProfitData(OrderProfitChartModel.empty(), isAnimation = false)
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * 获取交易手数图表数据
     */
    fun getTradingLotsChartData(timeType:Int = 5, symbolType: String = "") {
        val ls = TimeSelectUtils.getTimeArray(timeType)

        HttpManager.getMainApi()?.getTradingLotsChart(
            AccountManager.accountName,
            UserManager.getUserId(),
            ls[0],
            ls[1],
            symbolType)
            ?.map {
                if (it.code != 0) {
                    throw RuntimeException("change account failed")
                }

                // The same flag, color and drawable are passed to the empty fallback below, so
                // success and failure charts are styled alike.
                TradeLotsModel.convertToViewModel(it.data, true, CommonR.color.buy_color, R.drawable.trade_selector_chart_buy)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                mView?.getTradingLotsChart(it)
            }, {
                it.printStackTrace()
                mView?.getTradingLotsChart(TradeLotsModel.empty(true, CommonR.color.buy_color, R.drawable.trade_selector_chart_buy), isAnimation = false)
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * 获取交易品种列表
     */
    fun getTradingLotsSymbols() {
        HttpManager.getMainApi()?.getTradeSymbolsList(AccountManager.accountName, UserManager.getUserId())
            ?.map {
                val list = mutableListOf<String>()
                // A non-zero code or a null or empty symbol list yields an empty list rather than
                // an error, so the view always receives a list, empty in the failure cases.
                if (it.code == 0 && !it.data?.symbols.isNullOrEmpty()) {
                    list.addAll(it.data.symbols)
                }
                list
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                mView?.getTradingLotsSymbols(it)
            }, {
                it.printStackTrace()
                mView?.getTradingLotsSymbols(symbolsList = listOf())
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * Only replaces the reference; a request already held there is not disposed by this call.
     */
    fun setHistoryDisposable(disposable: Disposable?) {
        historyDisposable = disposable
    }

    /**
     * 获取历史记录
     */
    fun throttleLastHistoryOrder(startPage: Int, timeFrom: Long, timeTo: Long) {
        // Only the first call builds the stream. Later calls push their page and conditions into
        // the stored emitter, and each fetch uses those of the last call in its window.
        val emitter = throttleEmitter
        if (emitter != null) {
            emitter.onNext(Triple(startPage, timeFrom, timeTo))
            return
        }

        // The emitter is kept after the first subscription, so it is always reused and never
        // rebuilt. The first call's arguments are emitted at once so it also starts a window.
        Observable.create<Triple<Int, Long, Long>>{
            throttleEmitter = it
            it.onNext(Triple(startPage, timeFrom, timeTo))
        }
            .throttleLast(3, TimeUnit.SECONDS)
            .subscribe({
                // No scheduler is set here, so this runs on the thread that throttleLast emits on;
                // getHistoryOrder does its own thread switching.
                getHistoryOrder(it.first, it.second, it.third)
            }, {
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Requests 15 rows per page for the given time range; the last argument is always 0.
     */
    fun getHistoryOrder(page: Int, timeFrom: Long, timeTo: Long) {
        // Disposing the previous request first keeps a slower, older page from reaching the view
        // after a newer one is asked for.
        historyDisposable?.dispose()
        historyDisposable = TradeHttpManager.tradeApi
            .getHistoryListNew(
                AccountManager.accountId,
                AccountManager.accountName,
                page,
                15,
                timeFrom,
                timeTo,
                0)
            .map {
                // The totals are pushed from inside map, so the view gets them before the list,
                // and still gets them if building the rows then throws.
                mView?.setTotalLots(it.data.totalVolume)
                mView?.setTotalProfit(it.data.totalProfit)
                buildHistoryItems(it.data.items)
            }
            .subscribeIoObserveMain()
            .subscribe({
                mView?.getHistoryOrderSuccess(it)
            }, {
                it.printStackTrace()
                // The message of the throwable may be null.
                mView?.getHistoryOrderFailed(it.message)
            })
            .addTo(compositeDisposable)
    }

    fun getHistoryDisposable(): Disposable? = historyDisposable

    /**
     * Keeps the response order and skips any action that is not buy, sell, credit or balance.
     */
    private fun buildHistoryItems(list: List<HistoryOrderResponse.HistoryOrderListModel> ): ArrayList<MultiItemEntity> {
        val temp = arrayListOf<MultiItemEntity>()
        for (item in list) {
            if (item.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.BUY.value ||
                item.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.SELL.value
            ) {
                val orderModel = HistoryListModel().apply historyModel@{
                    // The order row uses the closed volume and the average open and close prices
                    // from the order itself.
                    positionModel = OrderModelHelper.buildPositionModel(
                        mView?.getContext(),
                        item.position.toLong(),
                        item.action,
                        item.symbol,
                        item.symbol,
                        item.volumeClose,
                        item.priceOpenAvg,
                        item.priceCloseAvg,
                        item.profit,
                        item.digits,
                        2,
                        false,
                    )

                    // Keeps the opened volume so the row still has it after lotString shows only
                    // what was closed.
                    totalVolumeExt = item.volumeOpen

                    // A full close shows only the closed lots. A partial close, for example 0.5
                    // closed out of 1.0 opened, shows the closed amount in the main text color and
                    // then "/" with the opened amount in the auxiliary color.
                    if (item.volumeClose == item.volumeOpen) {
                        positionModel.lotString = SpanUtils()
                            .append(OrderDataHelper.formatLots(item.volumeClose))
                            .setForegroundColor(
                                ResUtils.getColor(
                                    CommonR.color.main_text_color
                                )
                            )
                            .create()
                    } else {
                        positionModel.lotString = SpanUtils()
                            .append(OrderDataHelper.formatLots(item.volumeClose))
                            .setForegroundColor(
                                ResUtils.getColor(
                                    CommonR.color.main_text_color
                                )
                            )
                            .append("/"+OrderDataHelper.formatLots(item.volumeOpen))
                            .setForegroundColor(
                                ResUtils.getColor(
                                    CommonR.color.auxiliary_text_color
                                )
                            )
                            .create()
                    }
                    // Order times are turned into Date values from epoch millis and then passed to
                    // transGMTtoUtcTime, from the default zone to UTC, to get the display string.
                    val openDate = com.blankj.utilcode.util.TimeUtils.millis2Date(item.timeOpen)
                    val openUtcTime = TimeUtils.transGMTtoUtcTime(
                        openDate,
                        TimeZone.getDefault(),
                        TimeZone.getTimeZone("UTC"),
                        0)
                    openTimeString =  openUtcTime
                    val closeDate = com.blankj.utilcode.util.TimeUtils.millis2Date(item.timeClosed)
                    val closeUtcTime = TimeUtils.transGMTtoUtcTime(
                        closeDate,
                        TimeZone.getDefault(),
                        TimeZone.getTimeZone("UTC"),
                        0
                    )
                    closeTimeString = closeUtcTime

                    // Commission and swap use formatDecimalUp with 2 decimals, unlike the deal
                    // rows below.
                    commissionString = DoubleUtil.formatDecimalUp(item.commission, 2)
                    swapString = DoubleUtil.formatDecimalUp(item.swap, 2)
                    // A stop-loss or take-profit of zero or less leaves the field at the default
                    // it has in HistoryListModel.
                    if (item.priceSL > 0) {
                        slString = StringUtils.getStringByDigits(item.priceSL, item.digits)
                    }
                    if (item.priceTP > 0) {
                        tpString = StringUtils.getStringByDigits(item.priceTP, item.digits)
                    }

                    // Each deal becomes a node added to the order's childList, and each node holds
                    // exactly one detail child in its own childList.
                    item.deals.forEach { group ->
                        val truncatedPricePosition = DoubleUtil.roundDecimal(group.digits, group.pricePosition)
                        val truncatedPrice = DoubleUtil.roundDecimal(group.digits, group.price)
                        val detailNode = HistoryDetailNodeModel().apply {
                            positionModel = OrderModelHelper.buildPositionModel(
                                mView?.getContext(),
                                group.positionID.toLong(),
                                item.action,
                                group.symbol,
                                group.symbol,
                                group.volumeExt,
                                truncatedPricePosition,
                                truncatedPrice,
                                group.profit,
                                group.digits,
                                2,
                                false,
                            )
                            val detailChild = HistoryDetailChildModel().apply {
                                idString = group.dealID.toString()
                                // The deal's commission text comes from its storage field,
                                // formatted with formatDecimal to 2 decimals.
                                commissionString = DoubleUtil.formatDecimal(group.storage, 2)
                                // the deal shows the open time of its order
                                openTimeString = this@historyModel.openTimeString
                                // The deal's own timeMsc goes through the same conversion as the
                                // order times and becomes the child's close time.
                                val timeInDefault = com.blankj.utilcode.util.TimeUtils.millis2Date(group.timeMsc)
                                val versTime = TimeUtils.transGMTtoUtcTime(
                                    timeInDefault,
                                    TimeZone.getDefault(),
                                    TimeZone.getTimeZone("UTC"),
                                    0)
                                closeTimeString = versTime

                            }
                            // Inside this apply, childList is the node's list, not the order's.
                            childList.add(detailChild)
                        }
                        // Here childList is the order row's list, because the nearest receiver is
                        // the HistoryListModel.
                        childList.add(detailNode)
                    }
                }
                temp.add(orderModel)
            } else if (item.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.CREDIT.value || item.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.BALANCE.value) {
                val orderModel = HistoryListBalanceModel().apply {
                    title =
                        if (item.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.CREDIT.value) {
                            // A positive profit picks the deposit title, and zero or less picks
                            // withdrawal, so an amount of 0 reads as a withdrawal.
                            if (item.profit > 0) ResUtils.getString(
                                R.string.trade_credit_deposit
                            ) else ResUtils.getString(R.string.trade_credit_withdrawal)
                        } else {
                            if (item.profit > 0) ResUtils.getString(
                                com.selveria.basic.R.string.basic_deposit
                            ) else ResUtils.getString(com.selveria.basic.R.string.basic_withdrawal)
                        }
                    val openDate = com.blankj.utilcode.util.TimeUtils.millis2Date(item.timeOpen)
                    val openUtcTime = TimeUtils.transGMTtoUtcTime(
                        openDate,
                        TimeZone.getDefault(),
                        TimeZone.getTimeZone("UTC"),
                        0)
                    // Balance and credit rows show only the open time, converted the same way as
                    // order times.
                    timeString = openUtcTime

                    // The amount is the comma-formatted profit with both sizes set to 15, bold and
                    // with the symbol after the number.
                    amountString = SpanUtils().append(
                        StringUtils.getChangeAccountNetValueTextStyle(
                            DoubleUtil.setCommaDouble(item.profit),
                            15,
                            15,
                            isBold = true,
                            isSymbolBefore = false
                        )
                    )
                        .setBold()
                        .create()

                    // The text color follows the sign of the profit, as chosen by
                    // NumberColorUtils.
                    amountColor = NumberColorUtils.getColorOfValue(item.profit)
                }

                temp.add(orderModel)
            }
        }

        return temp
    }


    /**
     * The presenter passes isAnimation only on the chart failure paths, as false; successful loads
     * keep the default of true.
     */
    interface View : IView {

        /** 获取历史记录成功 */
        fun getHistoryOrderSuccess(list: List<MultiItemEntity>)

        /** 获取历史记录失败 */
        fun getHistoryOrderFailed(message: String?)

        /** 获取收益图表数据 */
        fun getOrderProfitData(profitChartModel: OrderProfitChartModel, isAnimation: Boolean = true)

        /** 获取交易手数图表数据 */
        fun getTradingLotsChart(lotsModel: TradeLotsModel, isAnimation: Boolean = true)

        /** 获取交易品种列表 */
        fun getTradingLotsSymbols(symbolsList: List<String>)

        /**
         * Both totals are set before getHistoryOrderSuccess for the same page is called.
         */
        fun setTotalProfit(profit: Double)
        fun setTotalLots(lots: Double)
    }
}

/*
 * KlineManager fetches candlestick history for a symbol from the chart endpoint and turns each
 * response into SymnbolKLineModel lists. Each public fetch works out a millisecond time window
 * through KTimeUtil and converts it to seconds. It then requests bars for the current
 * AccountManager account and rejects unsuccessful responses. Next it builds models stamped with
 * the symbol's digits and the response timezone, and passes the new list with the caller's
 * existing list to HistoryResponseHelper.mergeKLines. Results are delivered through
 * subscribeIoObserveMain, and the returned list is the freshly built one, not the caller's.
 */
package com.selveria.libtrade.kline

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse
import com.selveria.libtrade.utils.SymbolUtils
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * K线数据管理器
 * 负责从服务器获取不同周期的K线数据
 */
object KlineManager {

    /**
     * 添加K线项的公共方法
     */
    private fun addKLineItem(
        itemBean: TradingViewDetailHistoryResponse.ItemsBean,
        buffer: MutableList<SymnbolKLineModel>,
        digits: Int,
        timezone: Int
    ) {
        // Open, close, high and low are converted to Double, while time and volume pass through
        // unchanged. The same digits and timezone are stamped on every bar.
        buffer.add(
            SymnbolKLineModel(
                itemBean.time,
                itemBean.open.toDouble(),
                itemBean.close.toDouble(),
                itemBean.high.toDouble(),
                itemBean.low.toDouble(),
                itemBean.volume,
                digits,
                timezone
            )
        )
    }

    /**
     * Takes digits from the symbol argument rather than from the response's symbol. A failed
     * response becomes a RuntimeException carrying the server message, which RxJava delivers as
     * onError.
     */
    private fun buildKLineModels(
        response: Response<TradingViewDetailHistoryResponse>,
        kLineDatas: CopyOnWriteArrayList<SymnbolKLineModel>,
        symbol: String
    ): CopyOnWriteArrayList<SymnbolKLineModel> {
        val buffer = CopyOnWriteArrayList<SymnbolKLineModel>()
        if (!response.isSuccess) {
            throw RuntimeException(response.message)
        }

        val data = response.data
        val digits = SymbolUtils.getSymbolDigits(symbol)
        // Null items are treated as empty, so the merge still runs, with no new bars.
        val items = data.items ?: emptyList()
        for (i in items.indices) {
            addKLineItem(items[i], buffer, digits, data.timezone)
        }

        // The new bars go first and the caller's list second; what changes in either is decided
        // inside HistoryResponseHelper.
        HistoryResponseHelper.mergeKLines(buffer, kLineDatas)
        return buffer
    }
    
    /**
     * 解析K线数据的公共方法
     */

    fun parseKLineData(
        response: Response<TradingViewDetailHistoryResponse>,
        kLineData: CopyOnWriteArrayList<SymnbolKLineModel>
    ): CopyOnWriteArrayList<SymnbolKLineModel> {
        // Digits come from data.symbol, so the callers below overwrite that field with the
        // requested symbol before calling.
        val rangKLineDatas = CopyOnWriteArrayList<SymnbolKLineModel>()
        if (response.isSuccess) {
            val data = response.data
            val symnbol = data.symbol
            val digits = SymbolUtils.getSymbolDigits(symnbol)
            val items = data.items ?: emptyList()
            for (i in items.indices) {
                addKLineItem(items[i], rangKLineDatas, digits, data.timezone)
            }

            // 使用HistoryResponseHelper处理数据的merge
            HistoryResponseHelper.mergeKLines(rangKLineDatas, kLineData)
        } else {
            throw RuntimeException(response.message)
        }
        return rangKLineDatas
    }
    
    /**
     * 获取指定周期的K线数据
     * @param symbol 交易品种
     * @param key 周期
     * @param kLineModels 已有的K线数据列表
     * @return 更新后的K线数据列表
     */
    fun getKLineDataForSignal(
        symbol: String,
        key: String,
        count: Int,
        kLineModels: CopyOnWriteArrayList<SymnbolKLineModel>
    ): Observable<CopyOnWriteArrayList<SymnbolKLineModel>> {
        val timeRange = KTimeUtil.getRecentTimeRange(count)
        // Both bounds are divided by 1000 to turn milliseconds into seconds for the request.
        val startTime = timeRange[0] / 1000
        val endTime = timeRange[1] / 1000

        return TradeHttpManager
            .api
            .getChartDataNew(
                AccountManager.accountId, AccountManager.accountName,
                symbol, KTimeUtil.getPeriodMinutes(key), startTime, endTime
            )
            .map { response ->
                if (!response.isSuccess) {
                    // FmException keeps the server code, so subscribers can tell failures apart.
                    // The later success check in buildKLineModels cannot fire on this path.
                    throw FmException(response.code, response.message)
                }
                response
            }
            .map { response ->
                buildKLineModels(response, kLineModels, symbol)
            }

            .subscribeIoObserveMain()
    }

    /**
     * 获取交易使用的 K 线数据
     * @param symbol 交易品种
     * @param key 周期
     * @param kLineDatas 已有的K线数据
     */
    fun getKLineDataForTrading(
        symbol: String?,
        key: String?,
        isInit: Boolean,
        kLineDatas: CopyOnWriteArrayList<SymnbolKLineModel>,
        page: Int,
        lastTimeList: List<SymnbolKLineModel>
    ): Observable<CopyOnWriteArrayList<SymnbolKLineModel>> {
        // These hold the window bounds that the flatMap lambda reassigns case by case.
        val realStartTime = longArrayOf(0L)
        val realEndTime = longArrayOf(0L)
        // Starting from just("") defers the KTimeUtil call until subscription instead of running
        // it when this method is called.
        return Observable.just("")
                .map { KTimeUtil.getTimeRangeByInterval(key, page, 1) }
                .flatMap { timeRange ->
                    realStartTime[0] = timeRange[0]
                    realEndTime[0] = timeRange[1]
                    // On init with bars already loaded, the window ends at the first stored bar.
                    // Its timeRang is in seconds, so 1000 becomes 1,000,000 ms, and the start
                    // comes from getStartTime for this page.
                    if (kLineDatas.isNotEmpty() && isInit) {
                        val time =
                            kLineDatas[0].timeRang.toLong() * 1000L
                        realStartTime[0] = KTimeUtil.getStartTime(key, time, page)
                        realEndTime[0] = time
                    } else if (page > 0 && lastTimeList.isNotEmpty()) {

                        // With several previous bars, the window spans the first to the last bar
                        // of lastTimeList. With exactly one, it ends at that bar.
                        if (lastTimeList.size > 1) {
                            val firstTime = lastTimeList[0].timeRang.toLong()
                            realStartTime[0] = KTimeUtil.getStartTime(key, firstTime * 1000L, page)
                            // A start at or below zero is clamped to 0.
                            if (realStartTime[0] <= 0) realStartTime[0] = 0
                            val lastTime = lastTimeList[lastTimeList.size - 1].timeRang
                            realEndTime[0] = lastTime.toLong() * 1000L
                        } else {
                            val time =
                                lastTimeList[0].timeRang.toLong() * 1000L
                            realStartTime[0] = KTimeUtil.getStartTime(key, time, page)
                            if (realStartTime[0] <= 0) realStartTime[0] = 0
                            realEndTime[0] = time
                        }
                    }

                    // 毫秒转换为秒
                    val startTimestamp = realStartTime[0] / 1000
                    val endTimestamp = realEndTime[0] / 1000

                    // One period past endTimestamp, so a 5-minute period adds 300 s and the bar
                    // opening at endTimestamp is included.
                    val requestEndTimestamp = endTimestamp + 60 * KTimeUtil.getPeriodMinutes(key)

                    TradeHttpManager
                        .api
                        .getChartDataNew(
                            AccountManager.accountId, AccountManager.accountName,
                            symbol, KTimeUtil.getPeriodMinutes(key), startTimestamp, requestEndTimestamp
                        )
                }
                .map { response ->
                    if (response.code != 0) throw RuntimeException(response.code.toString() + "")
                    response
                }
                .map { historyResult ->
                    historyResult.data.symbol = symbol
                    // Forcing timezone 0 and the requested symbol makes parseKLineData stamp zero
                    // timezone and look up digits for this symbol.
                    historyResult.data.timezone = 0
                    parseKLineData(historyResult, kLineDatas)
                }

                .subscribeIoObserveMain()
    }

    /**
     * 获取日线最后一根K线数据
     */
    fun getKLineDataFroDayLineLast(symbol: String?): Observable<CopyOnWriteArrayList<SymnbolKLineModel>> {
        // Fetches the latest daily window from getDayTimeRange("D", 1, 1). The end is extended by
        // one daily period, 60 times getPeriodMinutes("D") seconds, so the bar opening at the
        // window end is included.
        val realStartTime = longArrayOf(0L)
        val realEndTime = longArrayOf(0L)
        return Observable.just("")
            .map { KTimeUtil.getDayTimeRange("D", 1, 1) }
            .flatMap { timeRang ->
                realStartTime[0] = timeRang[0]
                realEndTime[0] = timeRang[1]
                
                // 毫秒转换为秒
                val startTimestamp = realStartTime[0] / 1000
                val endTimestamp = realEndTime[0] / 1000

                val requestEndTimestamp = endTimestamp + 60 * KTimeUtil.getPeriodMinutes("D")

                TradeHttpManager
                    .api
                    .getChartDataNew(
                        AccountManager.accountId, AccountManager.accountName,
                        symbol, KTimeUtil.getPeriodMinutes("D"), startTimestamp, requestEndTimestamp
                    )
            }
            .map { response ->
                if (response.code != 0) throw RuntimeException(response.code.toString() + "")
                response
            }
            .map { historyResult ->
                historyResult.data.symbol = symbol
                historyResult.data.timezone = 0
                // A fresh empty list is passed, so the merge has no existing bars and the caller
                // receives only what this request returned.
                parseKLineData(historyResult, CopyOnWriteArrayList<SymnbolKLineModel>())
            }

            .subscribeIoObserveMain()
    }
}

/*
 * Fetches M5 candle data for one signal symbol through KlineManager and turns it into chart data
 * on this same instance. getKLineData stores the callback and starts at page 1 with an empty list.
 * Each result with fewer than 15 candles is passed back as the previous list while loadIndex
 * advances, until page 6. The final list goes through convert, and the callback receives whether
 * any candles came back; errors report false. isLoadingNew stays true from the start until either
 * outcome.
 */
package com.selveria.componentsocial.bean.datamodel

import android.annotation.SuppressLint
import android.util.SparseArray
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.github.mikephil.charting.data.Entry
import java.util.concurrent.CopyOnWriteArrayList

/*
 * 信号K线图模型
 */
class SignalChartModel(
    val symbol: String,
    val stdSymbol: String,
    var tp: Double,
    var sl: Double,
    val isBuy: Boolean,
    val digits: Int
) {

    /**
     * Assigned only in getKLineData; if loadChartData runs before that, any result reaches this
     * uninitialized property and throws.
     */
    lateinit var callback: (Boolean) -> Unit
    var list: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal = SparseArray<Double>()
    var currentPrice: Double = 0.0
    var symbolTitle: String = ""
    var isLoadingNew: Boolean = false
    var loadIndex = 1

    companion object {
        fun empty(symbol: String, stdSymbol: String, tp: Double, sl: Double, isBuy: Boolean, digits: Int): SignalChartModel {
            return SignalChartModel(symbol, stdSymbol, tp, sl, isBuy, digits)
        }
    }


    private fun getSymbolKLineSuccess(list: List<SymnbolKLineModel>) {
        list.forEach {
            it.symbol = symbol
        }
        this.convert(list)
        this.callback.invoke(list.isNotEmpty())
        this.isLoadingNew = false
    }

    // 数据不足时继续加载, 最多加载到第6页
    private fun load5TimeChartData(selectSymbol: String, key: String, list: CopyOnWriteArrayList<SymnbolKLineModel>) {
        // Starting from 1, short results trigger requests for pages 2 to 6; a short page 6 is
        // delivered as it is and loadIndex resets to 1.
        if (loadIndex < 6) {
            loadIndex++
            loadChartData(selectSymbol, key, list)
        } else {
            loadIndex = 1
            getSymbolKLineSuccess(list)
        }
    }

    fun getKLineData(callback: (Boolean) -> Unit) {
        this.isLoadingNew = true
        this.callback = callback
        loadChartData(symbol, "5", CopyOnWriteArrayList())
    }

    @SuppressLint("CheckResult")
    fun loadChartData(selectSymbol: String, key: String, lastTimeList: CopyOnWriteArrayList<SymnbolKLineModel>) {
        KlineManager.getKLineDataForSignal(
            symbol,
            key,
            loadIndex, lastTimeList
        ).subscribe(
            {
                if (it.isEmpty()) {
                    load5TimeChartData(selectSymbol, key, it)
                } else if (it.size < 15) {
                    load5TimeChartData(selectSymbol, key, it)
                } else {
                    loadIndex = 1
                    getSymbolKLineSuccess(it)
                }
            },
            {
                it.printStackTrace()
                callback.invoke(false)
                this.isLoadingNew = false
                loadIndex = 1
            }
        )
    }
}

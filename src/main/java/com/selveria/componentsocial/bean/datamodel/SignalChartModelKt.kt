/*
 * Rebuilds the model's entries, index-to-price map and dates from a candle list, and sets the M5
 * title. The current price comes from the last close, passed through getStringByDigits with digits
 * and parsed back; an empty list leaves currentPrice unchanged.
 */
@file:JvmName("SignalChartModelKt")

package com.selveria.componentsocial.bean.datamodel

import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.github.mikephil.charting.data.Entry

/*
 * 将K线数据转换成图表数据, 并更新当前价格
 */
fun SignalChartModel.convert(list: List<SymnbolKLineModel>): SignalChartModel {
    this.list.clear()
    this.listReal.clear()
    this.dateList.clear()
    var index = 0
    list.forEach { item ->
        val value = item.closingQuotation.toFloat()
        this.list.add(Entry(index++.toFloat(), value))
        this.listReal.put(index - 1, value.toDouble())
        // timeRang times 1000 gives milliseconds.
        this.dateList.add(item.timeRang.toLong() * 1000)
    }
    this.symbolTitle = "$stdSymbol, M5"
    if (this.listReal.size() != 0) {
        val curP = listReal.valueAt(listReal.size() - 1)
        this.currentPrice = StringUtils.getStringByDigits(curP, this.digits).toDouble()
    }
    return this
}

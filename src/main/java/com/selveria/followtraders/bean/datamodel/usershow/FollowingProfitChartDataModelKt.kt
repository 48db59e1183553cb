/*
 * Turns a profit-chart response into a FollowingProfitChartDataModel. A zero point is put at the
 * head of the response's own items. Each item then becomes a chart entry, a raw value and a
 * timestamp, all at the same index, and the model's profit and total are filled in last.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.FollowingChartItemsBean
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.github.mikephil.charting.data.Entry

fun UserShowFollowingProfitChartResponse.convertToFollow(): FollowingProfitChartDataModel {
    val model = FollowingProfitChartDataModel()
    model.list.clear()
    model.listReal.clear()
    model.dateList.clear()
    // Start the curve from a zero point
    if (!items.isNullOrEmpty()) {
        // The zero point is added only when items exist, so an empty response gives empty lists.
        // Its timestamp is also 0.
        val bean = FollowingChartItemsBean()
        bean.timeSec = 0L
        bean.amount = 0.0
        items?.add(0, bean)
    }
    // Example: amounts [5.0, -2.0] become [0.0, 5.0, -2.0], giving entries at x = 0, 1, 2.
    items.forEachIndexed { index, beanRes ->
        val entry = Entry(index.toFloat(), beanRes.amount.toFloat())
        model.list.add(entry)
        model.listReal.put(index, beanRes.amount)
        // Timestamps arrive in seconds and are stored in milliseconds.
        model.dateList.add(beanRes.timeSec * 1000)
    }
    // Profit is the last point's amount, or 0.0 when there are no points.
    model.profit = items.lastOrNull()?.amount ?: 0.0

    // The total comes from totalProfit, not from a sum of the points.
    model.total = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit)
    return model
}

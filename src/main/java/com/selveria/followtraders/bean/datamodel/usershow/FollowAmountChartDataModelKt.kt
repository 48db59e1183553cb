/*
 * Turns the follow-amount response into its chart model: a zero point is prepended when items
 * exist, then entries, raw amounts and dates fill in step by index.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.UserShowFollowingAmountChartResponse
import com.github.mikephil.charting.data.Entry

/**
 * 转换为页面展示model
 */
fun UserShowFollowingAmountChartResponse.convert() = FollowAmountChartDataModel().apply {
    list.clear()
    listReal.clear()
    dateList.clear()
    // The zero sits in the response's own list, shifting real items up; three items become x = 1,
    // 2, 3 after x = 0.
    if (!items.isNullOrEmpty()) {
        items?.add(0, UserShowFollowingAmountChartResponse.ItemsBean().apply {
            this.timeSec = 0
            this.amount = 0.0
        })
    }

    this@convert.items.onEachIndexed { index, item ->
        list.add(Entry(index.toFloat(), item.amount.toFloat()))
        listReal.put(index, item.amount)
        dateList.add(item.timeSec * 1000)
    }
    followAmount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
        this@convert.items.lastOrNull()?.amount ?: 0.0
    )
}

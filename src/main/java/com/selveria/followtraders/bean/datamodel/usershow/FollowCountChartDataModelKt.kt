/*
 * Turns the follow-count response into its chart model, prepending a zero point when items exist,
 * then filling entries, raw counts and dates in step by index.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.ChartItemsBean
import com.selveria.followtraders.bean.response.UserShowFollowingCountChartResponse
import com.github.mikephil.charting.data.Entry

/**
 * 转换为页面展示model
 */
fun UserShowFollowingCountChartResponse.convert() = FollowCountChartDataModel().apply {
    list.clear()
    listReal.clear()
    dateList.clear()
    if (!items.isNullOrEmpty()) {
        items?.add(0, ChartItemsBean().apply {
            this.timeSec = 0
            this.count = 0
        })
    }

    this@convert.items.onEachIndexed { index, item ->
        list.add(Entry(index.toFloat(), item.count.toFloat()))
        listReal.put(index, item.count)
        // timeSec is in seconds, so multiplying by 1000 gives the milliseconds stored in dateList.
        dateList.add(item.timeSec * 1000)
    }
    followCount = DoubleUtil.setCommaDouble(this@convert.items.lastOrNull()?.count ?: 0)
}

/*
 * Builds the past-follow profit model from its response, filling entries, raw amounts and dates in
 * step by index, without a leading zero point.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.github.mikephil.charting.data.Entry

/**
 * 转换为页面展示model -- 历史跟单的盈亏
 */
fun UserShowFollowingProfitChartResponse.convertToHistoryFollow() =
    FollowingHistoryProfitChartDataModel().apply {
        list.clear()
        listReal.clear()
        dateList.clear()
        this@convertToHistoryFollow.items.onEachIndexed { index, item ->
            list.add(Entry(index.toFloat(), item.amount.toFloat()))
            listReal.put(index, item.amount)
            dateList.add(item.timeSec * 1000)
        }
        // profit comes from the last entry's Float y, total from the last Double amount; with no
        // items both fall back to 0.
        profit = list.lastOrNull()?.y?.toDouble() ?: 0.0
        total = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
            this@convertToHistoryFollow.items.lastOrNull()?.amount ?: 0.0
        )
    }

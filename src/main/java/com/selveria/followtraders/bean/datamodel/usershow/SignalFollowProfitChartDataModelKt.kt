/*
 * Converts a following-profit chart response into chart data with one bar per item, where the
 * item's index is the x value. The unrounded Double amount is kept beside the Float bar height,
 * and the total profit is formatted as dollar text.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.github.mikephil.charting.data.BarEntry

fun UserShowFollowingProfitChartResponse.convert(): SignalFollowProfitChartDataModel {
  val data = SignalFollowProfitChartDataModel()
  data.list.clear()
  data.listReal.clear()
  data.dateList.clear()
  items.forEachIndexed { index, itemsBean ->
    val barEntry = BarEntry(index.toFloat(), itemsBean.amount.toFloat())
    data.list.add(barEntry)
    data.listReal.put(index, itemsBean.amount)
    // timeSec is in seconds, so multiplying by 1000 turns 1700000000 into 1700000000000
    // milliseconds.
    data.dateList.add(itemsBean.timeSec * 1000)
  }
  data.followProfit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit)
  return data
}

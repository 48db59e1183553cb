/*
 * Converts a SimpleChartResponse into bar data for floating profit and loss. Bars are indexed by
 * position, and the double amounts go into listReal under the same index. The parsed times go into
 * dateList, one per bar, so all three structures line up by index.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.selveria.componenttrade.bean.response.SimpleChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable
import org.joda.time.DateTime

/**
 * 持仓的 浮动盈亏 图表
 */
class FloatingProfitLossChartModel : BaseChartDataModel(), Serializable {
    var dateList: MutableList<Long> = mutableListOf() // 横坐标数据，时间轴
    var list: MutableList<BarEntry> = mutableListOf() // 浮盈浮亏
    var listReal: SparseArray<Double> = SparseArray()

    companion object {
        fun empty(): FloatingProfitLossChartModel {
            return FloatingProfitLossChartModel()
        }

        fun convertToViewModel(data: SimpleChartResponse): FloatingProfitLossChartModel {
            val viewModel = FloatingProfitLossChartModel()
            viewModel.list.clear()
            viewModel.listReal.clear()
            viewModel.dateList.clear()
            viewModel.chartVisible = true
            data.charts.forEachIndexed { index, bean ->
                val entity = BarEntry(index.toFloat(), bean.amount.toFloat())
                // Falls back to the current time when DateTime cannot parse the date, so that
                // every bar still gets one dateList element.
                var timeLong = System.currentTimeMillis()
                try {
                    val dateTime = DateTime(bean.date)
                    timeLong = dateTime.millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewModel.list.add(entity)
                // Keyed by bar index, so a chart can look up the exact double amount behind each
                // float bar.
                viewModel.listReal.put(index, bean.amount)
                viewModel.dateList.add(timeLong)
            }
            return viewModel
        }

    }
}

/*
 * Converts a SimpleChartResponse into bar data for closed profit and loss. Each point's index is
 * its x value and its amount, as a float, is the bar height. The double amount is kept in listReal
 * under the same index, and the point's time in milliseconds goes into dateList.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.selveria.componenttrade.bean.response.SimpleChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable
import org.joda.time.DateTime

/**
 * 平仓的 已结盈亏 图表
 */
class ClosedProfitLossChartModel : BaseChartDataModel(), Serializable {

    var dateList: MutableList<Long> = mutableListOf() // 横坐标数据，时间轴
    var list: MutableList<BarEntry> = mutableListOf() // 已结盈亏
    var listReal: SparseArray<Double> = SparseArray()

    companion object {

        fun empty(): ClosedProfitLossChartModel {
            return ClosedProfitLossChartModel()
        }

        fun convertToViewModel(data: SimpleChartResponse): ClosedProfitLossChartModel {
            val viewModel = ClosedProfitLossChartModel()
            viewModel.list.clear()
            viewModel.listReal.clear()
            viewModel.dateList.clear()
            viewModel.chartVisible = true
            data.charts.forEachIndexed { index, bean ->
                val entity = BarEntry(index.toFloat(), bean.amount.toFloat())
                // Starts as the current time, so a date that fails to parse still adds one element
                // and dateList stays aligned with list.
                var timeLong = System.currentTimeMillis()
                try {
                    val dateTime = DateTime(bean.date)
                    timeLong = dateTime.millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewModel.list.add(entity)
                // listReal keeps the unrounded double that the float bar height loses.
                viewModel.listReal.put(index, bean.amount)
                viewModel.dateList.add(timeLong)
            }
            return viewModel
        }

    }
}

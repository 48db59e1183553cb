/*
 * Builds bar chart data for order profit: one bar per response entry, a parallel list of date
 * timestamps, and a styled headline showing the overall total above a caption. Each bar uses the
 * entry index as x and the profit as a float y. listReal keeps the same profit as a Double under
 * that index, and dateList holds the timestamp at the same position. empty produces only the
 * headline at zero, while convertToViewModel fills all three collections from the response.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.OrderProfitChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.DateTime
import java.io.Serializable
import kotlin.math.abs

/**
 * 订单收益图表 相关数据模型
 */
class OrderProfitChartModel : BaseChartDataModel(), Serializable {
    /**
     * 收益柱状图数据
     */
    var list = mutableListOf<BarEntry>()

    /**
     * 日期列表
     */
    var dateList = mutableListOf<Long>()

    /**
     * 收益柱状图数据（真实数值）
     */
    var listReal = SparseArray<Double>()

    /**
     * 美元金额显示文本
     */
    var total: CharSequence = ""

    companion object {

        fun empty(): OrderProfitChartModel {
            val viewModel = OrderProfitChartModel()
            // Zero is shown in the neutral init colour, with the same caption the conversion adds
            // below the amount.
            val mSpannableStringBuilder = SpanUtils()
                .append("$" + DoubleUtil.format2DecimalAndSetComma(0.0)).setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                .appendLine()
                .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_statistics_of_cp))
                .setFontSize(12, true)
                .create()

            viewModel.total = mSpannableStringBuilder
            return viewModel
        }

        /**
         * 数据转换,network data -> view model
         */
        fun convertToViewModel(data: OrderProfitChartResponse): OrderProfitChartModel {
            val viewModel = OrderProfitChartModel()
            //清除原有数据
            viewModel.list.clear()
            viewModel.listReal.clear()
            viewModel.dateList.clear()

            //显示图表信息
            viewModel.chartVisible = true
            val totalStringBuilder = SpanUtils()

            //金额颜色
            val moneyColor = ResUtils.getColor(
                if (data.total > 0) R.color.number_profit_color
                else if (data.total < 0) R.color.number_loss_color
                else R.color.number_init_color
            )

            // The sign picks the prefix. A negative total is written as "- $" followed by its
            // absolute value, so -1234.5 puts the minus before the dollar sign, in the loss
            // colour. Zero takes this branch and shows "$" in the init colour.
            if (data.total >= 0) {
                totalStringBuilder.append("$")
                    .setBold()
                    .setForegroundColor(moneyColor)
                    .append(DoubleUtil.format2DecimalAndSetComma(data.total))
                    .setBold()
            } else {
                totalStringBuilder.append("- $")
                    .setBold()
                    .setForegroundColor(moneyColor)
                    .append(DoubleUtil.format2DecimalAndSetComma(abs(data.total)))
                    .setBold()
            }

            // SpanUtils styles apply to the most recently appended text, so this colours the
            // amount itself before the line break. The caption after it is set to size 12.
            val mSpannableStringBuilder = totalStringBuilder
                .setForegroundColor(moneyColor)
                .appendLine()
                .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_statistics_of_cp))
                .setFontSize(12, true)
                .create()

            viewModel.total = mSpannableStringBuilder

            // Bars follow data.charts order, so a bar's x value is its position in the list, not
            // its date.
            data.charts.forEachIndexed { index, dataItem ->
                val barEntry = BarEntry(index.toFloat(), dataItem.profit.toFloat())
                // If Joda cannot turn the date into a DateTime, the current time is kept instead,
                // so dateList still holds one timestamp per bar.
                var dateTimestamp = System.currentTimeMillis()
                try {
                    dateTimestamp = DateTime(dataItem.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.list.add(barEntry)
                // The profit is stored as a Double here because the bar entry only keeps a float.
                viewModel.listReal.put(index, dataItem.profit)
                viewModel.dateList.add(dateTimestamp)
            }
            return viewModel
        }
    }
}

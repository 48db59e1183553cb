/*
 * Turns a market lots response into pie chart data. Entries are ranked by total, the five largest
 * become their own slices, and any others are summed into one "others" slice. pieList holds the
 * chart entries in draw order. pieListReal maps each slice label to a two-line styled text: the
 * label, then its amount and its share of the grand total. convertToViewModel builds a new model
 * on each call, and empty returns one with both collections empty.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.MarketLotsResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.PieEntry
import java.io.Serializable

/**
 * 市场饼图图表对应的数据模型
 */
class MarketChartModel : BaseChartDataModel(), Serializable {
    /**
     * 市场饼图图表对应的数据模型
     */
    var pieList = mutableListOf<PieEntry>()
    /**
     * 市场饼图图表对应的数据模型（用于显示真实数值）
     */
    val pieListReal = mutableMapOf<String, CharSequence>()

    companion object {
        /**
         * 初始信息
         */
        fun empty(): MarketChartModel {
            return MarketChartModel()
        }

        /**
         * 数据转换,network data -> view model
         */
        fun convertToViewModel(data: MarketLotsResponse): MarketChartModel {
            val viewModel = MarketChartModel()
            //清除原有数据
            viewModel.pieList.clear()
            viewModel.pieListReal.clear()

            //图表信息显示
            viewModel.chartVisible = true
            //数据排序
            if (data.charts.size > 1) data.charts.sortByDescending { it.total }
            //计算图表“其它”初始信息对应数据
            var total = 0.0
            var totalOthers = 0.0
            // The sort above reorders data.charts itself, so indexes 0 to 4 hold the five largest
            // totals. total sums every entry, while totalOthers sums only those from index 5 on.
            // For example, totals 50, 20, 10, 8, 5, 4, 3 give total 100 and totalOthers 7.
            data.charts.forEachIndexed { index, it ->
                total += it.total
                if (index >= 5) {
                    totalOthers += it.total
                }
            }
            // This value is recomputed only when total is non-zero, so a zero grand total avoids a
            // division by zero and every label keeps this initial text.
            var percentageString = "0.00%"
            data.charts.forEachIndexed { index, it ->
                if (index < 5) {
                    //饼图数据显示
                    val pieEntry = PieEntry(it.total.toFloat(), it.symbol)
                    viewModel.pieList.add(pieEntry)

                    //金额% 字符串
                    if (total != 0.0) {
                        percentageString = DoubleUtil.formatPercentage(it.total / total)
                    }
                    val amountText =
                        DoubleUtil.format2DecimalAndSetComma(it.total) + " lots (" + percentageString + ")"

                    val mSpannableStringBuilder = SpanUtils()
                        .appendLine(it.symbol)
                        .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                        .append(amountText).setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                        .create()
                    // Labels are keyed by symbol, so a repeated symbol replaces the earlier label
                    // here while pieList keeps both slices.
                    viewModel.pieListReal[it.symbol] = mSpannableStringBuilder
                }
            }
            //“其它”数据
            if (data.charts.size > 5) {
                // This is reached only with six or more entries. The single extra slice carries
                // the summed remainder (7 of 100 in the example above) under the trade_others
                // string.
                val pieEntry = PieEntry(
                    totalOthers.toFloat(),
                    ResUtils.getString(com.selveria.componenttrade.R.string.trade_others)
                )
                viewModel.pieList.add(pieEntry)

                //金额% 字符串
                if (total != 0.0) {
                    percentageString = DoubleUtil.formatPercentage(totalOthers / total)
                }
                // Unlike the per-symbol labels, the remainder amount uses three decimals and the
                // trade_volume string in place of the literal " lots" suffix.
                val amountText =
                    DoubleUtil.format3DecimalAndSetComma(totalOthers) + " " + ResUtils.getString(
                        com.selveria.componenttrade.R.string.trade_volume
                    ) + " (" + percentageString + ")"

                val mSpannableStringBuilder = SpanUtils()
                    .appendLine(ResUtils.getString(com.selveria.componenttrade.R.string.trade_others))
                    .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                    .append(amountText).setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // The key is the same string as the pie entry's label, so the slice and its text
                // share one name.
                viewModel.pieListReal[ResUtils.getString(com.selveria.componenttrade.R.string.trade_others)] =
                    mSpannableStringBuilder
            }
            return viewModel
        }
    }
}

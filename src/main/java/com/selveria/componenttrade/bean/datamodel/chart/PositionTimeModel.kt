/*
 * Turns a holding-time response into data for a profit and loss chart by holding time.
 * convertToViewModel first builds a two-line legend title from the average, profit and loss
 * durations, which are in minutes. It then sorts the charts by duration and makes each one an
 * Entry: x is the duration in seconds, y is the profit, and the data is a styled marker text.
 * Entries are split into a profit list and a loss list, while colorList and timeList get one item
 * per chart. empty() runs the same conversion on a blank response.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.PositionTimeResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable
import kotlin.math.abs

class PositionTimeModel : BaseChartDataModel(), Serializable {

    /**
     * Holds every entry with a profit of zero or more. An index here does not in general line up
     * with colorList or timeList, because those get one item for every chart.
     */
    var profitDatas = mutableListOf<Entry>()// 盈利数据集合
    var loseDatas = mutableListOf<Entry>()// 亏损数据集合
    var timeList = mutableListOf<String>()// 持仓时间集合（横轴标题）
    var colorList = mutableListOf<Int>()// 每段对应的颜色

    var title: CharSequence = ""//标题数据

    companion object {
        private const val MINUTES_OF_1HOUR = 60

        /**
         * 将业务接口返回数据转为视图展示model
         */
        fun convertToViewModel(data: PositionTimeResponse): PositionTimeModel {
            val model = PositionTimeModel()
            model.profitDatas.clear()
            model.loseDatas.clear()
            model.colorList.clear()
            model.timeList.clear()
            // 设置线框可见
            model.chartVisible = true

            // 图例标题
            model.title = SpanUtils()
                    .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_position_time_title2)).appendLine()
                    .append(getHoldingTime2(data.position?.average ?: 0.0) + " (" +
                            getHoldingTime2(data.position?.profit ?: 0.0) + " / " +
                            getHoldingTime2(data.position?.loss ?: 0.0) + ")")
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setFontSize(14, true)
                    .setBold()
                    .create()

            // 开始制作图表
            // 制作图表数据前按持仓时长排序
            if (data.charts.size > 1) {
                // Sorts the response's own list in place, so the caller's data.charts is reordered
                // too. x values and timeList then run from the shortest duration to the longest.
                data.charts.sortBy {
                    it.duration
                }
            }
            data.charts.forEachIndexed { index, chartsBean ->
                // 点击追踪
                val title = SpanUtils()
                        .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_holding_order_time) + ": ")
                        .append(getHoldingTime(chartsBean.duration))
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                        .appendLine()

                // Appends to the builder that already holds the duration line, so the marker has
                // two lines: the duration, then the colored profit.
                val markText = appendBalanceText(
                        title,
                        ResUtils.getString(com.selveria.componenttrade.R.string.trade_time_chart_profit),
                        chartsBean.profit
                ).create()

                // 开始由持仓时长制作分段数据
                val entry = Entry(chartsBean.duration.toFloat(), chartsBean.profit.toFloat(), markText)
                // A profit of exactly 0 lands here with the profit color, although its marker text
                // uses the neutral color chosen in appendBalanceText.
                if (chartsBean.profit >= 0) {//盈利或不盈不亏
                    model.profitDatas.add(entry)
                    model.colorList.add(ResUtils.getColor(R.color.number_profit_color))
                } else {//亏损
                    model.loseDatas.add(entry)
                    model.colorList.add(ResUtils.getColor(R.color.number_loss_color))
                }
                //记录横轴标题
                model.timeList.add(getHoldingTime(chartsBean.duration))
            }
            return model
        }

        /**
         * 根据时长（单位：秒）显示对应的秒、分、时或天，保留一位小数
         */
        fun getHoldingTime(time: Double): String {
            val value = time
            if (value <= 0) {
                return "0.0"
            }
            return if (value < MINUTES_OF_1HOUR) {
                DoubleUtil.formatDecimal(value, 1, 1) + "s"
            } else {
                val m = value / MINUTES_OF_1HOUR
                if (m / (MINUTES_OF_1HOUR * 24) > 1) {
                    DoubleUtil.formatDecimal(m / (MINUTES_OF_1HOUR * 24), 1, 1) + "d"
                } else {
                    if (m / MINUTES_OF_1HOUR > 1) DoubleUtil.formatDecimal(m / MINUTES_OF_1HOUR, 1, 1) + "h"
                    else DoubleUtil.formatDecimal(m, 1, 1) + "m"
                }
            }
        }

        /**
         * 根据时长（单位：分钟）显示对应的秒、分、时或天，保留一位小数
         */
        private fun getHoldingTime2(time: Double): String {
            val value = time * MINUTES_OF_1HOUR
            return if (value <= 0) {
                "0.0";
            } else if (value < MINUTES_OF_1HOUR) {
                DoubleUtil.formatDecimal(value, 1, 1) + " s"
            } else if (time / (MINUTES_OF_1HOUR * 24) > 1) {
                DoubleUtil.formatDecimal(time / (MINUTES_OF_1HOUR * 24), 1, 1) + " d"
            } else if (time / MINUTES_OF_1HOUR > 1) {
                DoubleUtil.formatDecimal(time / MINUTES_OF_1HOUR, 1, 1) + " h"
            } else {
                DoubleUtil.formatDecimal(time, 1, 1) + " m"
            }
        }

        /**
         * All four lists stay empty, the title shows the durations of a default PositionBean, and
         * chartVisible is still set to true.
         */
        fun empty(): PositionTimeModel {
            val response = PositionTimeResponse()
            response.charts = mutableListOf()
            response.position = PositionTimeResponse.PositionBean()
            return convertToViewModel(response)
        }

        /**
         * 在SpanUtils后添加余额文本
         */
        private fun appendBalanceText(builder: SpanUtils, prefix: String, balance: Double): SpanUtils {
            builder.append(prefix + ": ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            if (balance > 0.0) {
                builder.append(" ${DoubleUtil.format2DecimalAndSetComma(balance)}").setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
            } else if (balance < 0.0) {
                builder.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(balance))}").setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
            } else {
                builder.append(DoubleUtil.format2DecimalAndSetComma(balance))
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
            }
            return builder
        }
    }

}

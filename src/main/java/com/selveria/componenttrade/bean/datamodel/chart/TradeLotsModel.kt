/*
 * Builds the lots bar-chart data from a TradeCountChartResponse. convertToViewModel walks the
 * response items in order, so list, listReal and dateList share one index per item: bar entry, raw
 * amount and date in milliseconds. Both factories set bar colour, checkbox drawable, the showTotal
 * flag and a two-line total text: a bold, formatted figure above a caption at font size 12. empty
 * gives the same styling with a 0.0 total and no bars.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.TradeCountChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.solvator.widget.R
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable
import org.joda.time.format.DateTimeFormat

/**
 * @Description:手数图表数据模型
 */
class TradeLotsModel:BaseChartDataModel(),Serializable{

    /**
     * 是否显示汇总信息
     */
    var showTotal=false

    var list = mutableListOf<BarEntry>()
    /**
     * Milliseconds parsed from each item's yyyy-MM-dd date, or the build time when parsing fails.
     */
    var dateList = mutableListOf<Long>()

    // 真实数据
    var listReal = SparseArray<Double>()

    @ColorRes
    var barColor = R.color.orange_main

    @DrawableRes
    var checkBoxDrawable = com.selveria.componenttrade.R.drawable.trade_selector_chart_orange

    /**
     * 汇总数值及说明文本
     */
    var total: CharSequence = ""

    companion object {
        fun convertToViewModel( data : TradeCountChartResponse ,
                                showTotal: Boolean = false ,
                                @ColorRes barColor: Int = com.selveria.followtraders_export.R.color.follow_trader_orange_color,
                                @DrawableRes checkBoxDrawable: Int = com.selveria.componenttrade.R.drawable.trade_selector_chart_orange): TradeLotsModel {
            // The model is new, so the clears below act on lists that start empty.
            val model = TradeLotsModel()
            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            // Only this factory sets chartVisible. empty leaves it at the value BaseChartDataModel
            // starts with.
            model.chartVisible = true

            model.barColor = barColor
            model.checkBoxDrawable = checkBoxDrawable
            model.showTotal=showTotal

            val content = SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.total))
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .appendLine()
                .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_total_team_amount))
                .setFontSize(12, true).create()
            model.total = content

            for ((index, item) in data.items.withIndex()) {
                // The bar's x is the item's index, so the third item sits at x = 2 whatever its
                // date. y is the amount as a Float, while listReal keeps the Double.
                val entry = BarEntry(index.toFloat(), item.amount.toFloat())

                val time = item.date
                // If the date fails to parse, the exception is printed and the bar keeps the
                // current time instead of being dropped.
                var longTime = System.currentTimeMillis()
                try {
                    // Joda parses in its default time zone, giving the start of that day.
                    longTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(time).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(entry)
                model.listReal.put(index, item.amount)
                model.dateList.add(longTime)
            }
            return model
        }

        /**
         * 空的数据源
         */
        fun empty( showTotal: Boolean = false ,
                   @ColorRes barColor: Int = com.selveria.followtraders_export.R.color.follow_trader_orange_color,
                   @DrawableRes checkBoxDrawable: Int = com.selveria.componenttrade.R.drawable.trade_selector_chart_orange ): TradeLotsModel {
            // No bars or dates are added here, and chartVisible is not set.
            val model = TradeLotsModel()
            val content = SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(0.0))
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .appendLine()
                .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_total_team_amount))
                .setFontSize(12, true).create()
            model.total = content

            model.showTotal=showTotal
            model.barColor = barColor
            model.checkBoxDrawable = checkBoxDrawable
            return model
        }
    }


}

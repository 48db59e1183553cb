/*
 * Carries the data for a profit-and-loss bar chart: two series of BarEntry bars, a list of day
 * timestamps, SparseArrays holding each bar's Double value keyed by bar index, and two styled
 * headline texts. Position i in profitList, lossList and dateList and key i in both SparseArrays
 * describe the same bar. The companion's empty() fills a placeholder with fixed headline amounts
 * and six random bars.
 */
package com.selveria.componentsocial.bean.datamodel

import android.util.SparseArray
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable

class SignalProfitChartModel : BaseChartDataModel(), Serializable {
    var type = 0

    var profitList: MutableList<BarEntry> = mutableListOf()
    var lossList: MutableList<BarEntry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()

    /**
     * Keeps each bar's Double value, since BarEntry holds only a Float; keys are bar indices
     * starting at 0.
     */
    val profitListReal = SparseArray<Double>()
    val lossListReal = SparseArray<Double>()

    var totalProfit: CharSequence = ""
    var todayProfit: CharSequence = ""

    companion object {
        fun empty(): SignalProfitChartModel {

            val dataModel = SignalProfitChartModel()

            dataModel.profitList.clear()
            dataModel.lossList.clear()
            dataModel.profitListReal.clear()
            dataModel.lossListReal.clear()
            dataModel.dateList.clear()

            dataModel.chartVisible = true

            // A new model still has type 0 here, so the first branch supplies the label passed
            // into the profit string.
            val timeDes = when (dataModel.type) {
                0 -> "mmmmmmonth"
                1 -> "ttttttoal"
                else -> "Aaaaaall"
            }

            dataModel.totalProfit = SpanUtils()
                .appendLine("$ +${DoubleUtil.format2DecimalAndSetComma(12_000_000.00)}")
                .setBold()
                .setTypeface(typefaceCache)
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                .append(ResUtils.getString(com.selveria.componentsocial.R.string.social_chart_profit_of, timeDes))
                .create()

            dataModel.todayProfit = SpanUtils()
                .appendLine("$ -${DoubleUtil.format2DecimalAndSetComma(kotlin.math.abs(-5_000_000.00))}")
                .setBold()
                .setTypeface(typefaceCache)
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                .append(ResUtils.getString(com.selveria.componentsocial.R.string.social_chart_loss_of))
                .create()

            // six days of random sample bars
            for (i in 0 until 6) {
                // Math.random() is in [0, 1), so profit falls in [-1500, 1500) and loss in [-3000,
                // 0); for example 0.2 gives (0.2 - 0.5) * 3000 = -900.
                val profit: Double = (Math.random() - 0.5) * 3000
                val loss: Double = (Math.random() - 1) * 3000
                val valueProfit = BarEntry(i.toFloat(), profit.toFloat())
                val valueLoss = BarEntry(i.toFloat(), loss.toFloat())

                // Each step goes back one day of 86,400,000 ms, so index 0 holds now and index 5
                // holds five days earlier.
                dataModel.dateList.add(System.currentTimeMillis() - i * (1000 * 60 * 60 * 24))
                dataModel.profitList.add(valueProfit)
                dataModel.lossList.add(valueLoss)
                dataModel.profitListReal.put(i, profit)
                dataModel.lossListReal.put(i, loss)
            }
            // Reversing puts the oldest timestamp first; the bar lists and SparseArrays keep their
            // loop order.
            dataModel.dateList.reverse()
            return dataModel
        }
    }
}

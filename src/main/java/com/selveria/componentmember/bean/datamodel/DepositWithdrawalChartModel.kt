/*
 * Holds the data for a deposit and withdrawal bar chart built from a server response.
 * convertToViewModel fills a fresh model in three steps: two styled total labels, then one bar
 * entry per chart point for each series, then the raw amounts and a parsed date stored under the
 * same index. Because the lists share indexes, position i in depositList, withdrawalList, dateList
 * and the sparse arrays all describe one point. empty returns a blank model and ignores its
 * argument.
 */
package com.selveria.componentmember.bean.datamodel

import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry

import java.io.Serializable
import java.util.Locale

import org.joda.time.format.DateTimeFormat

/**
 * 出入金历史chart数据model
 */
class DepositWithdrawalChartModel : BaseChartDataModel(), Serializable {
    //Y 轴出入金logo 方便点击显示未经处理的
    val depositListReal = SparseArray<Double>()
    /**
     * Holds the raw withdrawal amounts keyed by bar index, kept as Double beside the Float bar
     * values.
     */
    val withdrawalListReal = SparseArray<Double>()
    var depositList = mutableListOf<BarEntry>()
    var withdrawalList = mutableListOf<BarEntry>()
    var totalDeposit: CharSequence = ""
    var totalWithdrawal: CharSequence = ""
    /**
     * Holds epoch milliseconds per bar index, or 0 when that point's time could not be parsed.
     */
    var dateList = mutableListOf<Long>()

    companion object {
        fun empty(bean: TimeSelectorBean?) = DepositWithdrawalChartModel()
        fun convertToViewModel(
            bean: TimeSelectorBean?,
            response: MemberChartWithdrawalDepositResponse?
        ): DepositWithdrawalChartModel {
            val model = DepositWithdrawalChartModel()
            model.depositList.clear()
            model.withdrawalList.clear()
            model.depositListReal.clear()
            model.withdrawalListReal.clear()
            model.dateList.clear()
            // Set to true even when the response or its chart is null, so the flag stays true for
            // a chart with no bars.
            model.chartVisible = true
            // Builds two lines: the amount with two decimals and thousands commas, then a
            // secondary-colour 12-size caption holding the period title in lower case. A null sum
            // is formatted as 0.0.
            model.totalDeposit = SpanUtils()
                .append("$")
                .append(DoubleUtil.format2DecimalAndSetComma(response?.sumDeposit ?: 0.0))
                .appendLine()
                .append(ResUtils.getString(R.string.member_chart_total_deposit_of, bean?.title?.lowercase(Locale.getDefault()).orEmpty()))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .setFontSize(12, true)
                .create()
            model.totalWithdrawal = SpanUtils()
                .append("$")
                .append(DoubleUtil.format2DecimalAndSetComma(response?.sumWithdrawal ?: 0.0))
                .appendLine()
                .append(ResUtils.getString(R.string.member_chart_total_withdrawal_of, bean?.title?.lowercase(Locale.getDefault()).orEmpty()))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .setFontSize(12, true)
                .create()
            // A null response or chart leaves every collection empty. Otherwise index i becomes
            // the x value of both the deposit and the withdrawal bar.
            response?.chart?.forEachIndexed { index, chartBean ->
                model.depositList.add(BarEntry(index.toFloat(), chartBean.deposit.toFloat()))
                model.withdrawalList.add(BarEntry(index.toFloat(), chartBean.withdrawal.toFloat()))
                model.depositListReal.put(index, chartBean.deposit)
                model.withdrawalListReal.put(index, chartBean.withdrawal)
                var dateLong = 0L
                try {
                    // time is printed and read with the yyyyMMdd pattern in the default zone, so
                    // it must print as eight digits in that order. Any parse failure leaves 0 for
                    // this index.
                    dateLong = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(chartBean.time.toString()).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.dateList.add(dateLong)
            }
            return model
        }
    }
}

/*
 * Builds chart data for balance, equity, profit bars, deposits and withdrawals from a
 * BalanceEquityResponse. convertToViewModel walks the charts once and uses each point's index as
 * its x value. It fills float Entry lists for drawing, plus SparseArrays keyed by the same index
 * that keep the double values. scaleProfitBar then rescales the profit bars in place, so the
 * original profit amounts survive only in profitListReal.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.selveria.componenttrade.bean.response.BalanceEquityResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.max
import org.joda.time.DateTime

/**
 * 盈亏
 */
class BalanceEquityModel : BaseChartDataModel(), Serializable {

    var hasProfit: Boolean = false // 是否有收益
    /**
     * Set to the first balance entry, index 0, and stays null when charts is empty.
     */
    var connectedEntry: Entry? = null
    var dateList: MutableList<Long> = mutableListOf() // 横坐标数据，时间轴
    var profitList: MutableList<BarEntry> = mutableListOf() // 盈利连接
    var balanceList: MutableList<Entry> = mutableListOf() // 账户余额
    var equityList: MutableList<Entry> = mutableListOf() // 账户净值
    var withdrawList: MutableList<Entry> = mutableListOf() // 提现
    var depositList: MutableList<Entry> = mutableListOf() // 存款
    /**
     * Keyed by chart index and holding the double values, since entries are floats and the profit
     * bars get rescaled.
     */
    var profitListReal: SparseArray<Double> = SparseArray()
    var balanceListReal: SparseArray<Double> = SparseArray()
    var equityListReal: SparseArray<Double> = SparseArray()
    var withdrawListReal: SparseArray<Double> = SparseArray()
    var depositListListReal: SparseArray<Double> = SparseArray()

    companion object {
        fun empty(): BalanceEquityModel {
            return BalanceEquityModel()
        }

        fun convertToViewModel(data: BalanceEquityResponse): BalanceEquityModel {
            val viewModel = BalanceEquityModel()
            viewModel.clear()
            viewModel.chartVisible = true
            data.charts.forEachIndexed { index, bean ->
                val x = index.toFloat()
                val balanceEntry = Entry(x, bean.balance.toFloat())
                if (index == 0) {
                    viewModel.connectedEntry = balanceEntry
                }

                // The balance entry carries the point's isConnect flag as its data for the chart
                // to read.
                balanceEntry.data = bean.isConnect

                try {
                    viewModel.dateList.add(DateTime(bean.date).millis)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the date fails to parse, the current time is used so that dateList stays
                    // index-aligned with the entry lists.
                    viewModel.dateList.add(System.currentTimeMillis())
                }
                viewModel.profitList.add(BarEntry(x, bean.profit.toFloat())) // 盈利连接
                viewModel.equityList.add(Entry(x, bean.equity.toFloat()))  // 账户净值

                viewModel.balanceList.add(balanceEntry) // 账户余额

                // Only positive deposits are added, so depositList may skip x values; the Real
                // array uses the same index to stay matchable.
                if (bean.deposit > 0) {
                    viewModel.depositList.add(Entry(x, bean.deposit.toFloat()))
                    viewModel.depositListListReal.put(index, bean.deposit)
                }

                if (bean.withdraw > 0) {
                    viewModel.withdrawList.add(Entry(x, bean.withdraw.toFloat()))
                    viewModel.withdrawListReal.put(index, bean.withdraw)
                }

                viewModel.profitListReal.put(index, bean.profit)
                viewModel.balanceListReal.put(index, bean.balance)
                viewModel.equityListReal.put(index, bean.equity)
                // Once a nonzero profit is seen, hasProfit stays true for the rest of the loop.
                if (!viewModel.hasProfit) {
                    viewModel.hasProfit = bean.profit != 0.0
                }
            }

            viewModel.scaleProfitBar()
            return viewModel
        }
    }

    private fun clear() {
        dateList.clear()
        profitList.clear()
        balanceList.clear()
        equityList.clear()
        withdrawList.clear()
        depositList.clear()
        profitListReal.clear()
        balanceListReal.clear()
        equityListReal.clear()
        withdrawListReal.clear()
        depositListListReal.clear()
    }

    /**
     * 缩放Bar，让线的占比大于Bar
     */
    private fun scaleProfitBar() {
        // maxByOrNull compares absolute values but returns the signed y, so abs is applied again
        // below.
        val maxEquity = equityList.maxByOrNull { abs(it.y) }?.y ?: 0f
        val maxBalance = balanceList.maxByOrNull { abs(it.y) }?.y ?: 0f
        // For example, an equity max of 900 and a balance of -1200 give lineMax 400. A largest
        // profit of 50 then gives scale 8, so the bars reach 400. Profits that are all zero, or
        // already at least lineMax, are left unchanged.
        val lineMax = max(abs(maxEquity), abs(maxBalance)) * 1f / 3
        val maxProfit = profitList.maxByOrNull { abs(it.y) }
        if (maxProfit != null) {
            val realMax = abs(maxProfit.y)
            if (realMax > 0 && realMax < lineMax) {
                val scale = lineMax / realMax
                profitList.forEach {
                    it.y *= scale
                }
            }
        }
    }
}

/*
 * Turns a profit-chart response into a cumulative profit line plus summary texts.
 * convertToViewModel stores the closed and total profit and builds each summary CharSequence
 * through the setter methods. It then makes one Entry per chart point, with x equal to the point's
 * index, keeping list, listReal and dateList aligned by that index. It may prepend a starting
 * point, and it either overwrites the last point or follows it with a point for today that carries
 * totalProfit. empty() fills the texts with zeros and hides the chart.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.response.UserShowProfitChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import java.io.Serializable
import org.joda.time.DateTime

class ProfitChartModel : BaseChartDataModel(), Serializable {
    var list: MutableList<Entry> = mutableListOf()// 数据
    /**
     * Holds epoch milliseconds for each point, at the same index as in list. A date that fails to
     * parse is stored as 0.
     */
    var dateList: MutableList<Long> = mutableListOf()// 日期数据
    var listReal: SparseArray<Double> = SparseArray<Double>()// index对应的盈亏金额（真实金额，与list中的金额点一一对应）

    var profit: CharSequence = ""// 盈亏
    var orders: CharSequence = ""// 交易笔数
    var rateProfit: CharSequence = ""// 胜率

    // 盈利和亏损订单数据
    var avgProfitMoney: CharSequence = ""// 平均盈利
    var avgLossMoney: CharSequence = ""// 平均亏损
    var avgPossessionTime: CharSequence = ""// 平均持仓时间
    // 是否持有订单
    var isHavePositionOrder: Boolean = false
    // 当前平仓总收益
    var closedProfit: Double = 0.0
    // 总收益（平仓总收益+浮动总收益）
    var totalProfit: Double = 0.0

    // 时长单位：分钟
    private fun getTime(value: Double): String {
        val s = value * 60
        return if (s <= 0) {
            "0.0";
        } else if (s < 60) {
            DoubleUtil.formatDecimal(s, 1, 1) + " s"
        } else {
            val span = SpanUtils()
            if (value < 60) {
                span.append(DoubleUtil.formatDecimal(value, 1, 1) + " m")
            } else {
                if (value >= 1440) {
                    span.append(DoubleUtil.formatDecimal(value * 1.0 / 1440, 1, 1) + " d")
                } else {
                    span.append(DoubleUtil.formatDecimal(value * 1.0 / 60, 1, 1) + " h")
                }
            }
            span.create().toString()
        }
    }

    /**
     * Each setter below rebuilds its text on every call and treats a null value as zero.
     */
    fun profit(value: Double?) {
        profit = SpanUtils()
                .appendTextEndSmall(ResUtils.getString(com.selveria.basic.R.string.basic_profit), value ?: 0.0, true)
                .create()
    }

    fun orders(value: Int?) {
        orders = SpanUtils().appendText(ResUtils.getString(R.string.trade_orders), value ?: 0).create()
    }

    fun avgProfitMoney(value: Double?) {
        avgProfitMoney = SpanUtils()
                .appendTextEndSmall(ResUtils.getString(R.string.trade_avg_profit), value ?: 0.0)
                .create()
    }

    fun avgPossessionTime(value: Double?) {
        avgPossessionTime = SpanUtils()
                .appendLine(ResUtils.getString(R.string.trade_avg_duration))
                .setFontSize(12, true)
                .append(getTime(value ?: 0.0))
                .setTypeface(typefaceCache)
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .create()
    }

    fun rateProfit(value: Double?) {
        rateProfit = SpanUtils()
                .appendText(ResUtils.getString(R.string.trade_win_rate_title), value ?: 0.0)
                .create()
    }

    fun avgLossMoney(value: Double?) {
        avgLossMoney = SpanUtils()
                .appendTextEndSmall(ResUtils.getString(R.string.trade_avg_loss), value ?: 0.0)
                .create()
    }

    companion object {
        /**
         * 将业务接口返回数据转为视图展示model
         */
        fun convertToViewModel(data: UserShowProfitChartResponse): ProfitChartModel {
            val model = ProfitChartModel()
            model.closedProfit = data.overview?.profit ?: 0.0
            // Both profits go through formatDecimal and parseDouble before they are added, so
            // totalProfit is a sum of formatted values. closedProfit keeps the raw amount.
            val closedProfit = DoubleUtil.parseDouble(DoubleUtil.formatDecimal(model.closedProfit))
            model.totalProfit =
                closedProfit + DoubleUtil.parseDouble(DoubleUtil.formatDecimal(data.overview?.possitionProfit ?: 0.0))
            model.isHavePositionOrder = data.overview?.isHavePositionOrder ?: false

            model.profit(data.overview?.profit ?: 0.0)
            model.orders(data.overview?.orders ?: 0)
            model.avgProfitMoney(data.overview?.avgProfitMoney ?: 0.0)
            model.avgPossessionTime(data.overview?.avgPossessionTime ?: 0.0)
            model.rateProfit(data.overview?.rateProfit ?: 0.0)
            model.avgLossMoney(data.overview?.avgLossMoney ?: 0.0)

            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            // 设置线框可见
            model.chartVisible = true
            // 如果盈损曲线多于0个点，或者持有订单，首点就是 0
            if ((data.charts?.size ?: 0) > 0 || model.isHavePositionOrder) {
                val point = UserShowProfitChartResponse.Charts()
                point.date = "1970-01-01"
                // Inserts into the response's own list, so the caller's data.charts gains this
                // point too.
                data.charts?.add(0, point)
            }
            // Example: charts dated the day before yesterday and yesterday become points at x = 0,
            // 1 and 2 after the prepend, and the point for today then goes at x = 3.
            data.charts?.forEachIndexed { index, chartsBean ->
                val entry = Entry(
                    index.toFloat(),
                    chartsBean.profit.toFloat()
                )
                var date = 0L
                try {
                    date = DateTime(chartsBean.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(entry)
                model.listReal.put(index, chartsBean.profit)
                model.dateList.add(date)
            }
            // If the last date is later than now, no point for today is added and the last point
            // keeps its charted profit.
            if (model.dateList.isNotEmpty()) {
                if (model.dateList.last() > DateTime.now().millis) {
                    return model
                }
                // Days are compared as yyyy-MM-dd strings in the default time zone.
                if (DateTime(model.dateList.last()).toString("yyyy-MM-dd") != DateTime.now().toString("yyyy-MM-dd")) {
                    // 增加一个今天的点
                    val entry = Entry(
                        model.dateList.size.toFloat(),
                        model.totalProfit.toFloat()
                    )
                    model.list.add(entry)
                    // The key is dateList.size read before the add below, so it matches the new
                    // entry's x. Doing the add first would shift it by one.
                    model.listReal.put(model.dateList.size, model.totalProfit)
                    model.dateList.add(DateTime.now().millis)
                } else {
                    // When the last point is already today, both its y and its listReal value are
                    // overwritten with totalProfit.
                    val index = model.dateList.size - 1
                    model.listReal.put(index, model.totalProfit)
                    model.list[index].y = model.totalProfit.toFloat()
                }
            }
            return model
        }

        /**
         * Unlike convertToViewModel, this sets chartVisible to false and leaves the totals and
         * isHavePositionOrder at their defaults.
         */
        fun empty(): ProfitChartModel {
            val model = ProfitChartModel()
            val mZeroValue = 0.0
            model.profit(mZeroValue)
            model.orders(0)
            model.avgProfitMoney(mZeroValue)
            model.avgPossessionTime(mZeroValue)
            model.rateProfit(mZeroValue)
            model.avgLossMoney(mZeroValue)
            model.chartVisible = false
            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            return model
        }
    }

}

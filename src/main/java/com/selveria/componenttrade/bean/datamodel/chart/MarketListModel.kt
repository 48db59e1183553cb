/*
 * Converts a market list response into one list row per symbol, each pairing the symbol with a
 * coloured profit text and a score detail. Every score detail copies the long, short and lots
 * values, and all of them get the largest lots value in the response as max. The detail content is
 * two lines, long then short, each with a bold amount followed by the lots unit. empty runs the
 * same conversion on an empty chart list.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.response.MarketListResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

/**
 * 市场列表 相关数据模型
 */
class MarketListModel : BaseChartDataModel(), Serializable {
    /**
     * 市场列表 相关数据
     */
    var dataList = ArrayList<TradeInfoItemBean>()

    companion object {
        /**
         * 初始信息
         */
        fun empty(): MarketListModel {
            val data = MarketListResponse()
            data.charts = ArrayList()
            // With no charts the loop never runs, so the result has an empty dataList.
            return convertToViewModel(data)
        }

        /**
         * 数据转换,network data -> view model
         */
        fun convertToViewModel(data: MarketListResponse): MarketListModel {
            val viewModel = MarketListModel()
            val maxLotsBean = data.charts.maxByOrNull { it.lots }
            // maxByOrNull gives null only for an empty list, in which case 0.0 is used. For lots
            // 3, 8 and 5, every item gets max 8.
            val maxLotsDouble: Double = maxLotsBean?.lots ?: 0.0
            data.charts.forEach {
                //分数明细数据
                val scoreItem = ScoreItemInfo()
                scoreItem.longX = it.longX
                scoreItem.shortX = it.shortX
                scoreItem.lots = it.lots
                scoreItem.max = maxLotsDouble
                scoreItem.lotsString = DoubleUtil.formatDecimal(it.lots)

                //长短仓 字符串
                val longBuilder = SpanTextBuilder.appendResString(R.string.trade_long, SpanUtils(), ": ")
                    .append(DoubleUtil.formatDecimal(scoreItem.longX ) + " ")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(ResUtils.getString(com.selveria.basic.R.string.basic_lots))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                // The long-position builder is passed in here, so the short-position text is built
                // on it after the line break, and one create call yields both lines.
                val mSpannableStringBuilder = SpanTextBuilder.appendResString(R.string.trade_short, longBuilder, ": ")
                    .append(DoubleUtil.formatDecimal(scoreItem.shortX ) + " ")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(ResUtils.getString(com.selveria.basic.R.string.basic_lots))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()

                scoreItem.content = mSpannableStringBuilder

                // Zero profit counts as a gain and gets the profit colour; only negative values
                // get the loss colour. Both branches use the same dollar formatting.
                val spanUtils: SpanUtils = if (it.profit >= 0) {
                    SpanUtils().append(
                        DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                            it.profit
                        )
                    )
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                } else {
                    SpanUtils().append(
                        DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                            it.profit
                        )
                    )
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                }
                // The second argument is the profit text, not the lots, and the row type is always
                // SCORE.
                val tradeInfoItemBean = TradeInfoItemBean(
                    it.symbol,
                    spanUtils.create(),
                    TradeInfoItemBean.SCORE,
                    scoreItem
                )
                // Rows keep the response order, since no sort is applied here.
                viewModel.dataList.add(tradeInfoItemBean)
            }
            return viewModel
        }
    }
}

/*
 * Builds a display model for an account's trading overview from a UserShowOverviewResponse.
 * convertToViewModel turns each response figure into a styled CharSequence and stores it on a
 * field. It then appends a labelled TradeInfoItemBean row to datas in a fixed order: closed P/L,
 * floating P/L, orders, profitable rate, average profit/loss, trading weeks, equity/balance,
 * deposit/withdrawal, last trade time and timezone. Colors and labels come from ResUtils, while
 * the trade time and the timezone row read AccountManager.timeZone at the moment of the call.
 * empty() runs the same conversion over a default response.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.UserShowOverviewResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.ceil

class UserOverviewModel : BaseChartDataModel(), Serializable {
  /**
   * Rows appended by convertToViewModel in the order listed above; a new model starts empty, so
   * the clear() there only matters as a guard.
   */
  var datas = arrayListOf<TradeInfoItemBean>() //数据
  /**
   * convertToViewModel overwrites every one of these defaults except maxRetracement and
   * maxDeclineDays, which keep the values set here.
   */
  var money: CharSequence = "0.00 / 0.00"
  var maxRetracement: CharSequence = "0.00 / 0.00"
  var possitionProfit: CharSequence = "0.00 / 0.00"
  var orders: CharSequence = "0"
  var rateProfit: CharSequence = "0"
  var avgProfitMoney: CharSequence = "0"
  var avgLossMoney: CharSequence = "0"
  var week: CharSequence = "0"
  var maxDeclineDays: CharSequence = "0"
  var balanceEquity: CharSequence = "0"
  var deposit: CharSequence = "0"
  var withdraw: CharSequence = "0"
  var lastOpenTime: CharSequence = "--"
  var timeZone: CharSequence = ""

  /**
   * Divides seconds by 86400 to give fractional days, for example 129600 seconds gives 1.5.
   */
  private fun getMaxDeclineDays(maxDeclineSecond: Int): Double = maxDeclineSecond * 1.0 / (60 * 60 * 24)

  companion object {
    fun convertToViewModel(data: UserShowOverviewResponse): UserOverviewModel {
      val model = UserOverviewModel()
      model.datas.clear()
      //平仓盈亏
      model.money = if (data.money > 0) {
        // Closed P/L is colored by sign: profit color above zero, loss color below, init color at
        // exactly zero.
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.money)).setForegroundColor(ResUtils.getColor(R.color.number_profit_color)).create()
      } else if (data.money < 0) {
        // A negative value is formatted from its absolute value with "-" prepended into the same
        // builder, so the minus sign sits inside the loss-colored span.
        SpanUtils().append(SpannableStringBuilder("-").append(DoubleUtil.format2DecimalAndSetComma(abs(data.money)))).setForegroundColor(ResUtils.getColor(R.color.number_loss_color)).create()
      } else {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.money)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      }

      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_closed_p_l),
          model.money,
          type = TradeInfoItemBean.CONTENT,
          extra = ""
        )
      )
      //浮动盈亏
      model.possitionProfit = if (data.possitionProfit > 0) {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.possitionProfit)).setForegroundColor(ResUtils.getColor(R.color.number_profit_color)).create()
      } else if (data.possitionProfit < 0) {
        // Here the "-" and the magnitude are appended as two separate spans, each given the loss
        // color.
        SpanUtils().append("-").setForegroundColor(ResUtils.getColor(R.color.number_loss_color)).append(DoubleUtil.format2DecimalAndSetComma(abs(data.possitionProfit))).setForegroundColor(ResUtils.getColor(R.color.number_loss_color)).create()
      } else {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.possitionProfit)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      }

      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_floating_p_l),
          model.possitionProfit,
          type = TradeInfoItemBean.FLOAT_PROFIT,
          extra = ""
        )
      )
      //订单数
      model.orders = DoubleUtil.setCommaDouble(data.orders.toInt())
      // The order count goes through toInt before comma formatting.
      model.datas.add(TradeInfoItemBean(ResUtils.getString(com.selveria.componenttrade.R.string.trade_orders), model.orders, type = TradeInfoItemBean.CONTENT, extra = ""))
      //盈利订单%
      model.rateProfit = DoubleUtil.formatDecimal(data.rateProfit)
      model.datas.add(TradeInfoItemBean(ResUtils.getString(com.selveria.componenttrade.R.string.trade_rate_profit), model.rateProfit, type = TradeInfoItemBean.CONTENT, extra = ""))
      //平均盈利/亏损
      model.avgProfitMoney = if (data.avgProfitMoney >= 0) {
        // Unlike the P/L rows, the averages are not colored as profit or loss: zero or above uses
        // the init color, below zero uses the main text color with "-" before the absolute value.
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.avgProfitMoney)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      } else {
        SpanUtils().append("-" + DoubleUtil.format2DecimalAndSetComma(abs(data.avgProfitMoney))).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
      }

      model.avgLossMoney = if (data.avgLossMoney >= 0) {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.avgLossMoney)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      } else {
        SpanUtils().append("-" + DoubleUtil.format2DecimalAndSetComma(abs(data.avgLossMoney))).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
      }

      // Both averages share one row as "profit / loss"; the separator is appended without styling.
      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_avg_profit),
          SpannableStringBuilder(model.avgProfitMoney).append(" / ").append(model.avgLossMoney),
          type = TradeInfoItemBean.CONTENT,
          extra = ""
        )
      )
      //交易周数
      val weekCount = ceil(data.weeks).toInt()
      // Weeks are rounded up and then held at a minimum of 1: 0.0 gives 0 and shows "1", 0.2 gives
      // "1", 3.1 gives "4".
      model.week = if (weekCount < 1) {
        1
      } else {
        weekCount
      }.toString()
      model.datas.add(TradeInfoItemBean(ResUtils.getString(com.selveria.componenttrade.R.string.trade_overview_trading_weeks), model.week, type = TradeInfoItemBean.CONTENT, extra = ""))
      //equity / balance
      val balanceBuilder = if (data.balance >= 0) {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.balance)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      } else {
        SpanUtils().append("-" + DoubleUtil.format2DecimalAndSetComma(abs(data.balance))).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
      }
      // The equity span carries its own trailing " / " in the same color, so the concatenation
      // below needs no separator.
      val equityBuilder = if (data.equity >= 0) {
        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.equity)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)).append(" / ")
          .setForegroundColor(ResUtils.getColor(R.color.number_init_color)).create()
      } else {
        SpanUtils().append("-" + DoubleUtil.format2DecimalAndSetComma(abs(data.equity))).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).append(" / ")
          .setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
      }
      // Equity comes first and balance second, so the row reads "equity / balance" even though the
      // field is named balanceEquity.
      model.balanceEquity = SpanUtils().append(equityBuilder).append(balanceBuilder).create()

      // This row leaves out extra, so the constructor's default for it applies, as it does for the
      // deposit and timezone rows.
      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_equity_balance),
          model.balanceEquity,
          type = TradeInfoItemBean.CONTENT
        )
      )
      //存取款
      model.deposit = DoubleUtil.format2DecimalAndSetComma(abs(data.deposit))
      model.withdraw = DoubleUtil.format2DecimalAndSetComma(abs(data.withdraw))
      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(R.string.basic_deposit) + "/" + ResUtils.getString(R.string.basic_withdrawal),
          "${model.deposit} / ${model.withdraw}",
          type = TradeInfoItemBean.CONTENT
        )
      )
      // 最后交易时间
      model.lastOpenTime = try {
        // lastOpenTime is taken as seconds and multiplied by 1000 for milliseconds; 0 means no
        // trade and shows "--", and any exception during conversion also falls back to "--".
        if (data.lastOpenTime != 0L) {
          com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(TimeUtils.millis2Date(data.lastOpenTime * 1000), AccountManager.timeZone, "dd MMM yyyy, HH:mm:ss")
        } else {
          "--"
        }
      } catch (e: Exception) {
        e.printStackTrace()
        "--"
      }
      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_last_trade_time),
          model.lastOpenTime,
          type = TradeInfoItemBean.CONTENT,
          extra = ""
        )
      )
      // 时区
      model.timeZone = ResUtils.getString(com.selveria.componenttrade.R.string.trade_time_zone) +
        (if (AccountManager.timeZone >= 0) "+" else "-") +
        abs(AccountManager.timeZone)

      // The timezone label adds an explicit sign because abs drops it: an offset of -5 ends in
      // "-5", and 0 ends in "+0".
      model.datas.add(
        TradeInfoItemBean(
          ResUtils.getString(com.selveria.componenttrade.R.string.trade_account_timezone),
          model.timeZone,
          type = TradeInfoItemBean.CONTENT
        )
      )
      // The returned model holds ten rows in datas.
      return model
    }

    fun empty(): UserOverviewModel {
      // Goes through the full conversion, so the empty model also reads resources and
      // AccountManager.timeZone, and its figures come from the response's default values.
      return convertToViewModel(UserShowOverviewResponse())
    }
  }

}

/*
 * Defines the history order row and converts an order response into a list of rows, one per item.
 * Each row gets its id, symbol names, lot text, tick delta, profit text and colours, a price range
 * span and buy or sell styling. It then gets one child detail node.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.followtraders.bean.datamodel.UserBaseOrderDataModel
import com.selveria.followtraders.bean.constants.UserShowPage
import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.selveria.basic.R
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.model.http.response.UserShowOrderResponse
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone
import com.blankj.utilcode.util.TimeUtils as TimeUtils2

/**
 * Description: HistoryDataModel
 */
class UserHistoryOrderDataModel : UserBaseOrderDataModel() {
  override fun getItemType(): Int = UserShowPage.Order.HISTORY
}

fun UserShowOrderResponse.convertToHistoryModel(useTicket: Boolean): List<UserHistoryOrderDataModel> {
    val timezoneOffset = timezone / 60

    val list = mutableListOf<UserHistoryOrderDataModel>()

    items.forEach {

        UserHistoryOrderDataModel().apply {
            val context: Context = Utils.getApp()
            // useTicket picks either the ticket or the order ID as the row id; that same id is
            // shown later as the ticket detail value.
            id = when (useTicket) {
                true -> {
                    it.ticket
                }
                false -> {
                    it.orderID
                }
            }
            val openAction = it.action

            cmd = it.action

            val symbol = it.symbol ?: ""
            this.symbol = symbol
            val symbolName = it.stdSymbol.orEmpty()
            // The display name prefers stdSymbol and falls back to the raw symbol when blank; the
            // raw symbol itself defaults to an empty string.
            this.symbolName = if (symbolName.isNullOrBlank()) symbol else symbolName

            val volume = it.volume

            // Lot text is rounded up to two decimals by formatDecimalUp, while volumeExt keeps the
            // raw volume.
            lotString = DoubleUtil.formatDecimalUp(volume, 2)

            volumeExt = volume

            val openPrise = it.priceOpen

            val closePrice = it.priceClose

            val profit = it.profit

            // Delta is the tick difference between open and close, computed from the price digits
            // and the order direction in cmd.
            delta = OrderDataHelper.diffTicks(
                openPrise,
                closePrice,
                it.digits,
                cmd
            )

            // Prefixes the delta with a triangle marker, so a delta of 15 becomes "△=15".
            deltaString = String.format("△=%s", delta)

            currentPrice = closePrice

            this.profit = profit

            profitString = DoubleUtil.round2DecimalAndSetComma(profit)

            profitColor = NumberColorUtils.getColorOfValue(this.profit)

            // a zero profit keeps the delta in the profit colour
            deltaColor = if (profitString.toString() == "0.00") profitColor else NumberColorUtils.getColorOfValue(
                delta.toDouble()
            )

            digits = it.digits

            openPrice = openPrise

            // Range shows open price, arrow and close price, each at the order's digits; the
            // vertical alignment applies only to the arrow, the span appended just before it.
            range = SpanUtils()
                .append(StringUtils.getStringByDigits(openPrise, it.digits))
                .append(" → ").setVerticalAlign(SpanUtils.ALIGN_TOP)
                .append(StringUtils.getStringByDigits(closePrice, it.digits))
                .create()

            // Any action other than OA_BUY is styled as a sell, with the sell label, text colour
            // and background drawable.
            if (openAction == UserShowPage.OrderAction.OA_BUY) {//buy
                buyText = ResUtils.getString(R.string.basic_buy_upper_case)
                buyColor = ResUtils.getColor(R.color.order_background_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
            } else {
                buyText = ResUtils.getString(R.string.basic_sell_upper_case)
                buyColor = ResUtils.getColor(R.color.background_light_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
            }

            // openTime and closeTime are in seconds, so multiplying by 1000 gives milliseconds
            // before they go with the default, UTC and user time zones to transGMTtoUtcTime.
            val openTimeStr =
                TimeUtils.transGMTtoUtcTime(
                    TimeUtils2.millis2Date(it.openTime * 1000),
                    TimeZone.getDefault(),
                    TimeZone.getTimeZone("UTC"),
                    UserManager.getTimeZone()
                )
            val closeTimeStr =
                TimeUtils.transGMTtoUtcTime(
                    TimeUtils2.millis2Date(it.closeTime * 1000),
                    TimeZone.getDefault(),
                    TimeZone.getTimeZone("UTC"),
                    UserManager.getTimeZone()
                )
            // A stop loss or take profit of zero or less shows as "--"; otherwise the raw Double
            // is printed through the string template below.
            val sl = if (it.priceSL > 0) it.priceSL else "--"
            val tp = if (it.getPriceTP() > 0) it.getPriceTP() else "--"

            val commission = DoubleUtil.formatDecimal(it.commission)
            val swap = DoubleUtil.formatDecimal(it.swap)

            // Each history row gets exactly one detail child that lists id, open and close times,
            // commission / swap and SL / TP as label and value pairs.
            childList.add(
                UserPositionChildDataModel(
                    listOf(
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_ticket) to id.toString(),
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_open_time) to openTimeStr,
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_close_time) to closeTimeStr,
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_commission_swap) to "$commission / $swap",
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_sl_tp) to "$sl / $tp"
                    )
                )
            )
        }.also {
            list.add(it)
        }

    }
    // Rows come out in the same order as the response items.
    return list
}

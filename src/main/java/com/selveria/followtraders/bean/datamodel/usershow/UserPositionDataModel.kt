/*
 * Turns a user-show order response into expandable position rows. convert() builds one parent
 * model per response item, filling in display strings, colours and a background resource, then
 * attaches one detail child with four label/value pairs: ticket, open time, commission and swap,
 * and SL and TP. Parent rows report the position item type and children report the order detail
 * type, so a node adapter can nest them. The useTicket flag decides which identifier becomes the
 * row id and the ticket value shown. empty() returns a single placeholder row whose detail child
 * has no pairs.
 */
package com.selveria.followtraders.bean.datamodel.usershow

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
import com.selveria.followtraders.bean.datamodel.UserBaseOrderDataModel
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.libtrade.model.http.response.UserShowOrderResponse
import com.selveria.libtrade.utils.OrderDataHelper
import org.joda.time.DateTime
import java.util.Locale
import java.util.TimeZone
import com.blankj.utilcode.util.TimeUtils as TimeUtils2

class UserPositionDataModel : UserBaseOrderDataModel() {

    override fun getItemType(): Int = UserShowPage.Order.POSITION

    companion object {
        fun empty(): List<UserPositionDataModel> {
            return UserPositionDataModel().apply {
                val list = mutableListOf<Pair<CharSequence, CharSequence>>()
                childList.add(UserPositionChildDataModel(list))
            }.let {
                listOf(it)
            }
        }
    }
}

fun UserShowOrderResponse.convert(useTicket: Boolean): List<UserPositionDataModel> {
    val timezoneOffset = timezone / 60

    val list = mutableListOf<UserPositionDataModel>()

    items.forEach {

        UserPositionDataModel().apply {
            val context: Context = Utils.getApp()
            // When useTicket is true the id is the item's ticket, otherwise its order ID; the
            // detail child later shows this same id under the ticket label.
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
            // A missing or blank standard symbol falls back to the raw symbol, which is itself an
            // empty string when null.
            this.symbolName = if (symbolName.isNullOrBlank()) symbol else symbolName

            val volume = it.volume
            val volumeClosed = it.volumeClosed

            // With nothing closed, only the total volume is shown; otherwise the closed and total
            // volumes are joined by " / ", so closing 0.5 of 1.0 lots shows both formatted values.
            lotString = when{
                volumeClosed == 0.0 -> {
                    DoubleUtil.formatDecimalUp(volume, 2)
                }
                else -> {
                    DoubleUtil.formatDecimalUp(volumeClosed, 2) + " / " + DoubleUtil.formatDecimalUp(volume, 2)
                }
            }

            volumeExt = volume

            val openPrise = it.priceOpen

            val closePrice = it.priceClose

            val profit = it.profit

            // cmd was set from the item's action just above, so the tick difference is computed
            // with the order direction already known.
            delta = OrderDataHelper.diffTicks(
                openPrise,
                closePrice,
                it.digits,
                cmd
            )


            // A profit of exactly zero hides the delta behind "--" in the main text colour, even
            // when the tick difference is non-zero; otherwise NumberColorUtils picks the colour
            // from the delta's value.
            if(profit == 0.0){
                deltaString = "△=--"
                deltaColor = ResUtils.getColor(R.color.main_text_color)
            } else {
                deltaColor = NumberColorUtils.getColorOfValueDirect(delta.toDouble())
                deltaString = "△=$delta"
            }

            currentPrice = closePrice

            this.profit = profit

            profitString = DoubleUtil.round2DecimalAndSetComma(profit)

            profitColor = NumberColorUtils.getColorOfValueDirect(this.profit)

            digits = it.digits

            openPrice = openPrise

            // Builds a span from the open price, an arrow aligned to the top, and the close price,
            // with both prices formatted to the item's digits.
            range = SpanUtils()
                .append(StringUtils.getStringByDigits(openPrise, it.digits))
                .append(" → ").setVerticalAlign(SpanUtils.ALIGN_TOP)
                .append(StringUtils.getStringByDigits(closePrice, it.digits))
                .create()

            // Only an action equal to OA_BUY gets the buy text, colour and shape; every other
            // action value is styled as a sell.
            if (openAction == UserShowPage.OrderAction.OA_BUY) {//buy
                buyText = ResUtils.getString(R.string.basic_buy_upper_case)
                buyColor = ResUtils.getColor(R.color.order_background_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
            } else {
                buyText = ResUtils.getString(R.string.basic_sell_upper_case)
                buyColor = ResUtils.getColor(R.color.background_light_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
            }

            // The open time is multiplied by 1000 because millis2Date takes milliseconds, then it
            // is converted from the device's default zone for the user's chosen time zone.
            val openTimeStr =
                TimeUtils.transGMTtoUtcTime(
                    TimeUtils2.millis2Date(it.openTime * 1000),
                    TimeZone.getDefault(),
                    TimeZone.getTimeZone("UTC"),
                    UserManager.getTimeZone()
                )
            val closeTimeStr =
                DateTime(it.closeTime * 1000).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            // A stop loss or take profit that is zero or negative is shown as "--", so the
            // combined text can read "-- / --".
            val sl = if (it.priceSL > 0) it.priceSL else "--"
            val tp = if (it.getPriceTP() > 0) it.getPriceTP() else "--"

            val commission = DoubleUtil.formatDecimal(it.commission)
            val swap = DoubleUtil.formatDecimal(it.swap)

            childList.add(
                UserPositionChildDataModel(
                    listOf(
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_ticket) to id.toString(),
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_open_time) to openTimeStr.toString(),
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_commission_swap) to "$commission / $swap",
                        ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_user_show_order_item_sl_tp) to "$sl / $tp"
                    )
                )
            )
        }.also {
            list.add(it)
        }

    }
    return list
}

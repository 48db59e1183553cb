/*
 * Turns raw position and pending-order values into display-ready models: BasePositionModel for
 * open positions and LimitOrderModel for pending orders. Each builder copies the raw inputs onto
 * the model and adds derived fields. These are a side label, text colour and background drawable
 * chosen from cmd, formatted lots, price and profit strings, and colours. All resources come
 * through ResUtils, and nothing is kept between calls. Either builder can be called at any time,
 * in any order.
 */
package com.selveria.componenttrade.utils

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.bean.datamodel.BasePositionModel
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants.OrdersOfFollowTrade.TradeReply
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone

/**
 * Build trading models from unified parameters
 *
 */
object OrderModelHelper {

    /**
     * Build position model
     * @param context Context
     * @param id Transaction id
     * @param cmd Order type
     * @param symbol Symbol
     * @param symbolName Symbol name
     * @param volume Transaction volume
     * @param openPrice Opening price
     * @param currentPrice Current price
     * @param profit Profit and loss
     * @param digits Price precision
     * @param profitDigits Profit and loss precision
     * @param showSign Profit/loss plus/minus number
     * @param swap Overnight fee
     * @param openTime Opening time
     * @param priceSL Stop loss price
     * @param priceTP Take profit price
     */
    fun buildPositionModel(
        context: Context?,
        id: Long,
        cmd: Int,
        symbol: String,
        symbolName: String,
        volume: Double,
        openPrice: Double,
        currentPrice: Double,
        profit: Double,
        digits: Int,
        profitDigits: Int,
        showSign: Boolean = false,
        swap: Double = 0.0,
        openTime: Long = 0L,
        priceSL: Double = 0.0,
        priceTP: Double = 0.0
    ): BasePositionModel {
        // The model is filled inside apply, so the returned instance already holds every display
        // field and raw value.
        return BasePositionModel().apply {
            this.id = id
            // Only TradeReply.Buy gets the buy label, colour and drawable. Every other cmd value,
            // including pending-order types, takes the sell branch.
            if (cmd == TradeReply.Buy.value) {
                this.buyText = ResUtils.getString(R.string.basic_buy_upper_case)
                this.buyColor = ResUtils.getColor(R.color.order_background_color)
                this.buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
            } else {
                this.buyText = ResUtils.getString(R.string.basic_sell_upper_case)
                this.buyColor = ResUtils.getColor(R.color.background_light_color)
                this.buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
            }
            this.symbol = symbol
            this.symbolName = symbolName
            this.volumeExt = volume
            this.lotString = OrderDataHelper.formatLots(volume)
            // The range text joins the open and current prices, each formatted by
            // getStringByDigits with the same digits, around a literal " - ". For example, 1.2345
            // and 1.2360 become "1.2345 - 1.2360".
            val builder = SpanUtils()
                .append(StringUtils.getStringByDigits(openPrice, digits))
                .append(" - ")
                .append(StringUtils.getStringByDigits(currentPrice, digits))
                .create()
            this.range = builder
            this.profit = profit
            // The profit is first comma-formatted by setCommaDoubleUp and then styled with sizes
            // 15 and 15. showSign is passed through unchanged, so callers decide whether a plus or
            // minus sign is shown.
            this.profitString = (
                StringUtils.getChangeAccountNetValueTextStyle(
                    DoubleUtil.setCommaDoubleUp(profit),
                    15,
                    15,
                    showSign,
                    false
                )
            )
            // The colour is picked by NumberColorUtils from the numeric profit, not from the
            // formatted string.
            this.profitColor = NumberColorUtils.getColorOfValue(profit)
            // diffTicks receives cmd together with both prices and digits. The same delta value
            // feeds the stored number, the label and the colour.
            val delta = OrderDataHelper.diffTicks(openPrice, currentPrice, digits, cmd)
            this.delta = delta
            // The label is the triangle character △ followed by "=" and the delta, for example
            // "△=15".
            this.deltaString = "\u25b3=$delta"
            this.deltaColor = NumberColorUtils.getColorOfValue(delta.toDouble())
            // The raw inputs are stored next to the formatted strings, so the model carries both
            // the numbers and their display form.
            this.cmd = cmd
            this.currentPrice = currentPrice
            this.swap = swap
            this.openTime = openTime
            this.priceSL = priceSL
            this.priceTP = priceTP
            this.openPrice = openPrice
            this.digits = digits
            this.profitDigits = profitDigits
        }
    }

    /**
     * Build pending model
     * @param context Context
     * @param id Transaction id
     * @param cmd Order type
     * @param symbol Symbol
     * @param symbolName Symbol name
     * @param volume Transaction volume
     * @param orderPrice Order price
     * @param currentPrice Current price
     * @param digits Price precision
     * @param profitDigits Profit and loss precision
     * @param openTime Opening time
     * @param priceSL Stop loss price
     * @param priceTP Take profit price
     */
    fun buildLimitOrderModel(
        context: Context?,
        id: Long,
        cmd: Int,
        symbol: String,
        symbolName: String,
        volume: Double,
        orderPrice: Double,
        currentPrice: Double,
        digits: Int,
        profitDigits: Int,
        openTime: Long,
        priceSL: Double,
        priceTP: Double
    ): LimitOrderModel {
        // This model is filled through setter calls rather than property assignment, but it
        // follows the same pattern as buildPositionModel.
        return LimitOrderModel().apply {
            setId(id)
            setCmd(cmd)
            // SellStop has no branch of its own and is the else case, so any cmd value not listed
            // here also gets the sell-stop label.
            val buyLabel = when {
                cmd == TradeReply.BuyLimit.value ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_limit_string)
                cmd == TradeReply.BuyStop.value ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_stop_string)
                cmd == TradeReply.SellLimit.value ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_limit_string)
                cmd == TradeReply.BuyStopLimit.value ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_stop_limit_string)
                cmd == TradeReply.SellStopLimit.value ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_stop_limit_string)
                else ->
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_stop_string)
            }
            setBuyText(buyLabel)
            // Only the three buy pending types get the buy colour and drawable. Sell types and
            // unlisted values get white text and the sell background.
            if (cmd == TradeReply.BuyLimit.value || cmd == TradeReply.BuyStop.value || cmd == TradeReply.BuyStopLimit.value) {
                setBuyColor(ResUtils.getColor(R.color.order_background_color))
                setBuyBgRes(com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy)
            } else {
                setBuyColor(Color.WHITE)
                setBuyBgRes(com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell)
            }
            setSymbol(symbol)
            setSymbolName(symbolName)
            setVolumeExt(volume)
            setLotString(OrderDataHelper.formatLots(volume))
            // The order price is prefixed with the literal "at ", for example "at 1.2345".
            setPriceOrderString("at " + StringUtils.getStringByDigits(orderPrice, digits))
            // The current price is formatted at the price digits and styled with sign display
            // turned off.
            setPriceString(
                StringUtils.getChangeAccountNetValueTextStyle(
                    StringUtils.getStringByDigits(currentPrice, digits),
                    15,
                    15,
                    false,
                    false
                )
            )
            // The price colour is fixed at number_init_color whatever the direction or movement.
            setPriceColor(ResUtils.getColor(R.color.number_init_color))
            // openTime in milliseconds becomes a Date, which transGMTtoUtcTime then converts from
            // the device's default time zone to UTC.
            val dateStr = TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(openTime),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                0
            )
            setOpenTimeString(dateStr)
            setDigits(digits)
            setProfitDigits(profitDigits)
            setPriceSL(priceSL)
            setPriceTP(priceTP)
            setOrderPrice(orderPrice)
            setCurrentPrice(currentPrice)
        }
    }
}

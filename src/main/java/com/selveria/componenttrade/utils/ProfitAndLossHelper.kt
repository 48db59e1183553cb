/*
 * Checks stop-loss and take-profit entries typed into TradingEditText fields, previews the profit
 * they imply, and works out the allowed price bounds around a symbol's price.
 * getPriceRangeForSymbol and getPriceRangeForBidAsk look the symbol up in OnlineOrderDataManager.
 * They turn stops_level and digits into a point size, write "above/below X" hints into the enabled
 * fields and return the bounds. checkStopOrder later reads those hint texts back through
 * checkPriceDirection, so a range method must run first for the check to use current bounds.
 * getPriceRangeState classifies a pending price into the order-type codes that getOrderTypeName
 * labels.
 */
package com.selveria.componenttrade.utils

import android.widget.TextView
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.manager.ProfitManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.libtrade.manager.OnlineOrderDataManager
import kotlin.jvm.JvmStatic
import kotlin.math.pow

object ProfitAndLossHelper {
    /**
     * A stop loss passes only if the field value is positive, the field's switch is not off and
     * the value sits on the side named by the field's hint.
     */
    private fun validateStopLoss(price: Double, text: TradingEditText?): Boolean {
        // The local is named tp but holds the field's value. Any result at or below zero is
        // rejected.
        val tp = text?.getTextValue().toString().parseDoubleOrZero()
        if (tp <= 0) return false

        // A null field makes this comparison null rather than false, so only a non-null field with
        // its switch off stops here.
        if (text?.getSwitchChecked() == false) return false
        return checkPriceDirection(tp, price, text?.getTipsText().toString())
    }

    /**
     * The rules are the same as for stop loss: the value must be positive, the switch must not be
     * off and the value must match the hint direction.
     */
    private fun validateTakeProfit(price: Double, text: TradingEditText?): Boolean {
        val tp = text?.getTextValue().toString().parseDoubleOrZero()
        if (tp <= 0) return false
        if (text?.getSwitchChecked() == false) return false
        return checkPriceDirection(tp, price, text?.getTipsText().toString())
    }

    /**
     * Both checks are case-insensitive substring matches against the localized trade_above and
     * trade_below strings. "Above" is tested first, so a hint containing both words is treated as
     * above. A hint with neither word, such as an empty hint, accepts the value.
     */
    private fun checkPriceDirection(
        value: Double,
        price: Double,
        rangeType: String,
    ): Boolean = when {
        // above
        rangeType.contains(ResUtils.getString(R.string.trade_above), ignoreCase = true) -> {
            value >= price
        }
        // below
        rangeType.contains(ResUtils.getString(R.string.trade_below), ignoreCase = true) -> {
            // The "below" case also rejects negative values.
            value <= price && value >= 0.0
        }
        else -> true
    }

    // <editor-fold defaultstate="collapsed" desc="Util">
    fun calcPointSize(stopsLevel: Int, digits: Int): Double {
        // The point size is stopsLevel × 10^-digits. For example, stopsLevel 30 with digits 5
        // gives 30 × 0.00001 = 0.0003.
        return (stopsLevel * (10.0.pow(-digits)))
    }

    /**
     * Bounds are computed around a given price. If the price is zero or negative, both hints are
     * cleared and the list stays empty.
     */
    private fun calculateRangeTexts(
        cmd: Int,
        stopsLevel: Int,
        digits: Int,
        price: Double,
        downEt: TradingEditText?,
        upEt: TradingEditText?,
    ): ArrayList<Double> {
        return ArrayList<Double>().apply {
            if (price > 0.0) {
                val pointSize = calcPointSize(stopsLevel, digits)
                // For cmd 0, downEt is told "below" and upEt "above", and the list is [below,
                // above]. Other cmd values reverse both. For example, price 1.10000 with point
                // size 0.0003 and digits 5 gives 1.09970 and 1.10030.
                if (cmd == 0) {
                    val above = StringUtils.getStringByDigits(price + pointSize, digits)
                    val below = StringUtils.getStringByDigits(price - pointSize, digits)

                    setRangeHints(
                        "${ResUtils.getString(R.string.trade_below)} $below",
                        "${ResUtils.getString(R.string.trade_above)} $above",
                        downEt,
                        upEt
                    )

                    // The bounds are parsed back from the formatted strings, so they are rounded
                    // to digits, matching the hint text exactly.
                    add(DoubleUtil.parseDouble(below))
                    add(DoubleUtil.parseDouble(above))
                } else {
                    val above = StringUtils.getStringByDigits(price + pointSize, digits)
                    val below = StringUtils.getStringByDigits(price - pointSize, digits)

                    setRangeHints(
                        "${ResUtils.getString(R.string.trade_above)} $above",
                        "${ResUtils.getString(R.string.trade_below)} $below",
                        downEt,
                        upEt
                    )

                    add(DoubleUtil.parseDouble(above))
                    add(DoubleUtil.parseDouble(below))
                }
            } else {
                setRangeHints("", "", downEt, upEt)
            }
        }
    }

    /**
     * This follows the same pattern as calculateRangeTexts, except that cmd 0 centres on bid and
     * other cmd values centre on ask. It has no guard for a non-positive price, so a zero quote
     * still yields bounds around zero.
     */
    private fun calculateRangePrices(
        cmd: Int,
        stopsLevel: Int,
        digits: Int,
        bid: Double,
        ask: Double,
        downEt: TradingEditText?,
        upEt: TradingEditText?,
    ): ArrayList<Double> {
        return ArrayList<Double>().apply {
            val pointSize = calcPointSize(stopsLevel, digits)
            if (cmd == 0) {
                val below = StringUtils.getStringByDigits(bid - pointSize, digits)
                val above = StringUtils.getStringByDigits(bid + pointSize, digits)

                setRangeHints(
                    "${ResUtils.getString(R.string.trade_below)} $below",
                    "${ResUtils.getString(R.string.trade_above)} $above",
                    downEt,
                    upEt
                )

                add(DoubleUtil.parseDouble(below))
                add(DoubleUtil.parseDouble(above))
            } else {
                val above = StringUtils.getStringByDigits(ask + pointSize, digits)
                val below = StringUtils.getStringByDigits(ask - pointSize, digits)

                setRangeHints(
                    "${ResUtils.getString(R.string.trade_above)} $above",
                    "${ResUtils.getString(R.string.trade_below)} $below",
                    downEt,
                    upEt
                )

                add(DoubleUtil.parseDouble(above))
                add(DoubleUtil.parseDouble(below))
            }
        }
    }

    /**
     * topText goes to downEt and bottomText goes to upEt. A field whose switch is off, or that is
     * null, keeps its current hint.
     */
    private fun setRangeHints(
        topText: String,
        bottomText: String,
        downEt: TradingEditText?,
        upEt: TradingEditText?,
    ) {
        if (downEt?.getSwitchChecked() == true) downEt.setTipsText(topText)
        if (upEt?.getSwitchChecked() == true) upEt.setTipsText(bottomText)
    }

    /**
     * Negative profit gets the loss drawable and loss colour. Zero and positive values get the
     * profit styling.
     */
    private fun applyProfitLossStyle(
        profit: Double,
        formatted: String,
        et: TradingEditText?,
    ) {
        et?.setPreProfitText(formatted)
        val countBgRes = if (profit < 0) R.drawable.trade_shape_loss_disable_4
        else R.drawable.trade_shape_profit_disable_4
        et?.setPreProfitBackground(ResUtils.getDrawable(countBgRes))
        val countTextColorRes = if (profit < 0) com.selveria.basic.R.color.number_loss_color
        else com.selveria.basic.R.color.number_profit_color
        et?.setPreProfitTextColor(ResUtils.getColor(countTextColorRes))
    }
    // </editor-fold>

    /**
     * Judgment stop loss / take profit
     * rangeType  above   below
     */
    @JvmStatic
    fun checkStopOrder(
        symbolId: String?, orderLots: Double,
        orderPrice: Double, sl: Double, tp: Double,
        spread: Double, cmd: Int,
        typeOfOperate: String, et: TradingEditText?,
    ) {
        // Without positive lots, order price and sl, nothing is previewed, and both the preview
        // and the tip are hidden.
        if (!(orderLots > 0 && orderPrice > 0 && sl > 0)) {
            et?.setPreProfitVisible(false)
            et?.setRightTipsVisible(false)
            return
        }

        // An absent field, or one with no text, is treated the same way: both displays are hidden.
        if (et == null || et.getTextValue().isNullOrEmpty()) {
            et?.setPreProfitVisible(false)
            et?.setRightTipsVisible(false)
            return
        }

        // The operation type is matched exactly and case-sensitively against "STOP LOSS". Any
        // other string follows the take-profit path.
        val isStopLoss = typeOfOperate == "STOP LOSS"
        if (if (isStopLoss) validateStopLoss(tp, et) else validateTakeProfit(spread, et)) {
            et.setPreProfitVisible(true)
            et.setRightTipsVisible(false)
            // In both paths the preview profit is computed from sl, with orderPrice passed as its
            // string form.
            val value = ProfitManager.calcSymbolProfit(
                symbolId ?: "",
                cmd,
                orderLots,
                orderPrice.toString(),
                sl
            )
            // The value is comma-formatted by setCommaDouble and then styled by sign through
            // applyProfitLossStyle.
            applyProfitLossStyle(value, DoubleUtil.setCommaDouble(value), et)
            return
        }
        // If validation fails, the preview is hidden and the right-hand tip shows the invalid
        // message for the operation type.
        et.setPreProfitVisible(false)
        et.setRightTipsVisible(true)
        val errorTypeRes = if (isStopLoss) R.string.trade_invalid_stop_loss else R.string.trade_invalid_take_profit
        et.setRightTipsText(ResUtils.getString(errorTypeRes))
    }

    /**
     * Get the display name of an order type
     */
    fun getOrderTypeName(cmd: Int): String {
            // Codes 0 to 5 map to their labels. Any other code, including stop-limit types,
            // returns an empty string.
            return when (cmd) {
                0 /*OP_BUY*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_upper_case)
                1 /*OP_SELL*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_upper_case)
                2 /*OP_BUYLIMIT*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_limit_string)
                3 /*OP_SELLLIMIT*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_limit_string)
                4 /*OP_BUYSTOP*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_buy_stop_string)
                5 /*OP_SELLSTOP*/ -> ResUtils.getString(com.selveria.libtrade.R.string.libtrade_sell_stop_string)
                else -> ""
            }
    }

    /**
     * Order setting basis price, direction range
     */
    fun getPriceRangeForSymbol(
        symbol: String?,
        contrastPrice: Double,
        cmd: Int,
        downEt: TradingEditText?,
        upEt: TradingEditText?,
    ): ArrayList<Double> {
        // Returns an empty list when symbol is null, both fields are disabled, or getSymbol has
        // no data for the symbol.
        return if (symbol != null && (downEt?.getSwitchChecked() == true || upEt?.getSwitchChecked() == true)) {
            // If getSymbol has no data for the symbol, an empty list is returned and the hints are
            // left unchanged.
            OnlineOrderDataManager.getSymbol(symbol)?.let {
                calculateRangeTexts(cmd, it.stops_level, it.digits, contrastPrice, downEt, upEt)
            } ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    /**
     * Order tp sl direction bid ask interval
     */
    fun getPriceRangeForBidAsk(
        symbol: String?,
        cmd: Int,
        downEt: TradingEditText?,
        upEt: TradingEditText?,
    ): ArrayList<Double> {
        // Nothing is computed unless at least one of the two fields has its switch on.
        return if (downEt?.getSwitchChecked() == true
            || upEt?.getSwitchChecked() == true
        ) {
            // A null symbol or unknown symbol data gives an empty list. The bid and ask strings
            // are parsed to doubles before use.
            symbol?.let { OnlineOrderDataManager.getSymbol(symbol) }?.let {
                calculateRangePrices(
                    cmd,
                    it.stops_level,
                    it.digits,
                    it.getBid().parseDoubleOrZero(),
                    it.getAsk().parseDoubleOrZero(),
                    downEt, upEt
                )
            } ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    /**
     * Pending order price direction
     */
    fun getPriceRangeState(
        symbolName: String?, cmd: Int,
        price: Double, marketPrice: Double, imageView: TextView?,
    ): Int {
        // The pending price is compared with the market price, using the stop-level point size as
        // a band on each side. With market 1.10000 and band 0.0003, a price of 1.0990 or lower
        // returns 2 for cmd 0 and 5 otherwise. A price of 1.1010 or higher returns 4 or 3. A price
        // inside the band returns 0 or 1.
        OnlineOrderDataManager.getSymbol(symbolName ?: "")?.let { symbol ->
            val stopLevelPrice = calcPointSize(symbol.stops_level, symbol.digits)

            return when {
                price <= marketPrice - stopLevelPrice -> when (cmd) {
                    0 -> 2 // BuyLimit
                    else -> 5               // SellStop
                }
                price >= marketPrice + stopLevelPrice -> when (cmd) {
                    0 -> 4 // BuyStop
                    else -> 3               // SellLimit
                }
                else -> {
                    // A price inside the band dims and disables the view. No branch here
                    // re-enables it, so that is left to the caller.
                    imageView?.let {
                        it.alpha = .2f
                        it.isEnabled = false
                    }
                    if (cmd == 0) 0 // Buy
                    else 1                  // Sell
                }
            }
        }
        // If the symbol is unknown, the view is dimmed and disabled as it is for a price inside
        // the band, and the market type for cmd is returned.
        imageView?.let {
            it.alpha = .2f
            it.isEnabled = false
        }
        return if (cmd == 0) 0 else 1
    }
}

/*
 * Computes trade profit from open and close prices. The entry points look up the symbol and its
 * related conversion symbols, then call calcAccountProfit. That method takes the raw profit from
 * calcProfit and, unless the symbol is USD-quoted, converts it through applyRelatedPrices. Unknown
 * symbols and thrown errors give 0.0, and results are rounded to 2 decimals.
 */
package com.selveria.basic.manager

import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.websocket.SymbolState
import com.selveria.libtrade.utils.OrderDataHelper

/**
 * 利润计算相关
 */
object ProfitManager {

    /**
     * The formula is chosen by comparing calcMode with SymbolState.CalcMode ordinals. Action 0
     * gains when close is above open, and any other action gains when it is below.
     */
    private fun calcProfit(closePrice: Double, openPrice: Double, options: Options): Double {
        val volume = options.volume
        val symbol = options.symbolItem
        val action = options.action
        // Lots times contract size, truncated to the symbol's digits: 0.1 lots with contractsize
        // 100000 gives 10000.0.
        val normVolume = scaleToDigits(volume * symbol.contractsize, symbol.digits)

        val profit = when {
            (symbol.calcMode == SymbolState.CalcMode.CM_FOREX.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal) -> {
                // Each leg is rounded before subtracting: close 1.1050, open 1.1000, normVolume
                // 10000, and action 0 give 11050.0 - 11000.0 = 50.0.
                val cc = roundToDigits(closePrice * normVolume, symbol.currencyProfitDigits)
                val oc = roundToDigits(openPrice * normVolume, symbol.currencyProfitDigits)
                when (action) {
                    0 -> cc - oc
                    else -> oc - cc
                }
            }
            (symbol.calcMode == SymbolState.CalcMode.CM_FUTURES.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_EXCH_FUTURES.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_EXCH_FUTURES_FORTS.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_EXCH_OPTIONS.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_EXCH_OPTIONS_MARGIN.ordinal) -> {
                // These modes use raw lots rather than normVolume. Tick value and tick size each
                // fall back to 1.0 when they are not positive.
                val p = when (action) {
                    0 -> (closePrice - openPrice) * volume
                    else -> (openPrice - closePrice) * volume
                }

                val tickValue = when {
                    symbol.tickValue > 0.0 -> symbol.tickValue
                    else -> 1.0
                }

                val tickSize = when {
                    symbol.tickSize > 0.0 -> symbol.tickSize
                    else -> 1.0
                }
                // For example, close 4510, open 4500, volume 2, tickValue 12.5, tickSize 0.25, and
                // action 0 give 20, then 20 * 12.5 / 0.25 = 1000.0.
                p * tickValue / tickSize
            }
            (symbol.calcMode == SymbolState.CalcMode.CM_EXCH_BONDS.ordinal
                    || symbol.calcMode == SymbolState.CalcMode.CM_EXCH_BONDS_MOEX.ordinal) -> {
                // The price is applied as a percentage of faceValue: price 98 with normVolume 10
                // and faceValue 1000 gives 9800.0 per leg.
                val oc = roundToDigits(openPrice * normVolume * symbol.faceValue / 100.0, symbol.currencyProfitDigits)
                val cc = roundToDigits(closePrice * normVolume * symbol.faceValue / 100.0, symbol.currencyProfitDigits)
                when (action) {
                    0 -> cc - oc
                    else -> oc - cc
                }
            }
            else -> when (action) {
                0 -> (closePrice - openPrice) * normVolume
                else -> (openPrice - closePrice) * normVolume
            }
        }

        // Rounded half-to-even to 2 decimals, whatever currencyProfitDigits says.
        return roundToDigits(profit, 2)
    }

    /**
     * 仓位盈亏
     */
    fun calcPositionProfit(position: PositionOrderItemResponse, closePrice: String): Double {
        return try {
            val symbol = OnlineOrderDataManager.getSymbol(position.symbol) ?: return 0.0
            val currencyProfit = symbol.currencyProfit

            val relatedSymbols = ExchangeManager.findRelatedSymbols(
                symbol,
                currencyProfit
            )
            // The volume is formatted by formatLots and parsed back, so the profit uses that
            // formatted lot size.
            val options = ExchangeOptions(
                OrderDataHelper.formatLots(position.volume).parseDoubleOrZero(),
                symbol,
                position.action,
                relatedSymbols
            )
            return ProfitManager.calcAccountProfit(
                closePrice.parseDoubleOrZero(),
                position.price,
                options
            )
        } catch (e: Throwable) {
            // Any failure in lookup, parsing or calculation is reported as 0.0, the same value as
            // a flat trade.
            e.printStackTrace()
            0.0
        }
    }

    /**
     * Follows the same path as calcPositionProfit, but the lots and open price are passed in
     * directly.
     */
    fun calcSymbolProfit(
        symbolName: String,
        action: Int,
        price: Double,
        closePrice: String,
        lots: Double
    ): Double {
        return try {
            val symbol = OnlineOrderDataManager.getSymbol(symbolName) ?: return 0.0
            val currencyProfit = symbol.currencyProfit

            val relatedSymbols = ExchangeManager.findRelatedSymbols(
                symbol,
                currencyProfit
            )
            val options = ExchangeOptions(
                lots,
                symbol,
                action,
                relatedSymbols
            )
            return ProfitManager.calcAccountProfit(
                closePrice.parseDoubleOrZero(),
                price,
                options
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            0.0
        }
    }


    fun calcAccountProfit(
        closePrice: Double,
        openPrice: Double,
        exchangeOptions: ExchangeOptions
    ): Double {
        val options =
            Options(exchangeOptions.volume, exchangeOptions.symbol, exchangeOptions.getAction())
        val rawProfit = calcProfit(closePrice, openPrice, options)

        // A USD-quoted symbol returns calcProfit's already rounded result with no conversion.
        if (exchangeOptions.symbol.quotedCurrency == "USD") {
            return rawProfit
        }

        val adjustedProfit = applyRelatedPrices(rawProfit, exchangeOptions)
        return roundToDigits(adjustedProfit, 2)
    }


    /**
     * Converts the profit through the prices of the related symbols.
     */
    fun applyRelatedPrices(
        profit: Double, options: ExchangeOptions): Double {
        val relatedSymbols = options.relatedSymbols
        val symbol = options.symbol
        val operation = options.getAction()

        // A symbol that is no longer known, or an empty related list, gives 0.0 rather than the
        // unconverted profit.
        val s = OnlineOrderDataManager.getSymbol(symbol.symbol)
        if (s == null) return 0.0
        if (relatedSymbols.isEmpty()) return 0.0

        // In forex modes without isProfitByMarket, the trade direction picks the quote side; in
        // all other cases the sign of the running profit picks it.
        val normalCalcProfit = symbol.calcMode == SymbolState.CalcMode.CM_FOREX.ordinal || symbol.calcMode == SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal
        var retProfit = profit

        // Conversions are chained in list order, each one applied to the result of the previous
        // one.
        relatedSymbols.forEach { related ->
            val ask = related.symbolItem.getAsk().parseDoubleOrZero()
            val bid = related.symbolItem.getBid().parseDoubleOrZero()

            when (related.priceType) {
                PriceType.direct -> {
                    if (normalCalcProfit) {
                        if (symbol.isProfitByMarket) {
                            // Direct pairs multiply, using bid for a gain and ask otherwise: 50.0
                            // with bid 1.27 gives 63.5.
                            retProfit *= if (retProfit > 0.0) bid else ask
                        } else {
                            retProfit *= if (operation != 0) bid else ask
                        }
                    } else {
                        retProfit *= if (retProfit > 0.0) bid else ask
                    }
                }
                PriceType.reverse -> {
                    // A missing quote zeroes the profit instead of dividing by zero, and the
                    // profit stays zero through any later conversions.
                    if (ask == 0.0 || bid == 0.0) {
                        retProfit = 0.0
                    } else {
                        if (normalCalcProfit) {
                            if (symbol.isProfitByMarket) {
                                // Reverse pairs divide, with the sides swapped: a gain uses ask,
                                // so 50.0 with ask 1.25 gives 40.0.
                                retProfit /= if (retProfit > 0.0) ask else bid
                            } else {
                                retProfit /= if (operation != 0) ask else bid
                            }
                        } else {
                            retProfit /= if (retProfit > 0.0) ask else bid
                        }
                    }
                }
            }
        }
        return retProfit
    }
}

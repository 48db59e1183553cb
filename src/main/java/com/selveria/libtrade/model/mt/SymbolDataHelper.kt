/*
 * Maps a server SymbolItemResponse onto the MT4Symbol model used elsewhere in the trading code.
 * The extension function copies most fields straight across. It formats ask and bid to the
 * symbol's digit count and turns raw volume limits into lots through OrderDataHelper. Where the
 * optional attrs block or one of its values is absent, it uses empty strings or zero.
 */
package com.selveria.libtrade.model.mt

import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.model.SymbolItemResponse
import com.selveria.libtrade.model.instants.MarketState
import com.selveria.libtrade.utils.OrderDataHelper

fun SymbolItemResponse.convert(): MT4Symbol {
    val response = this
    return MT4Symbol().apply {
        setAsk(StringUtils.getStringByDigits(response.lastAskPx, response.digits))
        setBid(StringUtils.getStringByDigits(response.lastBidPx, response.digits))
        digits = response.digits
        // A null or blank symbol falls back to mtSymbol; title at the end of this block takes
        // response.symbol without that fallback.
        symbol = if (response.symbol.isNullOrBlank()) {
            response.mtSymbol
        } else {
            response.symbol
        }
        mtSymbol = response.mtSymbol
        category = response.category
        isUserSelected = false
        marketState = response.marketState
        tradeMode = response.tradeMode
        // Only MarketState_Open enables the market; every other state leaves it disabled.
        marketEnable = (response.marketState == MarketState.MarketState_Open)
        // Raw volumes use 8-decimal units, so a volumeMin of 1000000 becomes 0.01 lots.
        maxNum = OrderDataHelper.rawVolumeToLots(response.volumeMax.toDouble())
        minNum = OrderDataHelper.rawVolumeToLots(response.volumeMin.toDouble())
        numStep = OrderDataHelper.rawVolumeToLots(response.volumeStep.toDouble())
        stepNum = OrderDataHelper.rawVolumeToLots(response.volumeStep.toDouble())
        stops_level = response.stopsLevel
        contractsize = response.contractSize.toDouble()
        description = response.description
        // Kotlin's split on an empty string yields a list holding one empty string, not an empty
        // list.
        icons = response.icons.split(",")
        swapLong = response.swapLong
        swapShort = response.swapShort
        swapRollover3days = response.swap3Days
        swapType = response.swapMode
        timeInForce = response.attrs?.timeInForce ?: ""
        mt4SymbolOpen = response.prevCloseD1
        openWeekly = response.prevCloseW1
        openMonthly = response.prevCloseM1
        open3Month = response.prevCloseM3
        open6Month = response.prevCloseM6
        pipValue = response.attrs?.pipValue ?: 0.0
        margin = response.attrs?.margin ?: ""
        overnight = response.attrs?.weekendMargin ?: ""
        hedging = response.attrs?.hedgingMargin ?: ""
        quotedCurrency = response.currencyProfit
        leverageLimit = response.attrs?.leverageLimit ?: 0
        // Any nonzero swapMode enables swap.
        swapEnable = response.swapMode != 0
        contractSizeUnit = response.attrs?.unit ?: ""
        title = response.symbol
        limitStopLevel = response.stopsLevel
        limitStopLevelUnit = response.attrs?.limitStopLevelUnit ?: ""
        calcMode = response.calcMode
        tickValue = response.tickValue
        tickSize = response.tickSize
        faceValue = response.faceValue
        profitByMarket = response.profitByMarket
        isDefault = response.isDefault
        currencyProfitDigits = response.currencyProfitDigits
        currencyProfit = response.currencyProfit
        tradeSessions = response.sessions
    }
}

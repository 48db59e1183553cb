package com.selveria.basic.manager

import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.SymbolState.CalcMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfitManagerTest {

    private fun symbols(vararg list: MT4Symbol) =
        OnlineOrderDataManager.setSymbolMap(list.associateBy { it.symbol }.toMutableMap(), false)

    private fun symbol(name: String, profit: String, ask: String = "0", bid: String = "0", mode: CalcMode = CalcMode.CM_FOREX) =
        MT4Symbol().apply {
            symbol = name
            currencyProfit = profit
            quotedCurrency = profit
            setAsk(ask)
            setBid(bid)
            calcMode = mode.ordinal
            contractsize = 100000.0
            digits = 5
            currencyProfitDigits = 2
        }

    @After
    fun clearSymbols() = OnlineOrderDataManager.setSymbolMap(mutableMapOf(), false)

    @Test
    fun profitIsConvertedThroughTheRelatedSymbol() {
        val usdJpy = symbol("USDJPY", "JPY", ask = "151.10", bid = "151.00")
        symbols(symbol("EURUSD", "USD"), usdJpy, symbol("EURGBP", "GBP"), symbol("GBPUSD", "USD", ask = "1.2510", bid = "1.2500"))
        // USD profit needs no conversion; a sell reverses the sign
        assertEquals(500.0, ProfitManager.calcSymbolProfit("EURUSD", 0, 1.1000, "1.1050", 1.0), 0.0)
        assertEquals(-500.0, ProfitManager.calcSymbolProfit("EURUSD", 1, 1.1000, "1.1050", 1.0), 0.0)
        // JPY profit is divided by USDJPY: a buy at its bid, or by the market at its ask for a gain
        assertEquals(662.25, ProfitManager.calcSymbolProfit("USDJPY", 0, 150.00, "151.00", 1.0), 0.0)
        usdJpy.isProfitByMarket = true
        assertEquals(661.81, ProfitManager.calcSymbolProfit("USDJPY", 0, 150.00, "151.00", 1.0), 0.0)
        // GBP profit is multiplied by GBPUSD, a buy at its ask
        assertEquals(1251.0, ProfitManager.calcSymbolProfit("EURGBP", 0, 0.8500, "0.8600", 1.0), 0.0)
    }

    @Test
    fun futuresUseTicksAndMissingQuotesGiveZero() {
        val gold = symbol("GOLD", "USD", mode = CalcMode.CM_FUTURES).apply { tickValue = 12.5; tickSize = 0.25 }
        val oil = symbol("OIL", "USD", mode = CalcMode.CM_FUTURES)
        symbols(gold, oil, symbol("USDCHF", "CHF", ask = "0", bid = "0"))
        assertEquals(500.0, ProfitManager.calcSymbolProfit("GOLD", 0, 100.0, "105", 2.0), 0.0)
        // no tick value or size: each counts as 1
        assertEquals(10.0, ProfitManager.calcSymbolProfit("OIL", 0, 100.0, "105", 2.0), 0.0)
        // a zero quote of the related symbol, an unknown symbol or an unknown conversion give 0
        assertEquals(0.0, ProfitManager.calcSymbolProfit("USDCHF", 0, 0.9, "0.91", 1.0), 0.0)
        assertEquals(0.0, ProfitManager.calcSymbolProfit("XXXYYY", 0, 1.0, "2", 1.0), 0.0)
        symbols(symbol("EURCAD", "CAD"))
        assertEquals(0.0, ProfitManager.calcSymbolProfit("EURCAD", 0, 1.0, "1.1", 1.0), 0.0)
    }
}

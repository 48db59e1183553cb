/*
 * Tests SymbolUtils' spread, percentage, volume-check and digit helpers on symbols built in
 * memory, without any server.
 */
package com.selveria.libtrade.utils

import com.selveria.libtrade.R
import com.selveria.libtrade.model.mt.MT4Symbol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SymbolUtilsTest {
    /**
     * Every symbol built here allows 0.01 to 100 lots in 0.01 steps, unless a test overrides the
     * step.
     */
    private fun symbol(code: String, ask: String, bid: String, digits: Int) = MT4Symbol().apply {
        symbol = code
        setAsk(ask)
        setBid(bid)
        this.digits = digits
        minNum = 0.01
        maxNum = 100.0
        stepNum = 0.01
    }

    @Test
    fun spreadsPercentagesAndVolumeLimitsOfTheTradePanel() {
        val eur = symbol("EURUSD", "1.10025", "1.10000", 5)
        // Worked example: ask minus bid is 0.00025, which is 25 points at 5 digits, shown as 2.5.
        assertEquals("2.5", SymbolUtils.formatSpread(eur))
        assertEquals("2.5", SymbolUtils.formatSpreadPips(eur))
        // gold counts cents, the listed indices whole points
        assertEquals("40.0", SymbolUtils.formatSpreadPips(symbol("XAU/USD", "2350.50", "2350.10", 2)))
        // 39000.5 − 38998.5 = 2.0, shown as 2.0.
        assertEquals("2.0", SymbolUtils.formatSpreadPips(symbol("US30", "39000.5", "38998.5", 1)))
        // 25 / 200 × 100 = 12.5, formatted to two decimals.
        assertEquals("12.50", SymbolUtils.formatPercent(25.0, 200.0))
        // A zero divisor yields "0.00" rather than failing.
        assertEquals("0.00", SymbolUtils.formatPercent(25.0, 0.0))
        assertNull(SymbolUtils.validateVolume(eur, 0.01))
        // Both limits are allowed, and a null result means the volume passes.
        assertNull(SymbolUtils.validateVolume(eur, 100.0))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.libtrade_error_min_lot), SymbolUtils.validateVolume(eur, 0.009))
        assertEquals(app.getString(R.string.libtrade_error_max_lot), SymbolUtils.validateVolume(eur, 100.01))
        // 0.15 lots is no whole number of 0.1 steps
        assertEquals("volumeCheck error", SymbolUtils.validateVolume(symbol("XAU/USD", "2350.50", "2350.10", 2).apply { stepNum = 0.1 }, 0.15))
        // A symbol that isn't known falls back to 2 digits.
        assertEquals(2, SymbolUtils.getSymbolDigits("NOT-LISTED"))
    }
}

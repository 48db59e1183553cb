/*
 * Pins the output of the number and price formatters for fixed inputs, and checks which thread
 * MutableDcLiveData delivers on.
 */
package com.selveria.basic.util

import com.selveria.basic.awaitUntil
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Number and price formatting, and the LiveData every manager publishes through. */
@RunWith(RobolectricTestRunner::class)
class FormatRulesTest {

    @Test
    fun amountsRoundAsNamedWhateverTheLocale() {
        // formatDecimal brings 0.125 down to 0.12, while formatDecimalUp lifts 1.005 to 1.01. The
        // expected text uses '.' and ',' whatever the test locale.
        assertEquals("0.12", DoubleUtil.formatDecimal(0.125, 2))
        assertEquals("1.01", DoubleUtil.formatDecimalUp(1.005, 2))
        // The fraction is cut, not rounded: 1234.999 gives 1,234.99, not 1,235.00.
        assertEquals("1,234.99", DoubleUtil.setCommaDoubleDown(1234.999))
        assertEquals("1,234.5", DoubleUtil.setCommaDouble(1234.5))
        assertEquals("-$1,234.50", DoubleUtil.addDollarUnitOf2DecimalAndSetComma(-1234.5))
        assertEquals("+$1.00", DoubleUtil.addDollarUnitOf2DecimalAndSetComma2(1.0))
        assertEquals("0.45%", DoubleUtil.formatPercentage(0.0045))
        // Grouping is added inside a string that keeps its sign and K suffix.
        assertEquals("-1,234.5K", DoubleUtil.getThousandStr("-1234.5K"))
        assertEquals(1234.5, DoubleUtil.parseDouble(" 1,234.5 "), 0.0)
        // Text that is not a number yields 0.0 rather than an exception. The line above shows that
        // spaces and commas are removed before parsing.
        assertEquals(0.0, DoubleUtil.parseDouble("n/a"), 0.0)
        // 1e5 is written in full, without an exponent or a trailing .0.
        assertEquals("100000", DoubleUtil.setDoubleStr(1e5))
    }

    @Test
    fun pricesKeepTheSymbolsDigits() {
        assertEquals("1.10000", StringUtils.getStringByDigits(1.1, 5))
        assertEquals("1.10251", StringUtils.getStringByDigits("1.102505", 5))
        // With 0 digits, 1234.5 rounds up to 1235. A non-number such as -- is returned unchanged.
        assertEquals("1235", StringUtils.getStringByDigits(1234.5, 0))
        assertEquals("--", StringUtils.getStringByDigits("--", 2))
    }

    @Test
    fun liveDataSetOnAnotherThreadIsReadAtOnceAndDeliveredOnMain() {
        val data = MutableDcLiveData(1)
        val seen = mutableListOf<Int>()
        // The non-sticky observer does not replay the initial 1, so seen holds only later values.
        data.observeForeverNonStick { seen += it }
        // The value is written on a worker thread and can be read at once after join. Observers
        // are called on the main thread, so the test waits with awaitUntil.
        val worker = Thread { data.value = 2 }
        worker.start()
        worker.join()
        assertEquals(2, data.value)
        awaitUntil { seen == listOf(2) }
        // A write on the main thread is delivered synchronously, so no wait is needed here.
        data.value = 3
        assertEquals(listOf(2, 3), seen)
    }
}

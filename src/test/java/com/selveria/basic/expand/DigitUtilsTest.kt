/*
 * Checks the decimal-place counter with its default and explicit caps, and the parsers that fall
 * back to zero on null or bad text.
 */
package com.selveria.basic.expand

import org.junit.Assert.assertEquals
import org.junit.Test

class DigitUtilsTest {
    @Test
    fun decimalPlacesAreCountedAndCapped() {
        assertEquals(5, countDecimalPlaces("1.23456"))
        // Eight decimals count as 6 without maxDigits.
        assertEquals(6, countDecimalPlaces("3.14159265"))
        assertEquals(2, countDecimalPlaces("3.14159265", maxDigits = 2))
        assertEquals(0, countDecimalPlaces("42"))
        assertEquals(0, countDecimalPlaces(null))
        assertEquals(1, countDecimalPlacesOf(2.0))
    }

    @Test
    fun malformedNumbersParseToZero() {
        assertEquals(1.5, "1.5".parseDoubleOrZero(), 0.0)
        assertEquals(0.0, "abc".parseDoubleOrZero(), 0.0)
        assertEquals(0.0, (null as String?).parseDoubleOrZero(), 0.0)
        // Not truncated to 1.
        assertEquals(0, "1.5".parseIntOrZero())
    }
}

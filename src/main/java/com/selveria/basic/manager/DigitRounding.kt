/*
 * Rounds a double to a given number of decimal places, either half-to-even with roundToDigits or
 * truncated toward zero with scaleToDigits.
 */
@file:JvmName("ProfitManagerKt")

package com.selveria.basic.manager

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.pow

fun roundToDigits(value: Double, digits: Int): Double = roundToDigitsRint(value, digits)

fun scaleToDigits(value: Double, digits: Int): Double = truncateToDigits(value, digits)

private fun roundToDigitsRint(value: Double, digits: Int): Double {
    val factor = 10.0.pow(digits)
    // Math.rint breaks ties toward even: 0.125 at 2 digits becomes 12.5, then 12.0, so the result
    // is 0.12.
    return Math.rint(value * factor) / factor
}

private fun truncateToDigits(value: Double, digits: Int): Double {
    // Rounding to 15 significant digits first drops the binary error of the product, so
    // 0.29 * 100 (28.999999999999996) gives 29.0, not 28.99.
    return BigDecimal.valueOf(value).round(MathContext(15)).setScale(digits, RoundingMode.DOWN).toDouble()
}

@file:JvmName("ProfitManagerKt")

package com.selveria.basic.manager

import kotlin.math.pow

fun roundToDigits(value: Double, digits: Int): Double = roundToDigitsRint(value, digits)

fun scaleToDigits(value: Double, digits: Int): Double = truncateToDigits(value, digits)

private fun roundToDigitsRint(value: Double, digits: Int): Double {
    val factor = 10.0.pow(digits)
    // rint rounds halves to even: 0.125 at 2 digits gives 12.5, then 12, so 0.12.
    return Math.rint(value * factor) / factor
}

private fun truncateToDigits(value: Double, digits: Int): Double {
    val factor = 10.0.pow(digits)
    return value * factor / factor
}

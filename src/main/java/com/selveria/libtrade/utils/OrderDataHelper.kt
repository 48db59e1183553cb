/*
 * Converts between lot sizes and raw integer volumes scaled by 10^8, and counts price differences
 * in ticks. Conversions use BigDecimal so that scaling by 10^8 adds no binary rounding error.
 */
package com.selveria.libtrade.utils

import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.roundToInt

object OrderDataHelper {
    // 8-decimal volume scaling: 0.01 lots = 1000000 volume.
    private const val volumeScale = 1_0000_0000.0

    /**
     * Scales both prices by 10^digit, rounds each one and subtracts. Direction 0 gives end minus
     * start, and any other value gives start minus end. For example, 1.23450 to 1.23500 at 5
     * digits with direction 0 gives 123500 - 123450 = 50.
     */
    fun diffTicks(startValue: Double, endValue: Double, digit: Int, direction: Int): Int {
        val ratio = 10.0.pow(digit.toDouble())
        return if (direction == 0) {
            (ArithUtils.mul(endValue, ratio).roundToInt() - ArithUtils.mul(startValue, ratio).roundToInt())
        } else {
            (ArithUtils.mul(startValue, ratio).roundToInt() - ArithUtils.mul(endValue, ratio).roundToInt())
        }
    }

    fun doubleToLongExact(value: Double): Long {
        // longValueExact throws ArithmeticException if the value has a fractional part or falls
        // outside the Long range.
        return BigDecimal(value).longValueExact()
    }

    fun rawVolumeToLots(volume: Double): Double {
        return parseLots(volume.toString())
    }

    /**
     * Dividing by 10^8 always terminates, so exceptions come only from unparsable text, and these
     * return 0.0.
     */
    fun parseLots(volume: String): Double {
        return try {
            BigDecimal(volume)
                .divide(BigDecimal(volumeScale))
                .toDouble()
        } catch (ignore: Exception) {
            0.0
        }
    }

    fun lotsToRawVolume(lotSize: Double): Long {
        // Throws if lotSize times 10^8 is not a whole number.
        return BigDecimal(ArithUtils.mul(lotSize, volumeScale)).longValueExact()
    }

    fun formatLots(volume: Double): String {
        return DoubleUtil.formatDecimalUp(
            BigDecimal(volume.toString()).divide(BigDecimal(volumeScale)).toPlainString(),
            2
        )
    }
}

/*
 * Does double arithmetic through BigDecimal built from each value's decimal text, so sums and
 * products match written decimals; division rounds half up to scale places.
 */
package com.selveria.basic.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的加减乘除，避免 double 直接运算的误差（如 0.1 + 0.2）
 */
object ArithUtils {

    /**
     * The toString step matters: BigDecimal(0.1) holds the binary approximation, while
     * BigDecimal("0.1") is exactly 0.1, so add(0.1, 0.2) gives 0.3.
     */
    @JvmStatic
    fun add(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun sub(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun mul(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    /**
     * 除法，结果四舍五入保留 scale 位小数；除数为 0 时返回 0
     */
    @JvmStatic
    fun div(v1: Double, v2: Double, scale: Int): Double {
        if (v2 == 0.0) return 0.0
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toDouble()
    }
}

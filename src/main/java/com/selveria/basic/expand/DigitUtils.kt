/*
 * Counts how many digits follow the decimal point in a number or its text, capped at maxDigits,
 * and parses nullable strings to numbers, giving 0 instead of throwing.
 */
package com.selveria.basic.expand

/**
 * @description:  根据需求只保留有效位数
 */
fun countDecimalPlacesOf(value: Double?, maxDigits: Int = 6): Int {
    return if (value != null) countDecimalPlaces(value.toString(), maxDigits) else 0
}

fun countDecimalPlaces(value: String?, maxDigits: Int = 6): Int {
    var digits = 0
    try {
        // A null value throws at !! and is caught, so the result stays 0. For example,
        // "3.14159265" with maxDigits 6 has 8 digits after the point, which are capped to 6.
        if (value!!.contains(".")) {
            digits = value.split(".")[1].length
            digits = if (digits > maxDigits) maxDigits else digits
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return digits
}

/**
 * 将字符串转换为 Double 的扩展函数
 * 如果字符串为空或无法转换为 Double，则返回 0.0
 * @receiver 待转换的字符串
 * @return 转换后的 Double 值，如果字符串为空或无法转换为 Double，则为 0.0
 */
fun String?.parseDoubleOrZero(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (e: Throwable) {
        e.printStackTrace()
        0.0
    }
}

fun String?.parseIntOrZero(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun String?.parseLongOrZero(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/*
 * Converts a Float to Double through its decimal text, so 0.1f stays 0.1. Also passes each second
 * of a timestamp pair, times 1000, to TimeUtils.transUTCtoGMTTimeMill.
 */
package com.selveria.basic.expand

import com.selveria.basic.util.TimeUtils
import java.math.BigDecimal

fun Float.floatToDouble(): Double {
    val bd = BigDecimal(toString())
    return bd.toDouble()
}

fun Pair<Long, Long>.toUtcMillisPair(offset: Int?): Pair<Long, Long> {
    return Pair(TimeUtils.transUTCtoGMTTimeMill(first * 1000, offset),
            TimeUtils.transUTCtoGMTTimeMill(second * 1000, offset))
}

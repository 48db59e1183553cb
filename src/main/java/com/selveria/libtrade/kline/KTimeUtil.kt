package com.selveria.libtrade.kline

import android.text.TextUtils
import com.selveria.basic.manager.AccountManager

/**
 * Time helpers for KLine period and time-range calculation,
 * using AccountManager for current time adjustment.
 */
object KTimeUtil {

    /**
     * Get the adjusted "current time" with timezone offset applied.
     * This mirrors: AccountManager.timeZone*60*60*1000 + System.currentTimeMillis()
     */
    private fun getAdjustedCurrentTime(): Long {
        // Converts timezone hours to milliseconds. For example, an offset of 8 adds 28,800,000 ms.
        return System.currentTimeMillis() + AccountManager.timeZone * 60L * 60L * 1000L
    }

    /**
     * Get the minute count for a given period code.
     *
     * Note: unmapped values fall back to 1L minute.
     */
    fun getPeriodMinutes(period: String?): Long {
        // Null, "1" and any unlisted code map to 1 minute.
        return when (period) {
            "5" -> 5L
            "10" -> 10L
            "15" -> 15L
            "20" -> 20L
            "30" -> 30L
            "60" -> 60L
            "240" -> 240L
            "D" -> 1440L
            "W" -> 10080L
            "M" -> 43200L
            else -> 1L
        }
    }

    /**
     * Calculate the timestamp for the start of a time range.
     *
     * @param period The KLine period code (e.g., "1", "5", "D", "W", "M")
     * @param endTime The end time timestamp in milliseconds
     * @param zoomTimes Multiplier for additional 200-candle spans
     * @return Start timestamp in milliseconds, or 1 if period is empty
     */
    fun getStartTime(period: String?, endTime: Long, zoomTimes: Int): Long {
        // A null or empty period returns 1 instead of a computed start time.
        if (TextUtils.isEmpty(period)) return 1L
        val minuteCount = getPeriodMinutes(period)
        // This is the span of 200 candles. For "5" it is 5*60*200*1000 = 60,000,000 ms. Long
        // arithmetic keeps "M" (518,400,000,000) from overflowing.
        val candlePeriod = minuteCount * 60 * 200 * 1000
        // zoomTimes 0 goes back one span, and 2 goes back three.
        return endTime - candlePeriod - candlePeriod * zoomTimes
    }

    /**
     * Get a human-readable label for a KLine period code.
     */
    fun getPeriodLabel(key: String): String {
        // Unlisted keys such as "10", "20" and "M" all give "MO".
        return when (key) {
            "1" -> "M1"
            "D" -> "1D"
            "W" -> "1W"
            "5" -> "M5"
            "15" -> "M15"
            "30" -> "M30"
            "240" -> "4H"
            "60" -> "1H"
            else -> "MO"
        }
    }

    /**
     * Calculate a time range ending at the adjusted current time.
     *
     * @param period The KLine period code
     * @param entryCount Number of days to go back
     * @param curIndex Number of additional 200-candle spans to go back
     * @return LongArray of [startTime, endTime]
     */
    fun getTimeRangeByInterval(period: String?, entryCount: Int, curIndex: Int): LongArray {
        val candlePeriod = getPeriodMinutes(period)
        val baseTime = candlePeriod * 60 * 200 * 1000
        val endTime = getAdjustedCurrentTime()
        // With entryCount 3, period "60" and curIndex 1, the start is 259,200,000 + 720,000,000 =
        // 979,200,000 ms before the end.
        val startTime = endTime - entryCount * 86400000L - baseTime * curIndex
        return longArrayOf(startTime, endTime)
    }

    /**
     * Calculate a time range of entryCount spans of 25 hours each.
     *
     * @param entryCount Number of 25-hour spans to go back
     * @return LongArray of [startTime, endTime]
     */
    fun getRecentTimeRange(entryCount: Int): LongArray {
        val endTime = getAdjustedCurrentTime()
        // 90,000,000 ms is 25 hours.
        val startTime = endTime - entryCount * 90000000L
        return longArrayOf(startTime, endTime)
    }

    /**
     * Calculate a time range based on day/minute period.
     *
     * @param period The KLine period code
     * @param entryCount Not used in the calculation
     * @param curIndex Number of spans to go back (7200 minutes for "D", else 1 minute)
     * @return LongArray of [startTime, endTime]
     */
    fun getDayTimeRange(period: String?, entryCount: Int, curIndex: Int): LongArray {
        // For "D", each curIndex step is 432,000,000 ms; otherwise it is 60,000 ms. A curIndex of
        // 0 gives a zero-length range.
        val dayCount = if (period == "D") 7200L else 1L
        val candlePeriod = dayCount * 60 * 1000
        val endTime = getAdjustedCurrentTime()
        val startTime = endTime - candlePeriod * curIndex
        return longArrayOf(startTime, endTime)
    }
}

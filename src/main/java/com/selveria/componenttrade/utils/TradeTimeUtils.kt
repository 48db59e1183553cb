/*
 * Builds time windows as two-element arrays of Unix seconds, start then end, from the current
 * clock in the default time zone. Each method rebuilds local midnight from the date fields and
 * then shifts it by whole days or months. Dividing milliseconds by 1000 drops any fraction of a
 * second.
 */
package com.selveria.componenttrade.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

object TradeTimeUtils {

    // 上个月: 月初零点至下月初零点, 单位秒
    fun getMonthRange(): LongArray {
        // Taking the year and month after subtracting one month makes January yield December of
        // the prior year.
        val dateTime = DateTime.now().minusMonths(1)
        val currentMonthStart = DateTime(dateTime.year, dateTime.monthOfYear, 1, 0, 0, 0)
        return longArrayOf(currentMonthStart.millis / 1000, currentMonthStart.plusMonths(1).millis / 1000)
    }

    // 上一周(周日为一周开始)的七天, 单位秒
    fun getWeekRange(): LongArray {
        val dateTime = DateTime.now().minusWeeks(1)
        // Joda numbers Monday 1 to Sunday 7, so the offset is dayOfWeek % 7: a Sunday subtracts 0
        // and a Wednesday subtracts 3, reaching that week's Sunday.
        val currentWeekStart = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            .minusDays((dateTime.dayOfWeek - DateTimeConstants.MONDAY + 1) % 7)
        return longArrayOf(currentWeekStart.millis / 1000, currentWeekStart.plusDays(7).millis / 1000)
    }

    // 本月1日零点至现在, 单位秒
    fun getMonthToDateRange(): LongArray {
        val dateTime = DateTime.now()
        // Stepping back dayOfMonth - 1 days reaches the 1st; for example, the 15th steps back 14
        // days.
        val currentMonthStart = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            .minusDays(dateTime.dayOfMonth-1)
        return longArrayOf(currentMonthStart.millis / 1000, dateTime.millis / 1000)
    }

    // 本周(周日为一周开始)零点至现在, 单位秒
    fun getWeekToDateRange(): LongArray {
        val dateTime = DateTime.now()
        val currentWeekStart = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            .minusDays(dateTime.dayOfWeek % 7)
        return longArrayOf(currentWeekStart.millis / 1000, dateTime.millis / 1000)
    }

    // 今天零点至现在, 单位秒
    fun getTodayToNowRange(): LongArray {
        val dateTime = DateTime.now()
        val todayStart = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
        return longArrayOf(todayStart.millis / 1000, dateTime.millis / 1000)
    }

    // 昨天零点至今天零点, 单位秒
    fun getTodayRange(): LongArray {
        val dateTime = DateTime.now()
        val todayStart = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
        return longArrayOf(todayStart.minusDays(1).millis / 1000, todayStart.millis / 1000)
    }
}

/*
 * Builds second-based [start, end) ranges for calendar periods such as today, yesterday, this or
 * last week, month and year, and the last N days, and formats or shifts timestamps between time
 * zones. When an hour offset is given, most range helpers get "now" from transGMTtoUTCTimeMill,
 * which returns seconds, so they multiply by 1000 before wrapping it in a Joda DateTime.
 * Boundaries are then truncated to midnight in the device's default zone and divided by 1000.
 * timePassedFromNow turns a past timestamp into a relative-time string built from string
 * resources. No state is shared, and each call reads the clock again.
 */
package com.selveria.basic.util

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import org.joda.time.DateTime

object TimeUtils {
    /**
     * 按指定格式格式化毫秒时间戳，失败时返回空字符串
     */
    fun getTimeNoS(millis: Long, format: String?): String? {
        return try {
            // Uses the default locale; a null or invalid pattern throws here and is caught, so the
            // caller gets an empty string instead of an exception.
            SimpleDateFormat(format).format(millis)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            ""
        }
    }

    /**
     * [下个月1日0点往前monthOffset个月，下个月1日0点]
     */
    fun lastMonthOutTimeRangeSecond(monthOffset: Int, utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            // The helper returns seconds, hence the multiplication by 1000. The shifted instant
            // makes device-zone fields read as the wall clock at UTC+offset.
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        // The first of the current month at 00:00 plus one month gives the exclusive end. For
        // example, with now on 15 March and monthOffset 2 the range is [1 Feb, 1 Apr), so it
        // covers February and March.
        val nextMonth0 = DateTime(
            dateTime.year,
            dateTime.monthOfYear,
            1,
            0,
            0,
            0
        ).plusMonths(1)
        val lastMonthFirstDay = nextMonth0.minusMonths(monthOffset)
        return lastMonthFirstDay.millis / 1000 to nextMonth0.millis / 1000
    }

    /**
     * [上个月0点，上个月最后一天24点]
     */
    fun lastMonthTimeRangeSecond(): LongArray {
        val dateTime = DateTime.now().minusMonths(1)
        val lastMonth0 = DateTime(dateTime.year, dateTime.monthOfYear, 1, 0, 0, 0)
        // Takes no offset and always uses the device zone; the end is the first day of the current
        // month.
        return longArrayOf(lastMonth0.millis / 1000, lastMonth0.plusMonths(1).millis / 1000)
    }

    /**
     * [上周开始，上周结束]
     */
    fun lastWeekTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now().minusWeeks(1)
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000).minusWeeks(1)
        }
        val todayFirst0 = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
        // Joda's dayOfWeek runs from Monday=1 to Sunday=7, so stepping back dayOfWeek-1 days lands
        // on Monday; a Wednesday (3) goes back 2 days.
        val thisWeekFirst0 = todayFirst0.minusDays(dateTime.dayOfWeek - 1)
        val nextWeekFirst0 = thisWeekFirst0.plusDays(7)
        return thisWeekFirst0.millis / 1000 to nextWeekFirst0.millis / 1000
    }

    /**
     * [最近N天开始，当前时间点]
     */
    fun latestDaysOf(days: Int):LongArray {
        // Values below 1 are raised to 1, so 0 or negative days still yield today's range.
        val validDays = if (days < 1) {
            1
        } else {
            days
        }
        // With days=3 the start is midnight two days ago and the end is the current moment, not a
        // midnight.
        val dateTime = DateTime.now().minusDays(validDays - 1)
        val firstDay0 = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
        return longArrayOf(firstDay0.millis / 1000, DateTime.now().millis / 1000)
    }

    /**
     * 毫秒时间戳转指定格式时间
     *
     * @param millis 毫秒时间戳
     * @param pattern 格式
     * @return 指定格式时间
     */
    fun millis2String(millis: Long, pattern: String, locale: Locale): String {
        return SimpleDateFormat(pattern, locale).format(Date(millis))
    }

    /**
     * [本月开始，本月结束]
     */
    fun thisMonthTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long>{
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        // plusMonths clamps the day (31 Jan becomes 28 or 29 Feb) before withDayOfMonth(1), so the
        // end is always the first of the next month.
        val nextMonthFirst0 = dateTime.plusMonths(1).withDayOfMonth(1).withMillisOfDay(0)
        // Truncating to midnight and stepping back dayOfMonth-1 days reaches the 1st; the 15th
        // steps back 14 days.
        val thisMonthFirst0 = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            .minusDays(dateTime.dayOfMonth - 1)
        return thisMonthFirst0.millis / 1000 to nextMonthFirst0.millis / 1000
    }

    /**
     * [本周开始，本周结束]
     */
    fun thisWeekTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        // Moving a week forward and then to Monday gives next Monday at 00:00, whichever weekday
        // now is.
        val nextWeekFirst0 = dateTime.plusWeeks(1).withDayOfWeek(1).withMillisOfDay(0)
        val thisWeekFirst0 = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            .minusDays(dateTime.dayOfWeek - 1)
        return thisWeekFirst0.millis / 1000 to nextWeekFirst0.millis / 1000
    }

    /**
     * [今年开始，明年开始]
     */
    fun thisYear(utcOffsetHours: Int? = null): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        // Adding a year and resetting month and day gives 1 January of the next year at midnight.
        val nextYearFirst0 = dateTime.plusYears(1).withMonthOfYear(1).withDayOfMonth(1).withMillisOfDay(0)
        val thisYearFirst0 = DateTime(dateTime.year, 1, 1, 0, 0, 0)
        return thisYearFirst0.millis / 1000 to nextYearFirst0.millis / 1000
    }

    /**
     * [今天开始，明天开始]
     */
    fun todayTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        val tomorrowFirst0 = dateTime.plusDays(1).withMillisOfDay(0)
        // Both bounds use withMillisOfDay(0) in the default zone, so the pair spans one local day.
        val todayFirst0 = dateTime.withMillisOfDay(0)
        return todayFirst0.millis / 1000 to tomorrowFirst0.millis / 1000
    }

    fun transGMTtoUTCTimeMill(gmtMill: Long, utcOffset: Int?): Long {
        return if (utcOffset == null) {
            gmtMill
        } else {
            // Subtracts the device's offset from UTC and adds utcOffset hours, then divides by
            // 1000, so the result is in seconds. With the device at UTC+8 and utcOffset 3, the
            // shift is -5h, and a device reading of 20:00 becomes 15:00. A null offset returns the
            // input unchanged in milliseconds.
            val gmtTimeZone: TimeZone = TimeZone.getDefault()
            val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
            (gmtMill - (gmtTimeZone.getOffset(gmtMill) - utcTimeZone.getOffset(gmtMill)) + utcOffset * 60 * 60 * 1000) / 1000
        }
    }

    fun transUTCtoGMTTimeMill(gmtMill: Long, utcOffset: Int?): Long {
        return if (utcOffset == null) {
            gmtMill
        } else {
            val gmtTimeZone: TimeZone = TimeZone.getDefault()
            val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
            // This reverses transGMTtoUTCTimeMill: it removes utcOffset hours, adds the device
            // offset taken at the input instant, and returns seconds.
            val deviceOffset = gmtTimeZone.getOffset(gmtMill) - utcTimeZone.getOffset(gmtMill)
            (gmtMill - utcOffset * 60 * 60 * 1000 + deviceOffset) / 1000
        }
    }

    /**
     * 计算当前时间距离传递进来的时间的间隔，
     * 返回示例： 1分钟前，两小时前
     */
    fun timePassedFromNow(timestamp: Long): String {
        if (timestamp == 0L) return ""
        // Values with at most 10 digits are treated as seconds and scaled to milliseconds; longer
        // values are taken as milliseconds already.
        val finalTimestamp = if (timestamp.toString().length <= 10) {
            timestamp * 1000
        } else{
            timestamp
        }

        // Each unit below is floored and clamped to at least 1. Under a minute, or a future
        // timestamp, therefore shows as 1 minute. For 5400 s, min is 90, so the hour branch is
        // used with 1.
        val mis = (System.currentTimeMillis() - finalTimestamp) / 1000
        //一分钟
        val min = max(1L, (mis / 60)).toInt()
        //一小时
        val hour = max(1L, (mis / (60 * 60))).toInt()
        //一天
        val day = max(1L, (mis / (60 * 60 * 24))).toInt()
        //一年
        val year = max(1L, (mis / (60 * 60 * 24 * 365))).toInt()
        if (min < 60) {
            return String.format(ResUtils.getString(R.string.time_feed_min), min)
        } else if (hour < 24) {
            return String.format(ResUtils.getString(R.string.time_feed_hour), hour)
        } else if (day < 365) {
            return String.format(ResUtils.getString(R.string.time_feed_day), day)
        } else if (year == 1) {
            return String.format(ResUtils.getString(R.string.time_feed_year), year)
        } else {
            return String.format(ResUtils.getString(R.string.time_feed_years), year)
        }
    }

    fun transGMTtoUtcTime(date: Date?, oldZone: TimeZone, newZone: TimeZone,utcOffset:Int, format:String="dd MMM yyyy, HH:mm:ss"): String {
        // Shifts the date from oldZone's wall clock to newZone's, adds utcOffset hours and formats
        // the result with the English locale.
        return millis2String(
            com.blankj.utilcode.util.TimeUtils.date2Millis(transformTime(date, oldZone, newZone)) + (utcOffset * 60 * 60 * 1000),
            format,
            Locale.ENGLISH
        )
    }

    fun transformTime(date: Date?, oldZone: TimeZone, newZone: TimeZone): Date? {
        var result: Date? = date
        if (date != null) {
            var time = date.time
            // The difference between the two zones' offsets is taken at the original instant; a
            // null date is returned as null.
            time -= (oldZone.getOffset(date.time) - newZone.getOffset(date.time)).toLong()
            result = Date(time)
        }

        return result
    }

    fun transGMTtoUtcTime(date: Date?,utcOffset:Int, format:String="dd MMM yyyy, HH:mm:ss"): String {
        // Converts from the device's default zone to UTC, then applies utcOffset.
        return transGMTtoUtcTime(
            date,
            TimeZone.getDefault(),
            TimeZone.getTimeZone("UTC"),
            utcOffset,
            format
        )

    }

    fun millis2String(millis: Long, pattern: String): String {
        // Formats with the device's default locale.
        return millis2String(millis, pattern, Locale.getDefault())
    }

    /**
     * 上个月0点 - 本月0点
     */
    fun lastMonthTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now().minusMonths(1)
        } else {
            // Steps back one month before truncating, so the range runs from the 1st of last month
            // to the 1st of this month.
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000).minusMonths(1)
        }
        val lastMonth0 = DateTime(dateTime.year, dateTime.monthOfYear, 1, 0, 0, 0)

        return lastMonth0.millis / 1000 to lastMonth0.plusMonths(1).millis / 1000
    }

    /**
     * N天前的明天0点 - 明天0点
     */
    fun latestDaysOf(days: Int, utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val validDays = if (days < 1) {
            1
        } else {
            days
        }
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }.withMillisOfDay(0).plusDays(1)
        val firstDay0 = dateTime.minusDays(validDays)
        return firstDay0.millis / 1000 to dateTime.millis / 1000
    }

    /**
     * 昨天0点 - 今天0点
     */
    fun yesterdayTimeRangeSecond(utcOffsetHours: Int? = 0): Pair<Long, Long> {
        val dateTime = if (utcOffsetHours == null) {
            DateTime.now()
        } else {
            DateTime(transGMTtoUTCTimeMill(DateTime.now().millis, utcOffsetHours) * 1000)
        }
        val today0 = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
        // The range runs from yesterday at 00:00 to today at 00:00, both in the device's default
        // zone.
        return today0.minusDays(1).millis / 1000 to today0.millis / 1000
    }
}

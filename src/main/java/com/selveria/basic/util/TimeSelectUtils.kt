/*
 * Builds the option lists for a time-range filter popup and turns a chosen option's type into a
 * start/end pair of UTC milliseconds. The TYPE_ constants link the two halves: each
 * TimeSelectorBean is built with one as its type, and getTime or getTimeArray maps that type back
 * to a range. For each supported type they call a TimeUtils range helper for the time zone, then
 * toUtcMillisPair. getTime reads the zone from UserManager and handles fewer types; getTimeArray
 * defaults to AccountManager's zone and has a branch for every constant.
 */
package com.selveria.basic.util

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.expand.toUtcMillisPair
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import org.joda.time.DateTime

/**
 * Holds no mutable state, so each call builds fresh lists and ranges from the current clock.
 */
object TimeSelectUtils {
    /**
     * These ints are the keys both when blocks match on, so each must stay distinct; they are not
     * in display order, since TYPE_LAST_180_DAY is 11 but only shows up in the short list.
     */
    const val TYPE_TOTAL = 0
    const val TYPE_TODAY = 1
    const val TYPE_YESTERDAY = 2
    const val TYPE_THIS_WEEK = 3
    const val TYPE_LAST_WEEK = 4
    const val TYPE_LAST_7_DAY = 5
    const val TYPE_THIS_MONTH = 6
    const val TYPE_LAST_MONTH = 7
    const val TYPE_LAST_30_DAY = 8
    const val TYPE_LAST_90_DAY = 9
    const val TYPE_THIS_YEAR = 10
    const val TYPE_LAST_180_DAY = 11


    /**
     * 完整的时间筛选列表，默认选中最近7天
     */
    fun getLongFilter(): List<TimeSelectorBean> {
        // Adds eleven entries in display order, from total through this year, with no 180-day
        // entry. Only the last-7-days entry gets true as its second argument, which is the default
        // selection. Labels are resolved each time the method is called.
        val data: MutableList<TimeSelectorBean> = ArrayList()
        data.add(TimeSelectorBean(ResUtils.getString(R.string.history_type5), false, TYPE_TOTAL))
        data.add(TimeSelectorBean(ResUtils.getString(R.string.history_type0), false, TYPE_TODAY))
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.history_type1
                ), false, TYPE_YESTERDAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    ResUtils.getString(R.string.history_type2)
                ), false, TYPE_THIS_WEEK
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.history_type6
                ), false, TYPE_LAST_WEEK
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_7_days
                ), true, TYPE_LAST_7_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.history_type3
                ), false, TYPE_THIS_MONTH
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.history_type4
                ), false, TYPE_LAST_MONTH
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(R.string.time_filter_last_30_days
            ), false, TYPE_LAST_30_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_3_months
                ), false, TYPE_LAST_90_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_this_year
                ), false, TYPE_THIS_YEAR
            )
        )
        return data
    }

    /**
     * 精简的时间筛选列表，默认选中最近30天
     */
    fun getShortFilter(): List<TimeSelectorBean> {
        // Adds five entries: total plus the 7, 30, 90 and 180 day spans, with no calendar-aligned
        // periods. Only last 30 days gets true.
        val data: MutableList<TimeSelectorBean> = ArrayList()
        data.add(TimeSelectorBean(ResUtils.getString(R.string.history_type5), false, TYPE_TOTAL))
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_7_days
                ), false, TYPE_LAST_7_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_30_days
                ), true, TYPE_LAST_30_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_3_months
                ), false, TYPE_LAST_90_DAY
            )
        )
        data.add(
            TimeSelectorBean(
                ResUtils.getString(
                    R.string.time_filter_last_180_days
                ), false, TYPE_LAST_180_DAY
            )
        )
        return data
    }

    /**
     * 按用户时区获取时间段，不支持的类型返回 (0, 0)
     */
    fun getTime(type: Int): Pair<Long, Long> {
        // The zone comes from UserManager here, while getTimeArray defaults to
        // AccountManager.timeZone, so the two methods can read different sources.
        val timeZone = UserManager.getTimeZone()
        // Only total and five other types get a range. This month, last month, this year and the
        // 30, 90 and 180 day types fall to else and return (0, 0), the same as TYPE_TOTAL. For
        // example, getTime(TYPE_LAST_30_DAY) gives (0, 0), while getTimeArray(TYPE_LAST_30_DAY)
        // gives a real range.
        val time: Pair<Long, Long> = when (type) {
            TYPE_TOTAL -> Pair(0L, 0L)
            TYPE_TODAY -> TimeUtils.todayTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
            TYPE_YESTERDAY -> TimeUtils.yesterdayTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
            TYPE_THIS_WEEK -> TimeUtils.thisWeekTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
            TYPE_LAST_WEEK -> TimeUtils.lastWeekTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
            TYPE_LAST_7_DAY -> TimeUtils.latestDaysOf(7, timeZone).toUtcMillisPair(timeZone)
            else -> Pair(0L, 0L)
        }
        // Logs the type and the resulting pair through LogUtils.e on every call.
        LogUtils.e("time======$type =======$time")
        return time
    }


    /**
     * 初始化时间数组
     */
    fun getTimeArray(type: Int, timeZone: Int = AccountManager.timeZone): LongArray {
        // Index 0 holds the start and index 1 the end, both in milliseconds. Every branch
        // overwrites both slots, so the zeros are only initial values.
        val ls = longArrayOf(0L, 0L)
        // TYPE_TOTAL has no branch of its own, so it and any unknown value reach else. There the
        // end is the next midnight from DateTime.now(), which uses the JVM default zone rather
        // than the timeZone argument. For example, at 15:00 on the 10th the end is 00:00 on the
        // 11th.
        when (type) {
            TYPE_TODAY -> {
                val pair =
                    TimeUtils.todayTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_YESTERDAY -> {
                val pair =
                    TimeUtils.yesterdayTimeRangeSecond(timeZone).toUtcMillisPair(timeZone)
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_THIS_WEEK -> {
                val pair =
                    TimeUtils.thisWeekTimeRangeSecond(timeZone).toUtcMillisPair(timeZone) //本周
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_WEEK -> {
                val pair =
                    TimeUtils.lastWeekTimeRangeSecond(timeZone).toUtcMillisPair(timeZone) //上周
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_7_DAY -> {
                // latestDaysOf takes a day count. The 7, 30, 90 and 180 day types differ only in
                // this count.
                val pair = TimeUtils.latestDaysOf(7, timeZone).toUtcMillisPair(timeZone) //最近7天
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_THIS_MONTH -> {
                val pair =
                    TimeUtils.thisMonthTimeRangeSecond(timeZone).toUtcMillisPair(timeZone) //本月
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_MONTH -> {
                val pair =
                    TimeUtils.lastMonthTimeRangeSecond(timeZone).toUtcMillisPair(timeZone) //上月
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_30_DAY -> {
                val pair =
                    TimeUtils.latestDaysOf(30, timeZone).toUtcMillisPair(timeZone) //最近30天
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_90_DAY -> {
                val pair =
                    TimeUtils.latestDaysOf(90, timeZone).toUtcMillisPair(timeZone) //最近90天
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_THIS_YEAR -> {
                // The year range comes from thisYear, the one helper here without the RangeSecond
                // suffix, but it is still passed through toUtcMillisPair.
                val pair = TimeUtils.thisYear(timeZone).toUtcMillisPair(timeZone) //本年
                ls[0] = pair.first
                ls[1] = pair.second
            }
            TYPE_LAST_180_DAY -> {
                val pair =
                    TimeUtils.latestDaysOf(180, timeZone).toUtcMillisPair(timeZone) //最近180天
                ls[0] = pair.first
                ls[1] = pair.second
            }
            else -> {
                // 全部：从 0 到当前时间推移后的时间点（毫秒）
                ls[0] = 0L
                // The end value is in milliseconds, like every other branch.
                ls[1] = DateTime.now().plusDays(1).withMillisOfDay(0).millis
            }
        }
        // Returns a new array on each call, so callers may change it without affecting later
        // calls.
        return ls
    }
}

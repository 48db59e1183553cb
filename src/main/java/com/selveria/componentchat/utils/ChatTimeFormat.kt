/*
 * Turns a message timestamp, given in seconds or milliseconds, into the label shown in chat. Today
 * gets a 12-hour clock time, yesterday gets a localized label, and older or later times get a
 * month-and-day form, with the year added when it differs from the current year. formatChatTime
 * and formatChatDate share the same seconds-to-milliseconds step and day windows measured from
 * local midnight. formatChatDate drops the clock time from every case except today. When
 * MultiLanguageUtil reports a Chinese locale, patterns with 月 and 日 are used; otherwise English
 * month abbreviations are used.
 */
package com.selveria.componentchat.utils

import com.selveria.basic.R
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import org.joda.time.DateTime
import java.util.Date
import java.util.Locale

/**
 * 聊天时间格式化工具类
 * 根据消息时间与当前时间的关系动态显示格式
 */
object ChatTimeFormat {

    /**
     * 将小时转换为12小时制格式（如 14:03 -> "2:03 PM"）
     */
    private fun format12Hour(time: Long): String {
        // Values of at most ten digits are treated as seconds, so 1234567890 becomes
        // 1234567890000. Both public callers pass milliseconds that are already converted, and
        // these 13-digit values pass through unchanged.
        val t = if (time.toString().length <= 10) time * 1000 else time
        // This is the hour of day, 0 to 23, in the default time zone. If parsing fails,
        // parseIntOrZero returns 0, which falls into the AM branch.
        val hour = TimeUtils.millis2String(t, "H").parseIntOrZero()
        return if (hour >= 12) {
            // Hours 13 to 23 become 1 to 11 and 12 stays 12, so 14:03 gives "2:03 PM". The AM
            // branch relies on the "h" pattern, so hour 0 prints as 12.
            val h12 = if (hour > 12) hour - 12 else hour
            "$h12:${TimeUtils.millis2String(t, "mm")} PM"
        } else {
            "${TimeUtils.millis2String(t, "h:mm")} AM"
        }
    }

    /**
     * 格式化聊天时间
     * @param time 时间戳（秒或毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatChatTime(time: Long): String {
        // Zero or negative timestamps return an empty label before any date work is done.
        if (time <= 0) return ""
        
        // 转换为毫秒
        val t = if (time.toString().length <= 10) time * 1000 else time
        
        // 获取今天、昨天的日期范围
        val today = DateTime()
        val month = today.monthOfYear
        val day = today.dayOfMonth
        
        // This is local midnight at the start of today. Because after and before are strict, both
        // ends of each window are exclusive.
        val todayStart = DateTime(today.year, month, day, 0, 0, 0)
        val todayEnd = todayStart.plusDays(1)
        val yesterdayStart = todayStart.minusDays(1)
        
        val date = Date(t)
        
        // The branches are checked in order. A time later than today's end matches neither window
        // and falls through to the dated form.
        return when {
            // 今天：显示 12 小时制，如 2:03 PM
            date.after(todayStart.toDate()) && date.before(todayEnd.toDate()) -> {
                format12Hour(t)
            }
            // 昨天
            date.after(yesterdayStart.toDate()) && date.before(todayStart.toDate()) -> {
                // Yesterday shows a 24-hour "HH:mm" time, unlike today's 12-hour form.
                ResUtils.getString(R.string.basic_yesterday) + " " +
                        TimeUtils.millis2String(t, "HH:mm")
            }
            else -> {
                val messageTime = DateTime(t)
                val currentYear = DateTime.now().year
                val year = messageTime.year
                
                // Both years are taken in the default time zone. A message from earlier this year
                // on a non-Chinese locale prints as "d MMM, H:mm".
                if (currentYear == year) {
                    // 今年内
                    if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                        TimeUtils.millis2String(t, "M月d日 H:mm")
                    } else {
                        // Locale.ENGLISH fixes the month abbreviation no matter what language the
                        // device uses.
                        TimeUtils.millis2String(t, "d MMM, H:mm", Locale.ENGLISH)
                    }
                } else {
                    // 跨年
                    if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                        TimeUtils.millis2String(t, "yyyy年M月d日 H:mm")
                    } else {
                        TimeUtils.millis2String(t, "d MMM yyyy, H:mm", Locale.ENGLISH)
                    }
                }
            }
        }
    }
    
    /**
     * 格式化聊天时间（仅日期部分）
     */
    fun formatChatDate(time: Long): String {
        // 转换为毫秒
        val t = if (time.toString().length <= 10) time * 1000 else time
        
        // Unlike formatChatTime, this method has no guard for zero or negative input, so such
        // values go through the date branches.
        val today = DateTime()
        val month = today.monthOfYear
        val day = today.dayOfMonth
        
        val todayStart = DateTime(today.year, month, day, 0, 0, 0)
        val todayEnd = todayStart.plusDays(1)
        val yesterdayStart = todayStart.minusDays(1)
        
        val date = Date(t)
        
        return when {
            date.after(todayStart.toDate()) && date.before(todayEnd.toDate()) -> {
                // Today still yields the clock time rather than a date.
                format12Hour(t)
            }
            date.after(yesterdayStart.toDate()) && date.before(todayStart.toDate()) -> {
                // Yesterday yields only the localized label, with no time.
                ResUtils.getString(R.string.basic_yesterday)
            }
            else -> {
                val messageTime = DateTime(t)
                val currentYear = DateTime.now().year
                val year = messageTime.year
                if (currentYear == year) {
                    // 今年内
                    if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                        TimeUtils.millis2String(t, "M月d日")
                    } else {
                        TimeUtils.millis2String(t, "d MMM", Locale.ENGLISH)
                    }
                } else {
                    // 跨年
                    if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                        TimeUtils.millis2String(t, "yyyy年M月d日")
                    } else {
                        TimeUtils.millis2String(t, "d MMM yyyy", Locale.ENGLISH)
                    }
                }
            }
        }
    }
    
}

/*
 * Converts between the pattern yyyy-MM-dd'T'HH:mm:ss and display strings with SimpleDateFormat,
 * which uses the default locale and time zone. Each function logs failures through LogUtils and
 * returns a fallback instead of throwing.
 */
package com.selveria.componenttrade_export.utils

import com.blankj.utilcode.util.LogUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description 时间
 */
object ChartTimeUtils {
    /**
     * 时间格式  年
     */
    const val yearPattern = "yyyy"

    //分钟
    fun formatMinute(time: String?): String {
        val date: Date?
        return try {
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // Parsing stops after the seconds field, so any trailing text is ignored. A null or
            // unmatched time throws and ends in the catch.
            date = isoFormat.parse(time)
            val displayFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
            displayFormat.format(date)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            // The fallback is the current time without a year, unlike formatSecond and formatIso,
            // which return an empty string.
            SimpleDateFormat("MM/dd HH:mm").format(Date())
        }
    }

    //秒
    fun formatSecond(time: String?): String {
        val date: Date?
        return try {
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            date = isoFormat.parse(time)
            val displayFormat = SimpleDateFormat("yyyy/MM/dd  HH:mm:ss")
            displayFormat.format(date)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            ""
        }
    }

    //转化为iso8601时间格式
    fun formatIso(date: Date?): String? {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.format(date)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            ""
        }
    }
}

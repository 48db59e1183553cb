/*
 * Extension helpers turn the timestamp at dateList[index] into axis label text. Every failure,
 * including an out-of-range index, is printed and yields an empty string. The receiver chart
 * itself is not read.
 */
package com.selveria.componenttrade_export.ui.chart

import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.manager.AccountManager
import com.github.mikephil.charting.charts.BarLineChartBase
import org.joda.time.DateTime
import java.util.Locale

/**
 * Joda formats in the default zone with US month abbreviations.
 */
fun BarLineChartBase<*>.formatMonth(index: Int,dateList:List<Long>): String = try {
    val dateTime = DateTime(dateList[index])
    dateTime.toString("MMM", Locale.US)
} catch (e: Exception) {
    e.printStackTrace()
    ""
}
fun BarLineChartBase<*>.formatDayMonth(index: Int,dateList:List<Long>): String = try {
    val dateTime = DateTime(dateList[index])
    dateTime.toString("dd MMM", Locale.US)
} catch (e: Exception) {
    e.printStackTrace()
    ""
}

/**
 * Unlike the others, this one converts using AccountManager.timeZone.
 */
fun BarLineChartBase<*>.formatDayMonthUtc(index: Int,dateList:List<Long>): String = try {
    com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(TimeUtils.millis2Date(dateList[index]), AccountManager.timeZone, "dd MMM")
} catch (e: Exception) {
    e.printStackTrace()
    ""
}

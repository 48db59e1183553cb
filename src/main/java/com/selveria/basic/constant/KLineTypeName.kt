/*
 * K-line period codes: intraday periods are minute counts as strings, and longer periods are D, W
 * or M.
 */
package com.selveria.basic.constant

/**
 * @description: k线周期时间类型
 */
object KLineTypeName {
    const val oneMinute = "1"
    const val fiveMinutes = "5"
    const val tenMinutes = "10"
    const val fifteenMinutes = "15"
    const val twentyMinutes = "20"
    const val thirtyMinutes = "30"
    const val oneHour = "60"
    const val fourHours = "240"
    const val daily = "D"
    const val weekly = "W"
    const val monthly = "M"

    /**
     * The same spans in minutes: 1440 = 24×60, 10080 = 7×1440, 43200 = 30×1440.
     */
    const val oneDayMinutes = "1440"
    const val oneWeekMinutes = "10080"
    const val oneMonthMinutes = "43200"
}

/*
 * Date-time pattern strings in Java date-format letters, for formatting and parsing times in
 * several locales and layouts.
 */
package com.selveria.basic.constant

/**
 * 时间格式
 */
const val isoDateTimeMillis = "yyyy-MM-dd HH:mm:ss:SSS"
/**
 * SSS is milliseconds; MMM gives a locale-dependent short month name.
 */
const val shortYearTimeMillis = "dd MMM yy HH:mm:ss.SSS"
const val dayMonthYear = "dd MMM yyyy"
const val chineseMonthDay = "M月d日"
const val dayMonthShort = "d MMM"
const val chineseYearMonthDay = "yyyy年M月d日"
const val dayMonthYearShort = "d MMM yyyy"
/**
 * H and HH differ only in zero padding: 9:05 formats as 9:05 with H:mm and as 09:05 with HH:mm.
 */
const val hour24 = "H"
const val hourMinute = "H:mm"
const val minute = "mm"
const val hourMinutePadded = "HH:mm"
const val chineseMonthDayTime = "M月d日 H:mm"
const val dayMonthCommaHourMinute = "d MMM, H:mm"
const val chineseYearMonthDayTime = "yyyy年M月d日 H:mm"
const val dayMonthYearCommaHourMinuteShort = "d MMM yyyy, H:mm"
const val dayMonthYearCommaHourMinute = "dd MMM yyyy, HH:mm"
/**
 * No space after the comma, unlike dayMonthYearCommaSeconds.
 */
const val dayMonthYearCommaSecondsCompact = "dd MMM yyyy,HH:mm:ss"
const val isoDateTime = "yyyy-MM-dd HH:mm:ss"
const val slashDateTime = "yyyy/MM/dd HH:mm:ss"
const val timeWithSeconds = "HH:mm:ss"
const val slashDate = "yyyy/MM/dd"
const val dayMonthYearCommaSeconds = "dd MMM yyyy, HH:mm:ss"
const val dayMonth = "dd MMM"
const val chineseMonthDayTimePadded = "M月d日 HH:mm"
const val dayMonthCommaTimePadded = "dd MMM, HH:mm"
const val chineseYearMonthDayTimePadded = "yyyy年M月d日 HH:mm"
const val dayMonthYearHourMinute = "dd MMM yyyy HH:mm"
/**
 * Digits only, with the largest unit first, so results sort as text in time order.
 */
const val compactDate = "yyyyMMdd"
/**
 * Identical to dayMonthYearCommaSeconds, so both names give the same output.
 */
const val dayMonthYearCommaSecondsSpaced = "dd MMM yyyy, HH:mm:ss"
const val dayMonthYearHourMinuteSecond = "dd MMM yyyy HH:mm:ss"
const val monthAbbreviation = "MMM"
const val monthYear = "MMM yyyy"
const val dayMonthHourMinute = "dd MMM HH:mm"
const val compactDateTime = "yyyyMMddHHmmss"
const val underscoreDateTime = "yyyy_MM_dd_HH_mm_ss"

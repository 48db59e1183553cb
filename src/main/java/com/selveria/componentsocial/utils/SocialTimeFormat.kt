/*
 * Turns numbers into display strings for social content. formatRelativeTime takes an epoch
 * timestamp in seconds or milliseconds and returns a relative age for recent moments or a calendar
 * date for older ones. formatDuration turns a count of seconds into a zero-padded clock string.
 * Both functions are stateless: the relative form reads its text from string resources through
 * ResUtils, and the date form picks a Chinese or English pattern through MultiLanguageUtil.
 */
package com.selveria.componentsocial.utils

import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.R
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds

/**
 * 时间的格式化
 */
object SocialTimeFormat {

    /**
     * 格式化成相对时间
     */
    fun formatRelativeTime(timestamp: Long): String {
        var target = timestamp
        // Values of ten digits or fewer are treated as seconds and scaled to milliseconds, so
        // 1700000000 becomes 1700000000000, while a thirteen-digit millisecond value passes
        // through unchanged.
        if (target.toString().length <= 10) {
            target *= 1000
        }

        // The interval below depends only on the two instants, but the year check further down
        // compares now's year in the Asia/Shanghai zone with then's year in the default zone.
        val now = DateTime(DateTimeZone.forID("Asia/Shanghai"))
        val then = DateTime(target)

        val secondInterval = Seconds.secondsBetween(then, now).seconds
        when {
            // A timestamp at or after the current instant is shown as zero seconds rather than as
            // a negative age.
            secondInterval <= 0 -> {
                var content = ResUtils.getString(R.string.social_time_feed_second)
                content = String.format(content, 0)
                return content
            }
            // Below 518400 seconds the age is given in the largest whole unit, and integer
            // division truncates it, so 7199 seconds yields 1 hour.
            secondInterval < 6 * 24 * 60 * 60 -> { //小于六天
                return when {
                    secondInterval < 60 -> {
                        var content = ResUtils.getString(R.string.social_time_feed_second)
                        content = String.format(content, secondInterval)
                        content
                    }
                    secondInterval < 60 * 60 -> {
                        var content = ResUtils.getString(R.string.social_time_feed_min)
                        content = String.format(content, secondInterval / 60)
                        content
                    }
                    secondInterval < 24 * 60 * 60 -> {

                        var content = ResUtils.getString(R.string.social_time_feed_hour)
                        content = String.format(content, secondInterval / (60 * 60))
                        content
                    }
                    else -> {
                        // This branch is reached only from 86400 to 518399 seconds, so the day
                        // count here is 1 to 5.
                        var content = ResUtils.getString(R.string.social_time_feed_day)
                        content = String.format(content, secondInterval / (60 * 60 * 24))
                        content
                    }
                }
            }

            // Six days or more ago but within the same calendar year, the date shows month and day
            // without the year.
            now.year - then.year < 1 -> {//同一年

                return if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                    TimeUtils.millis2String(
                        target, "M月d日"
                    )
                } else {
                    TimeUtils.millis2String(target, "dd MMM", Locale.ENGLISH)
                }
            }
            else -> {
                // Earlier years add the year to the pattern; the English patterns use
                // Locale.ENGLISH so month names stay in English whatever the device locale.
                return if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                    TimeUtils.millis2String(
                        target, "yyyy年M月d日"
                    )
                } else {
                    TimeUtils.millis2String(target, "dd MMM yyyy", Locale.ENGLISH)
                }
            }
        }
    }


    /**
     * Takes a length in seconds and returns mm:ss below one hour and hh:mm:ss from one hour on.
     * Each part is padded to two digits when it is below 10, while hours of 100 or more keep all
     * their digits.
     */
    fun formatDuration(duration: Long): String {

        when {
            duration < 10 -> {
                return "00:0$duration"
            }

            duration < 60 -> {
                return "00:$duration"
            }

            duration < 60 * 60 -> {
                // Splits the value into whole minutes and leftover seconds, so 125 gives min 2,
                // second 5 and the result 02:05.
                val min = duration / 60
                val second = duration - min * 60
                when {
                    min < 10 -> {
                        return if (second < 10) {
                            "0$min:0$second"
                        } else {
                            "0$min:$second"

                        }
                    }

                    else -> {

                        return if (second < 10) {
                            "$min:0$second"
                        } else {
                            "$min:$second"
                        }
                    }
                }
            }

            else -> {
                // Whole hours are taken first, then minutes and seconds from the remainder, so
                // 3725 gives hour 1, restS 125, min 2, sec 5 and the result 01:02:05.
                val hour = duration / (60 * 60)
                val restS = duration - hour * 60 * 60
                val min = restS / 60
                val sec = restS - min * 60
                when {
                    hour < 10 -> {
                        return when {
                            min < 10 -> {
                                if (sec < 10) {
                                    "0$hour:0$min:0$sec"
                                } else {
                                    "0$hour:0$min:$sec"
                                }
                            }
                            else -> {
                                if (sec < 10) {
                                    "0$hour:$min:0$sec"
                                } else {
                                    "0$hour:$min:$sec"
                                }
                            }
                        }
                    }
                    else -> {

                        return when {
                            min < 10 -> {
                                if (sec < 10) {
                                    "$hour:0$min:0$sec"
                                } else {
                                    "$hour:0$min:$sec"
                                }
                            }
                            else -> {
                                if (sec < 10) {
                                    "$hour:$min:0$sec"
                                } else {
                                    "$hour:$min:$sec"
                                }
                            }
                        }
                    }
                }

            }
        }

    }
}

/*
 * Maps one follow record to a display row: plain fields copy over with empty-string fallbacks, the
 * follow length becomes a whole week count and unit, and SpanUtils builds the styled
 * country-duration and profit texts. For past follows the span ends at stop time and a date range
 * is appended.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.FollowListBean
import kotlin.math.ceil

fun FollowListBean.convert(isHistoryFollow: Boolean = false): FollowingItemDataModel =
    FollowingItemDataModel().apply {
        userId = this@convert.followerUserId
        account = this@convert.followerAccount ?: ""
        sid = this@convert.followerServerId
        accountUI =
            "${ResUtils.getString(R.string.follow_trader_following_item_ac)} ${this@convert.followerAccount ?: ""}"
        avatarUrl = this@convert.smallAvatarUrl ?: ""
        countryUrl = AreaCodeUtil.getNationIcon(this@convert.nationalCode ?: "")
        // Seconds are divided by 604800 per week, rounded up, then raised to at least 1: 10 days
        // (864000 s) gives 1.43, so 2 weeks.
        val followWeek = ceil(when {
            isHistoryFollow -> {
                (this@convert.stopTimestamp - this@convert.followTimestamp).toDouble() / (3600 * 24 * 7)
            }
            // A follow time of zero or less counts as one week rather than measuring from the
            // epoch.
            this@convert.followTimestamp <= 0 -> 1.0
            else -> (System.currentTimeMillis() / 1000.0 - this@convert.followTimestamp) / (3600 * 24 * 7)
        }).let { if (it < 1.0) 1.0 else it }
        // The plural unit is used only above one week, since followWeek is never below 1.
        val weekUnit = if (followWeek > 1) {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks)
        } else {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_week)
        }
        val startAndEndTime = if (isHistoryFollow) {
            val followTimestamp = this@convert.followTimestamp
            // Timestamps are in seconds, so both are scaled to milliseconds before formatting as
            // dd MMM yyyy with the account's time zone.
            val startDate = com.blankj.utilcode.util.TimeUtils.millis2Date(followTimestamp * 1000)
            val startTime =
                TimeUtils.transGMTtoUtcTime(startDate, AccountManager.timeZone, "dd MMM yyyy")
            val stopDate = com.blankj.utilcode.util.TimeUtils.millis2Date(this@convert.stopTimestamp * 1000)
            val stopTime =
                TimeUtils.transGMTtoUtcTime(stopDate, AccountManager.timeZone, "dd MMM yyyy")
            "($startTime - $stopTime)"
        } else ""
        val country = AreaCodeUtil.getCountryByTwoCode(
            this@convert.nationalCode
        )?.enName ?: ""
        // In SpanUtils each setter styles the segment appended just before it, so the auxiliary
        // color goes on the separator and the cached typeface on the week number.
        countryAndTime = SpanUtils()
            .append(country)
            .append(" · ")
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            .append(followWeek.toInt().toString())
            .setTypeface(typefaceCache)
            .append(" ")
            .append(weekUnit)
            .append(startAndEndTime)
            .create()
        // Reads as the dollar investment, then a comma and the follow ratio as a whole percent
        // inside the string resource.
        investment = "${
            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                this@convert.investment
            )
        } ," +
                ResUtils.getString(
                    R.string.follow_trader_profit_investment_percent_by,
                    DoubleUtil.formatPercentageInt(this@convert.followRatio)
                )
        profitFollowing = SpanUtils()
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.profitByFollowing))
            .setForegroundColor(
                NumberColorUtils.getColorOfValueDirect(this@convert.profitByFollowing)
            ).create()
    }

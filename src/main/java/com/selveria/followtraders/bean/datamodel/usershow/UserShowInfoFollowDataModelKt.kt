/*
 * Maps a follower profile response into UserShowInfoFollowDataModel in one pass inside apply.
 * Flags come first, from whether a signal account exists and whether the follower is the logged-in
 * user. Identity, image and signal fields follow, then a series of SpanUtils lines, each a label,
 * a space and a bold value. Two lines carry elapsed time, rounded up and never below one. The
 * following line links the signal name to that signal's profile page.
 */
@file:JvmName("UserShowInfoFollowDataModelKt")

package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.UserShowInfoFollowResponse
import com.selveria.followtraders.ui.activity.UserShowActivity
import kotlin.math.ceil

/**
 * 转化数据
 */
fun UserShowInfoFollowResponse.convert(): UserShowInfoFollowDataModel {
    return UserShowInfoFollowDataModel().apply {
        userid = this@convert.followerUserId
        originAccount = this@convert.followerAccount ?: ""
        // A follower with no signal account is treated as not activated, and this one flag drives
        // both the following tab and the settings entry below.
        isNotActivated = this@convert.signalAccount.isNullOrBlank()
        showFollowingTab = !isNotActivated
        // Settings show only on the logged-in user's own, activated profile, so someone else's
        // profile or an inactive one hides them.
        showSetting = this@convert.followerUserId == UserManager.getUserId() && !isNotActivated
        name = ResUtils.getString(R.string.follow_trader_user_show_info_desc_ac) + ' ' + (this@convert.followerAccount
                ?: "")
        // The account line stays empty here because the account number is already part of name.
        account = ""
        avatarUrl = this@convert.avatarUrl ?: ""
        countryUrl = AreaCodeUtil.getNationIcon(this@convert.nationalCode ?: "")
        coverUrl = this@convert.coverUrl ?: ""

        tradeSid = this@convert.signalServerId
        tradeAccount = this@convert.signalAccount ?: ""
        tradeName = this@convert.signalName ?: ""

        // Timestamps are compared in seconds, so createTimestamp must be epoch seconds. For
        // example, an account created 10 days ago gives 864000 / 604800 ≈ 1.43, which rounds up to
        // 2 weeks. A zero timestamp ends at 1, and so does a future one, whose difference is
        // negative.
        val week = if (this@convert.createTimestamp > 0) {
            ceil((System.currentTimeMillis() / 1000.0 - this@convert.createTimestamp) / 604800)
        } else {
            1.0
        }.let { if (it < 1) 1.0 else it }
        // The plural unit is chosen only when the count exceeds one, so exactly 1 uses the
        // singular string.
        val weekType = if (week > 1) {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks)
        } else {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_week)
        }

        // Builds the country name, a spaced grey dot image, then the week count. With an unknown
        // country code the name part is empty, but the dot and the count still appear.
        countryAndTime = SpanUtils()
            .append(AreaCodeUtil.getCountryByTwoCode(this@convert.nationalCode)?.enName ?: "")
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            .appendImage(R.drawable.follow_trader_shape_gray_dot, SpanUtils.ALIGN_CENTER)
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            .append(week.toInt().toString()).setTypeface(typefaceCache)
            .append(" ").append(weekType).create()
        // Each SpanUtils style call applies to the segment appended just before it, so only the
        // value, not the label, is bold, coloured and set in the cached typeface.
        equityFollow = SpanUtils()
            .append(ResUtils.getString(com.selveria.basic.R.string.basic_equity)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.equity)).setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()
        floatingFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_floating_pl)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.floating)).setBold()
            .setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()

        profitFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_profit)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.totalProfit)).setBold()
            .setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()

        // Uses the same rounding as the week count, but per day. Following for 36 hours gives 1.5,
        // shown as 2 days, and a missing follow time shows 1 day.
        val day = if (this@convert.followTimestamp > 0) {
            ceil((System.currentTimeMillis() / 1000.0 - this@convert.followTimestamp) / 86400)
        } else {
            1.0
        }.let { if (it < 1) 1.0 else it }
        val dayType = if (day > 1) {
            ResUtils.getString(R.string.follow_trader_user_info_days)
        } else {
            ResUtils.getString(R.string.follow_trader_user_info_day)
        }

        // Reads as the label, the follow ratio formatted into a percentage string, the day count
        // between commas, and then the signal name in blue.
        followingByFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_user_show_follow_info_following)).append(" ")
            .append(
                ResUtils.getString(
                    R.string.follow_trader_profit_investment_percent_by,
                    DoubleUtil.formatPercentageInt(
                        this@convert.followRatio
                    )
                )
            ).setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .append(" , ${day.toInt()} $dayType ,").setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .append(" ").setTypeface(typefaceCache)
            .append(this@convert.signalName ?: "").setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_blue_color))
            .setClickSpan(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_blue_color), false) {
                // Tapping the signal name opens that signal's profile with its user id, account
                // and server id. The click span is attached to the name segment only.
                UserShowActivity.start(
                    this@convert.signalUserId,
                    this@convert.signalAccount,
                    this@convert.signalServerId,
                    true
                )
            }
            .create()
        investmentFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_following_amount_title)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.investment)).setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()
        maximumProfitFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_signal_item_search_max_profit)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.maximumProfit)).setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()
        maximumLossFollow = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_signal_item_search_max_loss)).append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.maximumLoss)).setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()
    }
}

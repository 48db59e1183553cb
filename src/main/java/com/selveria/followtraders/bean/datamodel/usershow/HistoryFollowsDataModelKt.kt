/*
 * Builds a HistoryFollowsDataModel from a FollowListBean. Identity fields are copied, with null
 * strings turned into empty ones. The follow period becomes a week count and a date range in the
 * account's time zone. Each metric is built with SpanUtils as a plain label followed by a value
 * drawn in the main text color and the cached typeface. The profit value takes its color from its
 * own amount.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils.millis2Date
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.response.FollowListBean
import com.selveria.followtraders_export.R
import kotlin.math.ceil

fun FollowListBean.convertToHistoryPageModel(): HistoryFollowsDataModel {
    return HistoryFollowsDataModel().apply {
        userId = signalUserId
        account = signalAccount ?: ""
        sid = signalServerId
        // The labelled receiver is needed because the model has a signalName field with the same
        // name.
        name = this@convertToHistoryPageModel.signalName ?: ""
        avatarUrl = signalSmallAvatarUrl ?: ""
        countryUrl = AreaCodeUtil.getNationIcon(nationalCode ?: "")

        // Follow duration in weeks, at least one
        var weeks = ceil((stopTimestamp - followTimestamp) / (86400.0 * 7))
        // A zero or negative span gives 0 or less after ceil, so it is shown as 1 week.
        if (weeks < 1) {
            weeks = 1.0
        }
        // The plural string is used only for 2 or more weeks.
        val time = if (weeks > 1) {
            ResUtils.getString(R.string.follow_trader_user_info_weeks)
        } else {
            ResUtils.getString(R.string.follow_trader_user_info_week)
        }
        // The seconds are multiplied by 1000 to give milliseconds, then formatted as, for example,
        // "3 Mar 2024" in AccountManager.timeZone.
        val startTime =
            TimeUtils.transGMTtoUtcTime(millis2Date(followTimestamp * 1000), AccountManager.timeZone, "d MMM yyyy")
        val stopTime =
            TimeUtils.transGMTtoUtcTime(millis2Date(stopTimestamp * 1000), AccountManager.timeZone, "d MMM yyyy")

        val countryBean = AreaCodeUtil.getCountryByTwoCode(nationalCode)
        // When no country is found, the prefix is just " · ".
        val countryPrefix = (countryBean?.enName ?: "") + " · "
        // In SpanUtils a setter styles the span appended just before it. Here the color goes to
        // the country prefix and the typeface goes to the week number.
        countryAndTime = SpanUtils()
            .append(countryPrefix)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            .append(weeks.toInt().toString()).setTypeface(typefaceCache)
            .append(" $time")
            .append("($startTime - $stopTime)")
            .create()
            .toString()

        // Only the percentage part gets the color and typeface, because both setters follow its
        // append.
        followingBy = SpanUtils().append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_following_by))
            .append(" ${DoubleUtil.formatPercentageInt(followRatio)}")
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        profitSharing = SpanUtils()
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_profit_sharing))
            .append(" ")
            .append(DoubleUtil.formatPercentageInt(profitSharingRatio))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        stopEquity = SpanUtils()
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_stop_equity))
            .append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(equity))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        // ordersByFollowing is cut to a whole number, not rounded.
        orders = SpanUtils()
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_orders))
            .append(" ")
            .append(ordersByFollowing.toInt().toString())
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        // The labelled receiver reads the bean's maximumProfit, not the model field of the same
        // name. The same holds for maximumLoss below.
        maximumProfit = SpanUtils()
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_max_profit))
            .append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convertToHistoryPageModel.maximumProfit))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        maximumLoss = SpanUtils()
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_signal_item_search_max_loss))
            .append(" ")
            .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convertToHistoryPageModel.maximumLoss))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        // The color is picked from the sign and value of profitByFollowing by NumberColorUtils.
        profit = SpanUtils().append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(profitByFollowing))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(profitByFollowing))
            .create()

    }
}

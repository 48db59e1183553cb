/*
 * Holds and builds the display model for a signal-provider profile. The model keeps the raw
 * response in originModel, and it keeps the description twice, as plain text and as a styled line.
 * setTranslation can later fill a separate translated line. The convert extension fills everything
 * in one apply block: visibility flags from whether the viewer owns or already follows the signal,
 * identity fields, a trading-weeks line, label-plus-bold-value spans, the views and follower-count
 * lines, and the description. Nothing is computed lazily, so the model reflects the response and
 * the clock at conversion time.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse
import java.io.Serializable
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componenttrade_export.utils.YAxisUtil
import kotlin.math.ceil
import com.selveria.followtraders.expand.SpanColorHelper

/**
 * 个人详情, 信号源 数据
 */
class UserShowInfoSignalDataModel : UserShowInfoBaseDataModel(), Serializable {

    var isFavorite = false

    /** 原 对象 **/
    var originModel: UserShowInfoSignalResponse? = null
    /**
     * Cleared by convert when the viewer already follows this signal or owns it.
     */
    var showFollowButton = true
    var totalProfitSignal: CharSequence = ""
    var maxDDSignal: CharSequence = ""
    var equitySignal: CharSequence = ""
    var mininumInvestmentSignal: CharSequence = ""
    var profitSharingSignal: CharSequence = ""
    var amountFollowingSignal: CharSequence = ""
    var profitFollowingSignal: CharSequence = ""
    var followingAccount: CharSequence = ""
    var showViews = true
    var showDesc = true
    var viewsSignal: CharSequence = ""
    var descSignal: CharSequence = ""
    /**
     * Kept as a plain String, unlike descSignal, which prefixes a bold title.
     */
    var descOriginSignal = ""// 原描述
    var descTranslationSignal: CharSequence = ""// 翻译描述

    /** 翻译描述 **/
    fun setTranslation(translation: String) {
        // Replaces any earlier translation. The title resource is the same one used for
        // descSignal, so both lines share a bold heading.
        this.descTranslationSignal = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_user_show_info_desc_title)).setBold()
            .append(" ").append(translation)
            .create()
    }

    companion object {
        fun empty(): UserShowInfoSignalDataModel {
            return UserShowInfoSignalDataModel()
        }
    }
}

fun UserShowInfoSignalResponse.convert(): UserShowInfoSignalDataModel {
    // Aliased as it so the response stays reachable inside apply, where this is the model. The
    // later map lambda shadows this alias with each list item.
    val it = this
    return UserShowInfoSignalDataModel().apply {
        originModel = it
        userid = it.userId
        val openAccount = it.account ?: ""
        this.originAccount = openAccount
        showSetting = it.userId == UserManager.getUserId()
        // Details show when the response allows it, when the viewer follows this signal
        // (followingAccount non-blank), or when the viewer is its owner, so owners and followers
        // always see them.
        showDetail = it.isDisplayDetail || (!it.followingAccount.isNullOrBlank() || it.userId == UserManager.getUserId())
        // The follow button appears only for a viewer who neither follows nor owns the signal. It
        // is exactly the negation of the follow and owner parts of showDetail.
        showFollowButton = it.followingAccount.isNullOrBlank() && it.userId != UserManager.getUserId()
        followingAccount = if (it.followingAccount.isNullOrBlank()) {
            ""
        } else {
            // This text is non-blank only when the viewer follows this signal, and it ends with an
            // ellipsis.
            ResUtils.getString(R.string.follow_trader_user_show_info_desc_ac) + it.followingAccount + " " + ResUtils.getString(R.string.follow_trader_following_count) + "..."
        }
        name = it.name ?: ""
        account = ResUtils.getString(R.string.follow_trader_user_show_info_desc_ac) + " " + openAccount
        avatarUrl = it.avatarUrl ?: ""
        countryUrl = AreaCodeUtil.getNationIcon(it.nationalCode ?: "")
        coverUrl = it.coverUrl ?: ""
        isFavorite = it.isFavorite

        val createTime = it.createTimestamp
        // 604800 seconds per week; at least one week is shown
        val tradingWeeks = ceil(
            if (createTime > 0) {
                (System.currentTimeMillis() / 1000.0 - it.createTimestamp) / 604800
            } else {
                1.0
            }
        ).run {
            // Here ceil runs on the whole if, so the 1.0 fallback passes through unchanged. Only a
            // future createTimestamp, which yields zero or less, needs this clamp.
            return@run if (this < 1.0) {
                1.0
            } else {
                this
            }
        }
        // For example, 3 days since creation gives 0.43, which rounds up to 1, so the singular
        // unit is used. Eight days gives 2 and the plural.
        val timeUnit = if (tradingWeeks > 1) {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks)
        } else {
            ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_week)
        }
        countryAndTime = SpanUtils()
            .append(AreaCodeUtil.getCountryByTwoCode(it.nationalCode)?.enName ?: "")
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            .appendImage(R.drawable.follow_trader_shape_gray_dot, SpanUtils.ALIGN_CENTER)
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            .append(tradingWeeks.toInt().toString())
            .setTypeface(typefaceCache)
            .append(" ")
            .append(timeUnit)
            .create()

        // Each stat line starts from its label resource via SpanTextBuilder with a single-space
        // separator, then appends the value. The style calls after append apply to that value
        // only.
        totalProfitSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_total_profit,
            SpanUtils(),
            " "
        ).append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.totalProfit))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        // Max drawdown and profit sharing are percentages, formatted with formatPercentage and
        // formatPercentageInt. The other stat lines are amounts formatted by
        // addDollarUnitOf2DecimalAndSetComma.
        maxDDSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_signal_item_search_max_dd,
            SpanUtils(),
            " "
        ).append(DoubleUtil.formatPercentage(it.maxDD))
            .setBold()
            .setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()

        equitySignal = SpanTextBuilder.appendResString(
            com.selveria.basic.R.string.basic_equity,
            SpanUtils(),
            " "
        ).append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.equity))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        mininumInvestmentSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_user_show_info_min_investment,
            SpanUtils(),
            " "
        ).append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.minimumInvestment))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        profitSharingSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_profit_sharing,
            SpanUtils(),
            " "
        ).append(DoubleUtil.formatPercentageInt(it.profitSharingRatio))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        amountFollowingSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_following_amount_title,
            SpanUtils(),
            " "
        ).append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.followingAmount))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        profitFollowingSignal = SpanTextBuilder.appendResString(
            R.string.follow_trader_profit_by_following,
            SpanUtils(),
            " "
        ).append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.profitByFollowing))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(typefaceCache)
            .create()

        showViews = true

        // The view count comes first, formatted by YAxisUtil.formatAxisLabel after widening to
        // Double, then the views label.
        viewsSignal =
            SpanColorHelper.appendWithColor(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(YAxisUtil.formatAxisLabel(it.views.toDouble()))
                    .setBold(),
                " "
            ).append(ResUtils.getString(R.string.follow_trader_user_show_info_views))
                .create()

        // Each following user adds one avatar URL, preferring smallAvatarUrl, then avatarUrl, then
        // an empty string, so the added entries match followingList one to one.
        followingList.addAll(it.followingList.map {
            it.smallAvatarUrl ?: (it.avatarUrl ?: "")
        })
        val followCount = it.followingCount
        showFollowCount = true

        // The ··· prefix appears only when followingCount exceeds 3, so 4 followers show "··· 4"
        // while 3 shows just "3". The comma-formatted count and the following label come after it.
        this.followCount =
            SpanColorHelper.appendWithColor(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(if (followCount > 3) "··· " else "")
                    .setBold()
                    .setForegroundColor(
                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    )
                    .append(DoubleUtil.setCommaDouble(followCount))
                    .setBold(),
                " "
            ).append(ResUtils.getString(R.string.follow_trader_following_count))
                .create()

        // The same description feeds the plain copy and the styled line, and a null one becomes
        // empty text.
        descOriginSignal = it.description ?: ""
        descSignal = SpanUtils()
            .append(ResUtils.getString(R.string.follow_trader_user_show_info_desc_title))
            .setBold()
            .append(" ")
            .append(it.description ?: "")
            .create()

        // A blank or null description hides the section, even though descSignal still holds the
        // bold title.
        showDesc = !it.description.isNullOrBlank()
    }
}

/*
 * Turns follow-trading server responses into SignalUserModel list rows whose display fields are
 * already-formatted styled text. Two companion converters do the work: convertToModel builds one
 * row per SignalResponse and emphasises whichever metric matches its orderBy key.
 * convertManagementToModel builds a row only for type 2 entries that carry a signal payload or
 * type 3 entries that carry a follower payload. Both read strings and colours through ResUtils and
 * format amounts and percentages through DoubleUtil. Each returns a new list in input order, which
 * is empty when the input is null.
 */
package com.selveria.followtraders.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.FollowTraderType
import com.selveria.followtraders.bean.response.ManagementResponse
import com.selveria.followtraders_export.bean.response.SignalResponse
import java.util.ArrayList

/**
 * Row data for one trader entry. Text fields are CharSequence so the converters can store
 * SpanUtils output with per-segment colour, bold and typeface, and the view can set them directly.
 * A field that a converter does not fill keeps its empty or default value.
 */
class SignalUserModel : ListBaseDataModel {
    var userId: Int = 0

    var signalId: Int = 0

    var serverId: Int = 0

    var account: String = ""

    var name: String = ""

    var avatarUrl: String = ""

    var nationalUrl: String = ""

    /**
     * Styled follower-count line. In convertToModel it starts with the week count since creation;
     * in the management signal branch it holds only the count and its label.
     */
    var followingCount: CharSequence = ""

    /**
     * Defaults to true. Converters copy isDisplayDetail only when it is exactly true, so a null
     * flag becomes false, while follower rows always set true.
     */
    var displayDetail: Boolean = true

    var equity: CharSequence = ""

    var totalProfitSharing: CharSequence = ""

    var profitSharingRatio: CharSequence = ""

    var minimumInvestment: CharSequence = ""

    var followerProfit: CharSequence = ""

    var followingAmount: CharSequence = ""

    var totalProfit: CharSequence = ""

    /**
     * Set true only when the response flag is exactly true; null counts as false.
     */
    var isFavorite: Boolean = false

    /**
     * Content differs by source: plain "A/C <account>" for management signal rows, the raw signal
     * account for follower rows, and a span or empty string in convertToModel.
     */
    var followingAccount: CharSequence = ""

    /**
     * Avatar URLs of the people following this entry, in response order, each preferring the small
     * avatar URL when it is non-empty.
     */
    var followingList: List<String> = arrayListOf()

    /**
     * Mutable row type returned by getItemType. Both management branches overwrite it with
     * ManagementType.
     */
    var type = FollowTraderType.SignalType

    /**
     * The result is whatever the converter assigned to type: SignalType by default and in
     * convertToModel, ManagementType for every row from convertManagementToModel.
     */
    override fun getItemType(): Int {
        return type
    }

    /**
     * Floating P/L line, filled only for follower rows in convertManagementToModel.
     */
    var floatingFollow: CharSequence = ""//floatingPL
    /**
     * Combined line holding either the follow ratio, week count and signal name, or the follow
     * history count. It is filled only for follower rows.
     */
    var followingSignalby: CharSequence = ""//followRatio signalName followHistoryCount
    /**
     * Total-profit label, filled only by convertToModel. It is kept apart from totalProfit so the
     * label can be emphasised by orderBy while the value keeps its own sign-based colour.
     */
    var totalProfitTitle: CharSequence = ""
    /**
     * Stays true unless the follower branch sets it false. convertToModel never changes it.
     */
    var isSignal: Boolean = true

    companion object {

        /**
         * Builds rows from mixed management entries. Type 2 reads the nested signal and type 3
         * reads the nested follower. Any other type, or a matching type whose payload is null,
         * adds nothing, so the result can be shorter than the input.
         */
        fun convertManagementToModel(dataModels: List<ManagementResponse>?): List<SignalUserModel> {
            val list: MutableList<SignalUserModel> = ArrayList()
            dataModels?.forEach {
                val id = it.serverId
                val account = it.account
                // Dispatches on the numeric entry type. Only the literals 2 and 3 produce rows.
                when (it.type) {
                    2 -> {
                        it.signal?.let { itemMode ->
                            val itemModel = SignalUserModel()
                            // Both branches share ManagementType, so isSignal is the field that
                            // tells a signal row from a follower row.
                            itemModel.type = FollowTraderType.ManagementType
                            itemModel.isSignal = true
                            itemModel.userId = itemMode.userId
                            itemModel.signalId = itemMode.signalId
                            itemModel.account = itemMode.account
                            itemModel.serverId = itemMode.serverId
                            // Null avatar and name become empty strings, which keeps the non-null
                            // String fields valid.
                            itemModel.avatarUrl = itemMode.avatarUrl ?: ""
                            itemModel.name = itemMode.name ?: ""
                            // A null national code is passed to AreaCodeUtil as an empty string,
                            // so the lookup always receives a non-null value.
                            itemModel.nationalUrl = AreaCodeUtil.getNationIcon(
                                itemMode.nationalCode
                                    ?: ""
                            )
                            itemModel.displayDetail = itemMode.isDisplayDetail == true

                            // Here followingAccount is a plain string rather than a span.
                            itemModel.followingAccount = "A/C ${itemMode.account}"
                            // Count, space, label, trailing space. apply lets the chained calls
                            // act on the new SpanUtils before create() builds the text.
                            val followingCount = SpanUtils().apply {
                                append(itemMode.followingCount.toString()).append(" ")
                                append(ResUtils.getString(R.string.follow_trader_following_count))
                                    .append(" ")
                            }.create()

                            itemModel.followingCount = followingCount
                            itemModel.isFavorite = itemMode.isFavorite == true

                            itemModel.equity =
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.equity)

                            // SpanUtils style calls affect only the most recently appended
                            // segment. The label and the space stay unstyled, and only the
                            // percentage gets the typeface and main colour.
                            itemModel.profitSharingRatio = SpanUtils().apply {
                                append(ResUtils.getString(R.string.follow_trader_profit_sharing))
                                    .append(" ")
                                    .append(
                                        DoubleUtil.formatPercentageInt(
                                            itemMode.profitSharingRatio
                                        )
                                    )
                                    .setTypeface(typefaceCache)
                                    .setForegroundColor(
                                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                    )
                            }.create()

                            // Label, then a single segment made of a leading space and the
                            // formatted minimum investment. Only that value segment is styled.
                            itemModel.minimumInvestment = SpanUtils().apply {
                                append(ResUtils.getString(R.string.follow_trader_min_investment))
                                    .append(
                                        " ${
                                            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                                                itemMode.minimumInvestment
                                            )
                                        }"
                                    )
                                    .setTypeface(typefaceCache)
                                    .setForegroundColor(
                                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                    )
                            }.create()

                            // Same label-plus-value pattern as the minimum investment, built from
                            // profitByFollowing.
                            itemModel.followerProfit = SpanUtils().apply {
                                append(ResUtils.getString(R.string.follow_trader_profit_by_following))
                                    .append(
                                        " ${
                                            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                                                itemMode.profitByFollowing
                                            )
                                        }"
                                    )
                                    .setTypeface(typefaceCache)
                                    .setForegroundColor(
                                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                    )
                            }.create()

                            // Same label-plus-value pattern, built from followingAmount.
                            itemModel.followingAmount = SpanUtils().apply {
                                append(ResUtils.getString(R.string.follow_trader_amount_following))
                                    .append(
                                        " ${
                                            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                                                itemMode.followingAmount
                                            )
                                        }"
                                    )
                                    .setTypeface(typefaceCache)
                                    .setForegroundColor(
                                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                    )
                            }.create()

                            // No label. The colour is chosen from the total profit value itself by
                            // NumberColorUtils, so the display follows the sign of the number.
                            itemModel.totalProfit = SpanUtils().apply {
                                append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.totalProfit))
                                    .setForegroundColor(
                                        NumberColorUtils.getColorOfValueDirect(
                                            itemMode.totalProfit
                                        )
                                    )
                            }.create()

                            // TextUtils.isEmpty treats null and "" alike, so an entry whose small
                            // URL is missing or empty falls back to avatarUrl.
                            val followingList: MutableList<String> = mutableListOf()
                            itemMode.followingList.forEach { followingListBean ->
                                followingList.add(
                                    if (!TextUtils.isEmpty(followingListBean.smallAvatarUrl)) followingListBean.smallAvatarUrl else followingListBean.avatarUrl
                                )
                            }
                            itemModel.followingList = followingList
                            // Runs only inside let, so an entry whose signal is null is skipped
                            // entirely.
                            list.add(itemModel)
                        }
                    }
                    // Follower row: identity comes from the follower* fields, and the text fields
                    // describe the follower's position.
                    3 -> {
                        it.follower?.let { follower ->
                            val itemModel = SignalUserModel()
                            itemModel.type = FollowTraderType.ManagementType
                            itemModel.isSignal = false
                            itemModel.userId = follower.followerUserId
                            // signalId is fixed at 0 for follower rows.
                            itemModel.signalId = 0
                            itemModel.serverId = follower.followerServerId
                            itemModel.account = follower.followerAccount
                            itemModel.avatarUrl = follower.avatarUrl ?: ""
                            // The display name is the follower account with an "A/C " prefix, not
                            // a name field.
                            itemModel.name = "A/C ${follower.followerAccount}"
                            itemModel.nationalUrl = AreaCodeUtil.getNationIcon(
                                follower.nationalCode ?: ""
                            )
                            // Follower rows always allow detail display, whatever the payload
                            // says.
                            itemModel.displayDetail = true

                            // Null becomes an empty string for storage. The following/history test
                            // below checks the original nullable field, which TextUtils.isEmpty
                            // treats the same way.
                            val signalAccount = follower.signalAccount ?: ""
                            itemModel.followingAccount = signalAccount

                            // floatingPL
                            itemModel.floatingFollow = SpanUtils()
                                .append(ResUtils.getString(R.string.follow_trader_floating_pl))
                                .append(" ")
                                .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(follower.floating))
                                .setTypeface(typefaceCache)
                                .setForegroundColor(NumberColorUtils.getColorOfValueDirect(follower.floating))
                                .create()

                            // profitByFollowing
                            val profitByFollowing = SpanUtils().apply {
                                append(ResUtils.getString(R.string.follow_trader_profit_by_following))
                                    .append(
                                        " ${
                                            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                                                follower.profitByFollowing
                                            )
                                        }"
                                    )
                                    .setTypeface(typefaceCache)
                                    .setForegroundColor(
                                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                    )
                            }.create()
                            // The label and space stay plain. The formatted amount segment gets
                            // the typeface and main colour.
                            itemModel.followerProfit = profitByFollowing

                            // equity
                            itemModel.equity =
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(follower.equity)

                            // followRatio signalName followHistoryCount
                            if (!TextUtils.isEmpty(follower.signalAccount)) {// following
                                // Week count since following started. The timestamp is compared
                                // with the current time in seconds and divided by 604800 seconds
                                // per week, rounding up. Example: 1,000,000 seconds elapsed gives
                                // 1.65, which ceil makes 2. A timestamp of 0 or less yields 1
                                // directly.
                                var weekCountInt =
                                    if (follower.followTimestamp > 0) Math.ceil(
                                        (System.currentTimeMillis() / 1000 - follower.followTimestamp) / (60 * 60 * 24 * 7).toDouble()
                                    ).toInt() else 1

                                // A future timestamp makes the elapsed time negative, so ceil
                                // gives 0 or less. The clamp keeps the display at a minimum of 1.
                                if (weekCountInt < 1) {
                                    weekCountInt = 1
                                }

                                // The plural string is chosen only for counts above 1, so exactly
                                // 1 reads singular.
                                val weeksStr = if (weekCountInt > 1)
                                    ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks) else
                                    ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_week)

                                // Builds "<following> <week_by> <ratio> , <n> <weeks> , <signal
                                // name>". Each setForegroundColor or setTypeface styles only the
                                // segment appended just before it, so the first "following" word
                                // and its space keep the default style. The ratio and week number
                                // get the typeface. A null signal name becomes empty.
                                val signalName = SpanUtils().apply {
                                    append(ResUtils.getString(R.string.follow_trader_following))
                                        .append(" ")
                                        .append(ResUtils.getString(R.string.follow_trader_following_week_by))
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append(" ${DoubleUtil.formatPercentageInt(follower.followRatio)}")
                                        .setTypeface(typefaceCache)
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append(" , ")
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append("${weekCountInt}".plus(" "))
                                        .setTypeface(typefaceCache)
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append(weeksStr)
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append(" , ")
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                        .append(follower.signalName ?: "")
                                        .setForegroundColor(
                                            ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                                        )
                                }.create()
                                // Only follower rows with a non-empty signal account reach this
                                // assignment.
                                itemModel.followingSignalby = signalName
                            } else { // history
                                // History case for followers with no current signal account. The
                                // colour call sits outside apply but still acts on the last
                                // appended segment, so only the " <count>" part is coloured.
                                val signalName = SpanUtils().apply {
                                    append(ResUtils.getString(R.string.follow_trader_follow_history_count))
                                        .append(" ${follower.followHistoryCount}")
                                }.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                                    .create()
                                itemModel.followingSignalby = signalName
                            }

                            // Runs only when the follower payload is non-null, matching the skip
                            // rule of the signal branch.
                            list.add(itemModel)
                        }
                    }
                }
            }
            return list
        }


        /**
         * 数据类型转换
         */
        fun convertToModel(
            dataModels: List<SignalResponse>?,
            orderBy: String = ""
        ): List<SignalUserModel> {

            // Builds one SignalType row per SignalResponse, in order. orderBy selects which metric
            // is emphasised: that metric's label is drawn in the main colour and bold, and other
            // labels use the secondary colour. A value matching none of the literals compared
            // below leaves every label secondary and nothing bold.
            val list: MutableList<SignalUserModel> = ArrayList()
            // A null input skips the loop and returns an empty list.
            dataModels?.let {
                for (itemMode in it) {
                    val itemModel = SignalUserModel()
                    // isSignal is not touched here and keeps its default of true.
                    itemModel.type = FollowTraderType.SignalType
                    itemModel.userId = itemMode.userId
                    itemModel.serverId = itemMode.serverId
                    itemModel.signalId = itemMode.signalId
                    itemModel.account = itemMode.account
                    // Prefers the small avatar when it is non-null and non-empty, otherwise uses
                    // the full avatar URL.
                    itemModel.avatarUrl = if (!TextUtils.isEmpty(itemMode.smallAvatarUrl)) {
                        itemMode.smallAvatarUrl
                    } else {
                        itemMode.avatarUrl
                    }
                    itemModel.name = itemMode.name ?: ""
                    itemModel.displayDetail = itemMode.isDisplayDetail == true
                    itemModel.nationalUrl =
                        AreaCodeUtil.getNationIcon(itemMode.nationalCode ?: "")

                    // Same week formula as the follower branch, but measured from createTimestamp.
                    // For example, 604801 seconds elapsed gives ceil(1.0000017) = 2 weeks, while
                    // exactly 604800 gives 1.
                    var weekCountInt =
                        if (itemMode.createTimestamp > 0) Math.ceil(
                            (System.currentTimeMillis() / 1000 - itemMode.createTimestamp) / (60 * 60 * 24 * 7).toDouble()
                        ).toInt() else 1

                    if (weekCountInt < 1) {
                        weekCountInt = 1
                    }

                    // The plural string is used only above 1 week.
                    val weeksStr = if (weekCountInt > 1)
                        ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks) else
                        ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_week)

                    // Produces "<n> <week(s)> · <count> <label>". When sorting by followingCount,
                    // setBold hits the count segment and the label segment, but not the space
                    // between them.
                    val followingCount = if (orderBy == "followingCount") {
                        SpanUtils().apply {
                            append(weekCountInt.toString()).append(" ").append(weeksStr)
                                .append(" · ")
                                .append(itemMode.followingCount.toString())
                                .setBold()
                                .append(" ")
                                .append(ResUtils.getString(R.string.follow_trader_list_following_count))
                                .setBold()
                        }.create()
                    } else {
                        SpanUtils().apply {
                            append(weekCountInt.toString()).append(" ").append(weeksStr)
                                .append(" · ")
                                .append(itemMode.followingCount.toString())
                                .append(" ")
                                .append(ResUtils.getString(R.string.follow_trader_list_following_count))
                        }.create()
                    }
                    itemModel.followingCount = followingCount
                    // Emphasised when orderBy is profitSharingAmount. In the plain variant only
                    // the label is secondary, and the amount always uses the main colour and the
                    // typeface.
                    itemModel.totalProfitSharing = if (orderBy == "profitSharingAmount") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_total_profit_by_sharing))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.profitSharingAmount)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_total_profit_by_sharing))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.profitSharingAmount)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    itemModel.isFavorite = itemMode.isFavorite == true

                    // Built only for a non-empty followingAccount. Produces "A/C" immediately
                    // followed by the account, then a space, the label and "...". When the account
                    // is empty, the field is set to the empty string.
                    itemModel.followingAccount = if (!TextUtils.isEmpty(itemMode.followingAccount))
                        SpanUtils().apply {
                            append("A/C")
                                .append(itemMode.followingAccount)
                                .append(" ")
                                .append(ResUtils.getString(R.string.follow_trader_list_following_count_ac))
                                .append("...")
                        }.create() else ""

                    // Emphasised when orderBy is equity. The value segment carries its own leading
                    // space.
                    itemModel.equity = if (orderBy == "equity") {
                        SpanUtils()
                            .append(ResUtils.getString(com.selveria.basic.R.string.basic_equity))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.equity)}")
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(com.selveria.basic.R.string.basic_equity))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.equity)}")
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    // Emphasised when orderBy is profitSharingRatio. The ratio goes through
                    // formatPercentageInt, the same formatter the management rows use.
                    itemModel.profitSharingRatio = if (orderBy == "profitSharingRatio") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_profit_sharing))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ")
                            .append(DoubleUtil.formatPercentageInt(itemMode.profitSharingRatio))
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_profit_sharing))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ")
                            .append(DoubleUtil.formatPercentageInt(itemMode.profitSharingRatio))
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    // Emphasised when orderBy is minimumInvestment.
                    itemModel.minimumInvestment = if (orderBy == "minimumInvestment") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_min_investment))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.minimumInvestment)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_min_investment))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.minimumInvestment)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    // Emphasised when orderBy is profitByFollowing. The key name differs from the
                    // followerProfit field it fills.
                    itemModel.followerProfit = if (orderBy == "profitByFollowing") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_profit_by_following))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.profitByFollowing)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_profit_by_following))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.profitByFollowing)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    // Emphasised when orderBy is followingAmount.
                    itemModel.followingAmount = if (orderBy == "followingAmount") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_amount_following))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.followingAmount)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_amount_following))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .append(" ")
                            .append(
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.followingAmount)
                            )
                            .setTypeface(typefaceCache)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    }

                    // The value is coloured by its own sign through NumberColorUtils and is never
                    // bolded. The orderBy emphasis for this metric goes on totalProfitTitle
                    // instead.
                    itemModel.totalProfit = SpanUtils().apply {
                        append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(itemMode.totalProfit))
                            .setForegroundColor(
                                NumberColorUtils.getColorOfValueDirect(itemMode.totalProfit)
                            )
                    }.create()

                    // Same small-avatar-first rule as in the management signal branch.
                    val followingList: MutableList<String> = mutableListOf()
                    itemMode.followingList.forEach { followingListBean ->
                        followingList.add(
                            if (!TextUtils.isEmpty(followingListBean.smallAvatarUrl)) followingListBean.smallAvatarUrl else followingListBean.avatarUrl
                        )
                    }
                    itemModel.followingList = followingList

                    // Only the label reacts to orderBy "totalProfit": main colour and bold when
                    // selected, secondary otherwise.
                    itemModel.totalProfitTitle = if (orderBy == "totalProfit") {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_total_profit))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .setBold()
                            .create()
                    } else {
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_total_profit))
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                            .create()
                    }
                    // Every input item produces exactly one row, so the output size equals the
                    // input size.
                    list.add(itemModel)
                }
            }
            // Returns the new list, which is empty for null or empty input.
            return list
        }
    }
}

/*
 * Turns one profit-sharing response item into a two-level list entry: a summary parent row holding
 * exactly one detail child. The isSignal flag decides the viewpoint, so the parent shows either
 * the follower's account as plain text or a clickable link to the signal's user page, and the
 * child fills either the transfer-in/"by" pair or the transfer-out/"to" pair. Timestamps from the
 * response are in seconds and are scaled to milliseconds before formatting. The signal and
 * follower identifiers are copied into the child as well.
 */
@file:JvmName("ProfitSharingChildDataModelKt")

package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.UserShowProfitSharingResponse
import com.selveria.followtraders.ui.activity.UserShowActivity

import java.util.Locale

import kotlin.math.ceil

import org.joda.time.DateTime

/**
 * The account argument is stored unchanged in the child's userShowAccount; no other field reads
 * it.
 */
fun UserShowProfitSharingResponse.ItemsBean.convert(isSignal: Boolean, account: String): ProfitSharingDataModel {
    val model = ProfitSharingDataModel().apply {
        // paidTimestamp is in seconds, so it is multiplied by 1000; Joda formats it in the JVM
        // default zone with US month names.
        time = DateTime(paidTimestamp * 1000).toString("dd MMM yyyy, HH:mm:ss", Locale.US)
        signalUserId = signal?.userId ?: 0
        signalAccount = signal?.account ?: ""
        signalSid = signal?.serverId ?: 0
        this.account = if (isSignal) {
            "${ResUtils.getString(R.string.follow_trader_user_show_info_desc_ac)} ${follower?.account ?: ""}"
        } else {
            SpanUtils()
                .append("@${signalName ?: ""}")
                .setForegroundColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_blue_color))
                .setClickSpan(
                    ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_blue_color),
                    false
                ) {
                    UserShowActivity.start(signalUserId, signalAccount, signalSid, true)
                }
                .create().also { canJumpToPage = true }
        }
        profitSharing = DoubleUtil.format2DecimalAndSetComma(profitSharingAmount)
    }
    val childDataModel = ProfitSharingChildDataModel().apply {
        this.isSignal = isSignal
        // A missing start timestamp is not left blank: it falls back to 0 and shows as the epoch
        // date in the account's time zone. The end date below does the same.
        settlement = settlementCycleStartTime?.timestamp.let {
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date((it ?: 0L) * 1000),
                AccountManager.timeZone,
                "dd MMM yyyy"
            )
        } + " - " + settlementCycleEndTime?.timestamp.let {
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date((it ?: 0L) * 1000),
                AccountManager.timeZone,
                "dd MMM yyyy"
            )
        }
        reference = "#${this@convert.id}"
        investmentAmount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(investment)
        investmentRatio = DoubleUtil.formatPercentageInt(followRatio)
        // whole weeks since following started, at least one
        var duration =
            ceil(if (followTimestamp > 0) (System.currentTimeMillis() / 1000.0 - followTimestamp) / (7 * 24 * 3600).toDouble() else 1.0)
        if (duration < 1) duration = 1.0
        this.duration =
            "${duration.toInt()} " + if (duration > 1) ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_user_info_weeks) else ResUtils.getString(
                com.selveria.followtraders_export.R.string.follow_trader_user_info_week
            )

        totalProfitByFollowing = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(followerProfit)
        HWM = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(highWater)
        // Unlike the parent's profitSharing, which holds the paid amount, this field holds the
        // sharing ratio as a percentage.
        profitSharing = DoubleUtil.formatPercentageInt(profitSharingRatio)
        // Only one pair of fields is filled, either transfer-in and "by" or transfer-out and "to".
        // The other pair stays an empty string.
        if (isSignal) {
            transferInOrderId =
                if (paidTransferInOrderId.isNullOrBlank()) "--" else "#${paidTransferInOrderId ?: ""}"
            profitSharingBy = "@${ResUtils.getString(R.string.follow_trader_user_show_info_desc_ac)} ${follower?.account ?: ""}"
        } else {
            transferOutOrderId =
                if (paidTransferOutOrderId.isNullOrBlank()) "--" else "#${paidTransferOutOrderId ?: ""}"
            // The "to" party is shown as the signal's numeric user id, or only "@" if there is no
            // signal.
            profitSharingTo = "@${signal?.userId?.toString() ?: ""}"
        }
        userShowAccount = account
        signalUserId = this@convert.signal?.userId ?: 0
        signalAccount = this@convert.signal?.account ?: ""
        signalSid = this@convert.signal?.serverId ?: 0
        activeId = this@convert.id.toString()
        followRecordId = this@convert.followRecordId.toString()

        id = this@convert.id
        followerUserId = follower?.userId ?: 0
        followerAccount = follower?.account ?: ""
        followersid = follower?.serverId ?: 0
        followerstartTime = settlementCycleStartTime?.timestamp ?: 0L
        followerendTime = settlementCycleEndTime?.timestamp ?: 0L
        zone = settlementCycleStartTime?.zone ?: 0
    }
    // The parent starts collapsed, so this single detail row stays hidden until the row is
    // expanded.
    model.childList.add(childDataModel)
    return model
}

/*
 * Binds trading-account records to list rows, each row built in convert. The row shows the account
 * name with a demo marker, an optional account-type line, a read-only icon, the creation time, the
 * time since the last trade, and equity and balance. Most of these texts are SpanUtils spans that
 * join a resource label with a value. A row whose type is not 1 opens a detail page through
 * IFlutterService. A row with type 1 has its click listener removed.
 */
package com.selveria.componentmember.ui.adapter

import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.provider.SpanTextBuilder
import com.solvator.quickadapter.AdapterWrap
import java.util.HashMap
import java.util.TimeZone

class TradeListAdapter(
    data: MutableList<TradeAccountResponse>,
) : AdapterWrap<TradeAccountResponse, BaseViewHolder>(
    com.selveria.componentmember.R.layout.member_item_referrals_account,
    data) {
    //文字颜色
    private val textColor = ResUtils.getColor(R.color.main_text_color)


    override fun convert(holder: BaseViewHolder?, response: TradeAccountResponse?) {
        response?.let {
            // Type 1 marks a demo account: the name becomes the account, a five-unit space, a
            // middle dot, another space and the demo label. Account "A" therefore shows as "A · "
            // followed by that label, while other types show the account text alone.
            val accountName = if (response.type == 1) {//Demo账户，增加标识
                SpanUtils()
                    .append(response.account)
                    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                    .append("·")
                    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                    .append(ResUtils.getString(com.selveria.componentmember.R.string.member_home_trade_demo))
                    .create()
            } else {
                response.account
            }
            holder?.setText(com.selveria.componentmember.R.id.name, accountName)
            // The type line joins accountTypeName, or an empty string when it is empty, with a
            // role suffix. Role 3 appends " · " and the follow-account label, role 2 appends " · "
            // and the signal-account label, and any other role appends nothing.
            val accountType = SpanUtils()
                .append(if (StringUtils.isEmpty(response.accountTypeName)) "" else response.accountTypeName)
                .append(
                    when (response.role) {
                        3 -> {
                            " · ${ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_follow_account)}"
                        }
                        2 -> {
                            " · ${ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_signal_account)}"
                        }
                        else -> ""
                    })
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                .create()

            // The span is empty only when there is no type name and the role is neither 2 nor 3.
            // In that case the view is hidden, otherwise it is filled and shown again.
            if (StringUtils.isEmpty(accountType)) {
                holder?.setGone(com.selveria.componentmember.R.id.tv_account_type, true)
            } else {
                holder?.getView<TextView>(com.selveria.componentmember.R.id.tv_account_type)?.text = accountType
                holder?.setGone(com.selveria.componentmember.R.id.tv_account_type, false)
            }

            // Only type 3 counts as read-only, so the icon is hidden for every other type.
            val isReadOnly = when (response.type) {
                3 -> true
                else -> false
            }
            holder?.setGone(com.selveria.componentmember.R.id.ic_read_only, !isReadOnly)
            // openTime is multiplied by 1000 before millis2Date, so it is read as seconds: 60
            // becomes 60000 ms. The date then goes to transGMTtoUtcTime with the device default
            // zone, UTC and the user's zone from UserManager.
            holder?.setText(com.selveria.componentmember.R.id.tv_create_time, SpanTextBuilder
                .appendResString(com.selveria.componentmember_export.R.string.member_created_str, SpanUtils(), " ")
                .append(TimeUtils.transGMTtoUtcTime(com.blankj.utilcode.util.TimeUtils.millis2Date(response.openTime * 1000),
                    TimeZone.getDefault(),
                    TimeZone.getTimeZone("UTC"),
                    UserManager.getTimeZone()))
                .setForegroundColor(textColor)
                .create())
            //账号最后交易时间
            holder?.setText(com.selveria.componentmember.R.id.onlineStatus,
                TimeUtils.timePassedFromNow(response.lastTradeTime))
            //equity
            holder?.setText(
                com.selveria.componentmember.R.id.tv_equity, SpanTextBuilder
                    .appendResString(R.string.basic_equity, SpanUtils(), " ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(response.equity.toDouble()))
                    .setForegroundColor(textColor)
                    .create()
            )
            //balance
            holder?.setText(
                com.selveria.componentmember.R.id.tv_balance, SpanTextBuilder
                    .appendResString(com.selveria.componentmember.R.string.member_balance, SpanUtils(), " ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(response.balance.toDouble()))
                    .setForegroundColor(textColor)
                    .create()
            )
            // The listener is cleared for demo rows because rows are recycled and would otherwise
            // keep a listener set for a non-demo record.
            if (response.type != 1) {
                holder?.itemView?.setThrottledClickListener {
                    // The page gets userID as a string and logic as the whole record serialized by
                    // Gson. If getService returns null, the click does nothing.
                    val map = HashMap<String, String>()
                    map["userID"] = response.userId.toString()
                    map["logic"] = GsonUtils.toJson(response)
                    IFlutterService.getService()
                        ?.openFlutterPage("FlutterBoostRouterEnum.referralAccountDetailFromNativePage",
                            map,
                            1000)
                }
            } else {
                holder?.itemView?.setOnClickListener(null)
            }
        }
    }
}

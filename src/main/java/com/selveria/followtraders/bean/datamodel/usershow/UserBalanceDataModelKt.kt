/*
 * Maps each balance response item to a collapsed balance row. The row takes its time, formatted in
 * the account time zone, as the title, the type text as content and a dollar amount, plus one
 * child detail row holding the order ticket.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.response.UserShowFollowBalanceResponse

fun UserShowFollowBalanceResponse.convert(): List<UserBalanceDataModel> {
  return items.map {
    val model = UserBalanceDataModel()
    // time is in seconds and is scaled to milliseconds before formatting.
    model.title = com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(TimeUtils.millis2Date(it.time * 1000), AccountManager.timeZone, "dd MMM yyyy, HH:mm:ss")
    model.content = UserBalanceDataModel.getContent(it)
    model.amount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma2(it.amount)

    val childList = listOf(
      Pair(ResUtils.getString(R.string.follow_trader_user_show_balance_order_id), it.ticket.toString())
    )
    model.childList.add(UserBalanceChildDataModel(childList))
    model
  }
}

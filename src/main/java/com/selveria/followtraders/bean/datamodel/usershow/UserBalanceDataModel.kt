/*
 * Builds rows for a follow-balance list as expandable nodes whose children are detail nodes. A row
 * starts collapsed and exposes its mutable child list as its node children, so anything appended
 * there shows when the row expands. The companion turns a balance item into display text. For most
 * types this is a localised label coloured by the sign of the amount; for trade items it is a line
 * giving the symbol, side, volume and price move.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.response.UserShowFollowBalanceResponse
import java.util.ArrayList

/**
 * One row per balance record; title, content and amount are display text filled in by the
 * converter, and showBottomLine defaults to true.
 */
class UserBalanceDataModel : BaseNodeDataModel() {
  var isOrder: Boolean = false
  var childList: MutableList<BaseNode> = ArrayList()
  var title: CharSequence = ""
  var content: CharSequence = ""
  var amount: CharSequence = ""
  var showBottomLine = true

  override fun getItemType() = UserShowPage.Balance.BALANCE

  init {
    // Rows begin collapsed, so the ticket detail child stays hidden until the row is expanded.
    isExpanded = false
  }

  /**
   * Backed by childList through a getter, so later additions to childList count as this node's
   * children without reassigning anything.
   */
  override val childNode: MutableList<BaseNode>
    get() = childList

  companion object {
    /**
     * Returns a new empty list as the starting state with no balance rows.
     */
    fun empty(): List<UserBalanceDataModel> {
      return listOf()
    }

    /**
     * Matches the item's type against the balance constants. Each branch except Translation
     * appends one localised label and colours it by the sign of the amount through
     * getColorOfValueDirect; the colour reaches the label because SpanUtils setters style the span
     * appended last.
     */
    fun getContent(bean: UserShowFollowBalanceResponse.ItemsBean): CharSequence {
      var content: CharSequence = ""
      when (bean.type) {
        UserShowPage.Balance.Deposit -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_deposit))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.DepositCancel -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_deposit_cancel))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.Withdrawal -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_withdrawal))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.WithdrawalCancel -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_withdrawal_cancel))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.CreditIn -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_credit_In))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.CreditOut -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_credit_out))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.TransferIn -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_transfer_In))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.TransferOut -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_transfer_out))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.OperationIn -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_operation_in))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.OperationOut -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_operation_out))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.Zero -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_zero))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.ProfitSharing -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_profit_sharing))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.WalletTransferIn -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_wallet_transfer_in))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.WalletTransferOut -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_wallet_transfer_out))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.CreditTransferIn -> {
          content = SpanUtils().append(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_credit_transfer_in))
            .setForegroundColor(NumberColorUtils.getColorOfValueDirect(bean.amount))
            .create()
        }
        UserShowPage.Balance.Translation -> {
          // Only a command equal to OA_BUY gives the buy label; any other command, or a missing
          // bizInfo, gives sell.
          val action = if (bean.bizInfo?.cmd == UserShowPage.OrderAction.OA_BUY) {
            ResUtils.getString(com.selveria.basic.R.string.basic_buy_upper_case)
          } else {
            ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case)
          }
          // Assembles symbol, side, volume, open price, arrow and close price separated by spaces.
          // Each missing bizInfo field falls back to an empty symbol, 0.0 or 2 digits, so the line
          // still renders.
          content = SpanUtils()
            .append(bean.bizInfo?.symbol ?: "")
            .append(" ")
            .append(action)
            .append(" ")
            .append(DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(bean.bizInfo?.volume ?: 0.0, 2))
            .append(" ")
            .append(StringUtils.getStringByDigits(bean.bizInfo?.openPrice ?: 0.0, bean.bizInfo?.digits ?: 2))
            .append(" → ")
            .setVerticalAlign(SpanUtils.ALIGN_TOP)
            .append(StringUtils.getStringByDigits(bean.bizInfo?.closePrice ?: 0.0, bean.bizInfo?.digits ?: 2))
            .create()
        }
      }
      // A type that matches no branch leaves content as the empty string it started with.
      return content
    }
  }
}

/*
 * Shapes an AccountListModel into a row for an account-switching list. convertToDataModel builds
 * the title, type label, selection and an error or warning state from the account status. itemType
 * exposes type so a multi-type adapter can pick the row layout, and the companion constants are
 * values for type.
 */
package com.selveria.componenttrade.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R

class ChangeAccountModel : MultiItemEntity {
    var accountModel: AccountListModel = AccountListModel()

    var title: CharSequence = ""

    var accountType: String = ""

    var showError: Boolean = false
    var showEquity: Boolean = true
    var errorDesc: String = ""
    var errorDescColor: Int = 0
    var isSelected: Boolean = false

    var type: Int = 0

    var isRefreshing = false
    var isSocketPush = false

    companion object {
        const val TRADE_ACCOUNT = 0
        const val FAKE_ACCOUNT = 1
        const val ACCOUNT_TITLE = 2
        const val DEMO_ACCOUNT = -999
        const val NORMAL_ACCOUNT = -998
        const val ERROR_ACCOUNT = -1000
    }

    /**
     * Returns type unchanged; convertToDataModel leaves it at 0, which equals TRADE_ACCOUNT.
     */
    override val itemType: Int
        get() = type

}

fun AccountListModel.convertToDataModel(): ChangeAccountModel {
    val accountModel = this
    val result = ChangeAccountModel()
    result.accountModel = accountModel

    var accountName = result.accountModel.account
    // Demo servers get the demo label appended after a middle dot.
    accountName = if (accountModel.server?.isDemo == true) {
        accountName + " · " + ResUtils.getString(R.string.trade_account_type_demo)
    } else {
        accountName
    }
    // A positive credit adds a credit icon after a small space; zero or a negative credit shows
    // only the name.
    result.title = if (result.accountModel.summary.credit > 0) {
        SpanUtils().append(accountName).appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
            .appendImage(R.drawable.trade_icon_credit, SpanUtils.ALIGN_CENTER).create()
    } else {
        SpanUtils().append(accountName).create()
    }

    // Falls back from the account type name to the server name, then to a fixed company name.
    result.accountType = result.accountModel.accountType?.name ?: (result.accountModel.server?.name
        ?: "DCFX Asia LLC")
    // status 1: enabled, 2: disabled or expired, otherwise read only
    result.showError = accountModel.status != 1


    if (result.showError) {
        // Status 2 hides equity with an error color and reads as expired for demo accounts,
        // disabled otherwise; any other non-1 status keeps equity visible with a read-only
        // warning.
        if (accountModel.status == 2) {
            result.showEquity = false
            result.errorDescColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
            result.errorDesc = if (accountModel.server?.isDemo == true) {
                ResUtils.getString(R.string.trade_has_expire)
            } else {
                ResUtils.getString(R.string.trade_disabled)
            }

        } else {
            result.showEquity = true
            result.errorDescColor = ResUtils.getColor(com.selveria.basic.R.color.warn_color)

            result.errorDesc = ResUtils.getString(R.string.trade_read_only)
        }
    } else {
        result.showEquity = true
    }

    result.isSelected = accountModel.isDefault

    return result
}

/*
 * Builds the ordered list of account menu entries, each pairing a label, an icon resource and a
 * click action. The convert function creates new items on every call, filling labels from string
 * resources and checking AccountManager's demo flag together with the hasDeposit argument to
 * decide which entries to include. The listeners do nothing until clicked; the web entries read
 * AccountManager.accountName only at that moment. Items are appended in a fixed order, so the
 * position of each entry depends only on which conditions held.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenttrade.R
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.activity.TradeLogActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity

/**
 * 功能：交易账户类型数据Model
 */
class AccountGeneralDataModel {
    var text: CharSequence = ""
    /**
     * Holds a drawable resource id; 0 is the default until convert sets it.
     */
    var icon: Int = 0
    /**
     * The listener receives the item it belongs to, but every listener built in convert ignores
     * that argument.
     */
    var listener: ((AccountGeneralDataModel) -> Unit)? = null

    companion object {
        /**
         * The list size follows from the two flags: a live account with hasDeposit true gets 8
         * entries, a demo account with hasDeposit true gets 5, and hasDeposit false gives 4
         * whatever the account type.
         */
        fun convert(hasDeposit: Boolean): MutableList<AccountGeneralDataModel> {
            val accountManager = AccountManager
            val itemList: MutableList<AccountGeneralDataModel> = mutableListOf()

            val accountInfItem = AccountGeneralDataModel().apply {
                text = ResUtils.getString(R.string.trade_account_information)
                icon = R.mipmap.trade_icon_account_information
                listener = {
                    TradingAccountDetailActivity.launch("")
                }
            }

            val accountPerformanceItem = AccountGeneralDataModel().apply {
                text = ResUtils.getString(R.string.trade_account_performance)
                icon = R.mipmap.trade_icon_account_performance
                listener = {
                    AccountPerformanceActivity.navigate()
                }
            }
            // These two entries are added unconditionally, so every returned list begins with
            // account information followed by performance.
            itemList.add(accountInfItem)
            itemList.add(accountPerformanceItem)

            // Deposit and withdrawal details only for live accounts with deposits enabled
            if (!accountManager.isDemo() && hasDeposit){
                val depositDetailItem = AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.trade_account_deposit_details)
                    icon = R.mipmap.trade_icon_deposit_detail
                    // AccountManager.accountName is read inside the lambda, so the URL uses the
                    // account name current at click time, not at build time.
                    listener = {
                        NormalWebActivity.launch(UrlManager.depositListUrl(AccountManager.accountName), "ssr-broker-account.depositList")
                    }
                }

                val transferDetailItem = AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.trade_account_withdrawal_details)
                    icon = R.mipmap.trade_icon_withdrawal_detail
                    listener = {
                        NormalWebActivity.launch(UrlManager.withdrawalListUrl(AccountManager.accountName), "ssr-broker-account.withdrawalList")
                    }
                }
                itemList.add(depositDetailItem)
                itemList.add(transferDetailItem)
            }

            val closOrderItem = AccountGeneralDataModel().apply {
                text = ResUtils.getString(R.string.trade_account_closed_orders)
                icon = R.mipmap.trade_icon_close_order
                listener = {
                    HistoryOrderActivity.navigateToHistoryOrder()
                }
            }

            val closeStatementItem = AccountGeneralDataModel().apply {
                text = ResUtils.getString(R.string.trade_account_closed_statement)
                icon = R.mipmap.trade_icon_account_statement
                listener = {
                    NormalWebActivity.launch(UrlManager.accountStatementUrl(AccountManager.accountName), "ssr-broker-account.accountStatement")
                }
            }
            itemList.add(closOrderItem)
            itemList.add(closeStatementItem)

            if (!accountManager.isDemo() && hasDeposit){
                val transferRecordItem = AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.trade_account_more_transfer_record)
                    icon = R.mipmap.trade_icon_transfer_record
                    listener = {
                        NormalWebActivity.launch(UrlManager.transferRecordUrl(AccountManager.accountName),"ssr-broker-account.transferRecord")
                    }
                }
                itemList.add(transferRecordItem)
            }

            // This check depends only on hasDeposit, so demo accounts also get the trade log entry
            // when hasDeposit is true.
            if (hasDeposit) {
                val tradeLogItem = AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.trade_log_journal)
                    icon = R.mipmap.trade_icon_transfer_journal
                    listener = {
                        TradeLogActivity.navigate()
                    }
                }
                itemList.add(tradeLogItem)
            }

            // A new mutable list is returned on each call, so a caller can change it without
            // affecting later calls.
            return itemList
        }
    }
}

/*
 * Builds the display values for a member's wallet from a wallet list response. Only wallets whose
 * currency is "USD" or the localized USD unit string are read; they fill the balance, bonus,
 * currency and update-time text. Any other wallet, or a null response or wallet list, leaves the
 * defaults in place.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.response.WalletAccountListResponse
import java.util.Locale
import org.joda.time.DateTime

class MemberWalletModel {

    var USDBalance="0.0"
    var IDRBalance="0.0"
    var currencyUSD=""
    var currencyIDR=""
    var usdTime=""
    var idrTime=""
    var bonus="0.0"
    companion object {
        fun convertToModel(beanData: WalletAccountListResponse?): MemberWalletModel {
            return MemberWalletModel().also { model ->
                beanData?.wallets?.forEach {
                    when(it.currency){
                        "USD",ResUtils.getString(R.string.unit_usd)->{
                            it.lastUpdateTime.apply {
                                // lastUpdateTime is in seconds, so 1700 becomes 1,700,000 ms for
                                // DateTime; a zero time shows "- -".
                                model.usdTime = if(this==0L){
                                    "- -"
                                }else{
                                    ResUtils.getString(com.selveria.componentmember.R.string.member_as_of_s, DateTime(it.lastUpdateTime*1000).toString(
                                        "dd MMM yyyy, HH:mm", Locale.US))
                                }
                            }
                            // A null balance or bonus is shown as 0.0, prefixed by the USD unit
                            // text.
                            model.USDBalance ="${ResUtils.getString(R.string.unit_usd)} ${DoubleUtil.setCommaDouble(it.balance?:0.0)}"
                            model.bonus ="${ResUtils.getString(R.string.unit_usd)} ${DoubleUtil.formatRound2ModeUpWithComma(it.bonus?:0.0)}"
                            model.currencyUSD = it.currency
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds display strings for referral totals. The convert and convert4Str extensions fill them from
 * MemberTopTotalResponse, and empty() runs a default-constructed response through convert.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.bean.response.MemberTopTotalResponse

class MemberTopTotalDataModel {
    var deposit = "" // 入金
    var withdrawal = "" // 出金
    var volume = "" // 成交量
    /**
     * This default survives only on instances created directly, because both converters overwrite
     * balance.
     */
    var balance = "$ 0.0" // 余额
    var accounts = "" // 钱包数
    var equity = "" // 权益

    companion object {
        fun empty(): MemberTopTotalDataModel = MemberTopTotalResponse().convert()
    }
}

/**
 * Adds a "$ " prefix to the money fields but not to volume, and leaves accounts and equity as "".
 */
fun MemberTopTotalResponse.convert() = MemberTopTotalDataModel().apply {
    deposit = "$ ${DoubleUtil.setCommaDoubleUp(totalDeposit)}"
    withdrawal = "$ ${DoubleUtil.setCommaDoubleUp(totalWithdrawal)}"
    volume = DoubleUtil.setCommaDoubleUp(totalVolume)
    balance = "$ ${DoubleUtil.setCommaDoubleUp(totalBalance)}"
}

/**
 * Adds a leading space instead of a currency sign, fills accounts with setCommaDouble, and leaves
 * equity as "".
 */
fun MemberTopTotalResponse.convert4Str() = MemberTopTotalDataModel().apply {
    deposit = " ${DoubleUtil.setCommaDoubleUp(totalDeposit)}"
    withdrawal = " ${DoubleUtil.setCommaDoubleUp(totalWithdrawal)}"
    volume = DoubleUtil.setCommaDoubleUp(totalVolume)
    balance = " ${DoubleUtil.setCommaDoubleUp(totalBalance)}"
    accounts = " ${DoubleUtil.setCommaDouble(totalAccountCount)}"
}

package com.selveria.componentmember.bean.datamodel

import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.bean.response.MemberTopTotalResponse

/**
 * Money totals get a "$ " prefix; volume is a count, so it gets no currency sign.
 */
fun MemberTopTotalResponse.convert() = MemberTopTotalDataModel().apply {
    deposit = "$ ${DoubleUtil.setCommaDoubleUp(totalDeposit)}"
    withdrawal = "$ ${DoubleUtil.setCommaDoubleUp(totalWithdrawal)}"
    volume = DoubleUtil.setCommaDoubleUp(totalVolume)
    balance = "$ ${DoubleUtil.setCommaDoubleUp(totalBalance)}"
}

/**
 * Same as convert but with a leading space instead of "$", and it also fills accounts.
 */
fun MemberTopTotalResponse.convert4Str() = MemberTopTotalDataModel().apply {
    deposit = " ${DoubleUtil.setCommaDoubleUp(totalDeposit)}"
    withdrawal = " ${DoubleUtil.setCommaDoubleUp(totalWithdrawal)}"
    volume = DoubleUtil.setCommaDoubleUp(totalVolume)
    balance = " ${DoubleUtil.setCommaDoubleUp(totalBalance)}"
    // The account count uses setCommaDouble, not the round-up variant used for the amounts.
    accounts = " ${DoubleUtil.setCommaDouble(totalAccountCount)}"
}

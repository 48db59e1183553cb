package com.selveria.componentmember.bean.datamodel

import com.selveria.componentmember.bean.response.MemberTopTotalResponse

class MemberTopTotalDataModel {
    var deposit = "" // 入金
    var withdrawal = "" // 出金
    var volume = "" // 成交量
    var balance = "$ 0.0" // 余额
    var accounts = "" // 钱包数
    var equity = "" // 权益

    companion object {
        /**
         * Built from a default-constructed response, so placeholders follow convert's handling of
         * default values.
         */
        fun empty(): MemberTopTotalDataModel = convert(MemberTopTotalResponse())
    }
}

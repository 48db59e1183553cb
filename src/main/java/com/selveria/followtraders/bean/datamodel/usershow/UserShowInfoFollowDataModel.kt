/*
 * Holds a follower's profile as display-ready values, set field by field by
 * UserShowInfoFollowResponse.convert. The text fields are CharSequence so that styled spans can be
 * stored in them, and each defaults to empty.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import java.io.Serializable

/**
 * 个人详情,跟单者，数据
 */
class UserShowInfoFollowDataModel : UserShowInfoBaseDataModel(), Serializable {

    /** 是否未激活 **/
    var isNotActivated = false
    /**
     * Server id of the followed signal account, copied from signalServerId.
     */
    var tradeSid = 0

    /** 是否显示跟随中tab **/
    var showFollowingTab = true

    /** 净值 */
    var equityFollow: CharSequence = ""

    /** 浮动盈亏 */
    var floatingFollow: CharSequence = ""

    /** 总盈亏 */
    var profitFollow: CharSequence = ""

    /** 交易者 */
    var followingByFollow: CharSequence = ""

    /** 投资占比 */
    var investmentFollow: CharSequence = ""

    /** 历史最大收益 */
    var maximumProfitFollow: CharSequence = ""

    /** 历史最大亏损 */
    var maximumLossFollow: CharSequence = ""

    var tradeAccount = "0"// 信号源交易账户
    var tradeName = ""// 信号源名称

    companion object {
        fun empty(): UserShowInfoFollowDataModel {
            return UserShowInfoFollowDataModel()
        }
    }
}

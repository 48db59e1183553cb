package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.bean.constants.UserShowPage

/**
 * Detail row under a ProfitSharingDataModel. convert fills either the transfer-in/by pair or the
 * transfer-out/to pair, so the other pair stays empty.
 */
class ProfitSharingChildDataModel : BaseNodeDataModel() {

    /**
     * investment amount
     */
    var investmentAmount: CharSequence = ""

    /**
     * investment ratio
     */
    var investmentRatio: CharSequence = ""

    /**
     * duration
     */
    var duration: CharSequence = ""

    /**
     * Total profit by following
     */
    var totalProfitByFollowing: CharSequence = ""

    /**
     * high water mark
     */
    var HWM: CharSequence = ""

    /**
     * profit sharing ratio
     */
    var profitSharing: CharSequence = ""

    /**
     * profit sharing by: 被收取盈亏分成人的信息
     */
    var profitSharingBy: CharSequence = ""

    /**
     * transfer in order id
     */
    var transferInOrderId: CharSequence = ""

    /**
     * profit sharing to: 分配盈亏分成的人信息
     */
    var profitSharingTo: CharSequence = ""

    /**
     * transfer out order id
     */
    var transferOutOrderId: CharSequence = ""

    /**
     * reference ID
     */
    var reference: CharSequence = ""

    /**
     * settlement cycle: start - end
     */
    var settlement: CharSequence = ""

    var userShowAccount: String = "0"

    var signalAccount: String = ""

    var signalSid: Int = 0

    var signalUserId: Int = 0

    var isSignal: Boolean = true

    var activeId: String = ""

    var followRecordId: String = "0"

    var id: Int = 0

    var followerUserId: Int = 0

    var followerAccount: String = ""

    var followersid: Int = 0

    /**
     * Settlement cycle start in seconds, kept raw next to the formatted settlement text.
     */
    var followerstartTime: Long = 0

    var followerendTime: Long = 0

    var zone: Int = 0

    /**
     * Type 1 marks the child detail row. The parent row returns 0.
     */
    override fun getItemType(): Int {
        return UserShowPage.Profit_Sharing.PROFIT_DETAIL
    }

    /**
     * Null children make this a leaf, so it never expands further.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}

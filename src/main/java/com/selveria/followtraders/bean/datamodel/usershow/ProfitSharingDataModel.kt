/*
 * A collapsible parent row in the profit-sharing list. It starts collapsed and returns childList
 * as its children, so the node adapter shows the detail rows only after the row is expanded.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.bean.constants.UserShowPage

/**
 * Description：利润分享Item
 */
class ProfitSharingDataModel : BaseNodeDataModel() {

    var childList: MutableList<BaseNode> = mutableListOf()

    var time: CharSequence = ""

    var account: CharSequence = ""

    var profitSharing: CharSequence = ""
    var showBottomLine: Boolean = true
    var canJumpToPage: Boolean = false

    var signalAccount: String = ""

    var signalSid: Int = 0

    var signalUserId: Int = 0

    companion object {
        /**
         * Gives an empty list of these rows when there is nothing to show.
         */
        fun empty(): List<ProfitSharingDataModel> = emptyList()
    }

    init {
        isExpanded = false
    }

    override fun getItemType(): Int {
        return UserShowPage.Profit_Sharing.PROFIT
    }

    override val childNode: MutableList<BaseNode>
        get() = childList
}

/*
 * Base display model for an expandable order row in a node list. It holds the order's raw numbers
 * (price, profit, delta, volumes) next to preformatted text, colors and a background for the row.
 * Child rows live in childList, which childNode returns, and every instance starts with isExpanded
 * set to false.
 */
package com.selveria.followtraders.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.R
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.ResUtils

abstract class UserBaseOrderDataModel : BaseNodeDataModel() {
    /**
     * Reads childList on each access, so assigning a new list changes what the node tree sees on
     * its next read.
     */
    override val childNode: MutableList<BaseNode>
        get() = childList

    init {
        this.isExpanded = false
    }


    var childList: MutableList<BaseNode> = ArrayList()
    var buyText: CharSequence = ""
    var currentPrice = 0.0
    var buyColor = ResUtils.getColor(R.color.background_light_color)
    var buyBgRes = com.selveria.followtraders.R.drawable.follow_trader_shape_bg_light_border_order
    var symbol = ""
    var symbolName = ""
    var lotString: CharSequence = ""
    var range: CharSequence = ""
    var profitString: CharSequence = ""
    var profitColor = ResUtils.getColor(R.color.number_profit_color)

    var deltaString: CharSequence? = ""
    var deltaColor = ResUtils.getColor(R.color.number_profit_color)

    var showBottomLine = true
    var digits = 2

    var id: Long = 0
    var cmd = 0 // 指令
    var openPrice: Double = 0.0 // double格式的开仓价
    var profit: Double = 0.0//pl double 格式盈亏
    var delta = 0 // 点差
    var volumeExt: Double = 0.0 //持仓量
    var volumeExtClosed: Double = 0.0 // 平仓量
}

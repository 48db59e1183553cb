/*
 * Parent row of the signal list, holding the formatted text for one signal. It exposes childList
 * as its tree children, so the rows added to childList are the ones shown under it. The type field
 * holds TYPE_NEW or TYPE_HISTORY, and the converter uses it to choose the child row and content
 * text to build.
 */
package com.selveria.componentsocial.bean.feed

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.constants.FeedFlowType

// 信号父列表
class FeedSignalSymbolDataModel : BaseNodeDataModel() {

    var type = 0 // 0 最新信号 1 历史信号

    var icon: Drawable? = null
    var openTime = "" // 点位时间
    var closedTime = "" // 平仓时间

    var stdSymbol = ""// 标准品种
    var symbol = "" // 订单品种

    var symbolTitle: CharSequence = "" // 拼接报价品种：标准品种@开仓价格
    var signalId = "" // #148
    var content: CharSequence = "" // 收益文案

    var showBottomLine = true// 底部展示内嵌线

    var childList: MutableList<BaseNode> = mutableListOf()

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>
        get() = childList

    override fun getItemType(): Int {
        return FeedFlowType.ITEM_TYPE_SIGNAL
    }

    companion object {
        const val TYPE_NEW = 0 // 最新信号
        const val TYPE_HISTORY = 1 // 历史信号
    }
}

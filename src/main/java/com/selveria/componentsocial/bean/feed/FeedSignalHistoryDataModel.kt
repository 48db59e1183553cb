/*
 * Leaf row under a history signal. It shows the open time, close time and closing price as
 * ready-made strings, starts collapsed and has no children.
 */
package com.selveria.componentsocial.bean.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.constants.FeedFlowType

/**
 * 信号子列表
 */
class FeedSignalHistoryDataModel constructor(
        val openTime: String,
        val closedTime: String,
        val closedPrice: String
) : BaseNodeDataModel() {

    init {
        isExpanded = false
    }

    override fun getItemType(): Int {
        return FeedFlowType.ITEM_TYPE_SIGNAL_HISTORY
    }

    override val childNode: MutableList<BaseNode>? = null
}

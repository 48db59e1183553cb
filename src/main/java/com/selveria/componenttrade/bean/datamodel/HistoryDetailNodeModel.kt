package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * One deal of a closed order in the history detail popup; expands to its HistoryDetailChildModel.
 */
class HistoryDetailNodeModel : BaseExpandNode() {
    var positionModel: BasePositionModel = BasePositionModel()
    val childList: MutableList<BaseNode> = arrayListOf()

    override val childNode: MutableList<BaseNode>
        get() = childList
}

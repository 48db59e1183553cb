/*
 * Builds a two-level expandable list in which HistoryDetailNodeProvider draws group rows and
 * HistoryDetailChildProvider draws child rows. getItemType picks the provider from each node's
 * model class.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componenttrade.bean.datamodel.HistoryDetailChildModel
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel
import com.solvator.quickadapter.NodeAdapterWrap

class HistoryDetailAdapter(data: List<BaseNode>) : NodeAdapterWrap(data) {
    companion object {
        const val TYPE_NODE = 0
        const val TYPE_CHILD = 1
    }

    init {
        // The group provider is registered as full-span, so in a grid its rows take the whole
        // width.
        addFullSpanNodeProvider(HistoryDetailNodeProvider())
        addNodeProvider(HistoryDetailChildProvider())
    }

    /**
     * Any node class other than the two models gets -1, and no provider here is registered under
     * that type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is HistoryDetailNodeModel -> TYPE_NODE
            is HistoryDetailChildModel -> TYPE_CHILD
            else -> -1
        }
    }


}

/*
 * Hosts three kinds of rows in one node list: position headers, their child positions and pending
 * orders, each drawn by its own provider. getItemType maps a row's model class to the view type
 * that the matching provider reports. The payload codes let each provider refresh single cells
 * without a full rebind.
 */
package com.selveria.componenttrade.ui.adapter.buzz.position

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.solvator.quickadapter.NodeAdapterWrap

class PositionOrderAdapter(data: List<BaseNode>) : NodeAdapterWrap(data as MutableList<BaseNode>), LoadMoreModule {

    companion object {
        const val TYPE_NODE = 0

        const val TYPE_CHILD = 1

        //等待成交的订单
        const val TYPE_ORDER = 2

        //仓位标题 点差或者盈亏
        const val PAYLOAD_NODE_DELTA = 0
        /**
         * The six payload codes are all distinct, so each provider compares only against its own
         * pair and ignores the others' codes.
         */
        const val PAYLOAD_NODE_PROFIT = 1

        //仓位订单 点差或者盈亏
        const val PAYLOAD_CHILD_DELTA = 2
        const val PAYLOAD_CHILD_PROFIT = 3

        //挂单
        const val PAYLOAD_ORDER_DELTA = 4
        const val PAYLOAD_ORDER_PROFIT = 5

    }

    init {
        addFullSpanNodeProvider(PositionNodeProvider())

        addNodeProvider(PositionChildProvider())

        addFullSpanNodeProvider(PositionOrderProvider())
    }

    /**
     * Chooses the type by runtime class: for example, a PositionOrderModel gives 2, which matches
     * PositionOrderProvider. Any other BaseNode gives -1, which no registered provider reports.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is PositionNodeModel -> {
                TYPE_NODE
            }
            is PositionChildModel -> {
                TYPE_CHILD
            }
            is PositionOrderModel -> {
                TYPE_ORDER
            }
            else -> -1
        }
    }
}

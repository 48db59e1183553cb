/*
 * Tree adapter for a user's orders with four row kinds. Position orders, history orders and
 * history order balances take the full width as full-span nodes; UserOrderChildProvider draws the
 * child rows beneath them. Each node chooses its provider by its own getItemType, and load more is
 * supported.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.ui.provider.UserHistoryOrderBalanceProvider
import com.selveria.followtraders.ui.provider.UserHistoryOrderProvider
import com.selveria.followtraders.ui.provider.UserOrderChildProvider
import com.selveria.followtraders.ui.provider.UserPositionOrderProvider

/**
 * The constructor list is handed to the base adapter as BaseNode, which holds only while
 * BaseNodeDataModel is a BaseNode.
 */
class UserOrderAdapter(list: MutableList<BaseNodeDataModel> = mutableListOf()) : BaseNodeAdapter(list as MutableList<BaseNode>), LoadMoreModule {
    /**
     * The list property keeps the same list reference that was passed to the constructor.
     */
    var list: MutableList<BaseNodeDataModel> = list
    init {
        addFullSpanNodeProvider(UserPositionOrderProvider())
        addFullSpanNodeProvider(UserHistoryOrderProvider())
        // Only child rows lack full span, so in a grid they take one column each.
        addNodeProvider(UserOrderChildProvider())
        addFullSpanNodeProvider(UserHistoryOrderBalanceProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Each node's type must match one of the four registered providers. A node that is not a
        // BaseNodeDataModel fails the cast.
        return (data[position] as BaseNodeDataModel).getItemType()
    }
}

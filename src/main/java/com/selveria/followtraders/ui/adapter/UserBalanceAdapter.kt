/*
 * Tree adapter for balance entries. Parent rows come from UserBalanceProvider and take the full
 * width; child rows come from UserBalanceChildProvider. Each node picks its provider through its
 * own getItemType, and load more is supported.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.ui.provider.UserBalanceChildProvider
import com.selveria.followtraders.ui.provider.UserBalanceProvider

/**
 * The list is cast to BaseNode because the base adapter takes nodes. The cast holds only while
 * BaseNodeDataModel is a BaseNode.
 */
class UserBalanceAdapter(list: MutableList<BaseNodeDataModel> = mutableListOf()) : BaseNodeAdapter(list as MutableList<BaseNode>), LoadMoreModule {
    var list: MutableList<BaseNodeDataModel> = list
    init {
        // A full-span provider's rows cover every column when the list uses a grid layout.
        addFullSpanNodeProvider(UserBalanceProvider())
        addNodeProvider(UserBalanceChildProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any node that is not a BaseNodeDataModel fails this cast.
        return (data[position] as BaseNodeDataModel).getItemType()
    }
}

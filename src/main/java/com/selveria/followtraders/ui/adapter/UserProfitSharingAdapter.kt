/*
 * Tree adapter for profit-sharing records. Parent rows come from UserProfitSharingProvider and
 * take the full width, and child rows come from UserProfitSharingChildProvider. Each node selects
 * its provider by its own getItemType, and load more is supported.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.ui.provider.UserProfitSharingChildProvider
import com.selveria.followtraders.ui.provider.UserProfitSharingProvider

/**
 * The list is cast to BaseNode for the base adapter. This holds only while BaseNodeDataModel is a
 * BaseNode.
 */
class UserProfitSharingAdapter(list: MutableList<BaseNodeDataModel> = mutableListOf()) : BaseNodeAdapter(list as MutableList<BaseNode>), LoadMoreModule {
    var list: MutableList<BaseNodeDataModel> = list
    init {
        // The full-span parent covers all columns in a grid; the child provider rows do not.
        addFullSpanNodeProvider(UserProfitSharingProvider())
        addNodeProvider(UserProfitSharingChildProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any node that is not a BaseNodeDataModel fails this cast. A type matching neither
        // provider leaves that row without a provider.
        return (data[position] as BaseNodeDataModel).getItemType()
    }
}

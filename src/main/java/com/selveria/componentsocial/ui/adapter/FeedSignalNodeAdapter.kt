/*
 * Shows a list of BaseNodeDataModel items in a node-based RecyclerView adapter with load-more
 * support. Three providers are registered at construction, and each row's provider is picked by
 * matching the item's own itemType.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.ui.provider.FeedSignalHistoryProvider
import com.selveria.componentsocial.ui.provider.FeedSignalLineChartProvider
import com.selveria.componentsocial.ui.provider.FeedSignalProvider

class FeedSignalNodeAdapter(
    list: MutableList<BaseNodeDataModel> = arrayListOf()
) : BaseNodeAdapter(list as MutableList<BaseNode>), LoadMoreModule {

    var childNodes: MutableList<BaseNodeDataModel> = list

    init {
        // This provider is added through the full-span call, while the other two use the plain
        // call.
        addFullSpanNodeProvider(FeedSignalProvider())
        addNodeProvider(FeedSignalLineChartProvider())
        addNodeProvider(FeedSignalHistoryProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Every node in data must be a BaseNodeDataModel, or this cast throws ClassCastException.
        return (data[position] as BaseNodeDataModel).itemType
    }
}

/*
 * Draws a group row of the history detail list from a HistoryDetailNodeModel's position data and
 * opens or closes that group when the row is clicked. The expand and collapse calls go through the
 * owning node adapter, and HistoryDetailChildProvider draws the group's child rows.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel

class HistoryDetailNodeProvider : BaseNodeProvider() {
    /**
     * Equals HistoryDetailAdapter.TYPE_NODE, the type that getItemType returns for
     * HistoryDetailNodeModel.
     */
    override val itemViewType: Int
        get() = HistoryDetailAdapter.TYPE_NODE

    override val layoutId: Int
        get() = R.layout.trade_item_history_detail_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? HistoryDetailNodeModel)?.apply {
            // Profit and point each take both their text and their color from the model.
            helper.setText(R.id.item_order_title, positionModel.symbolName)
                .setText(R.id.item_order_lots, positionModel.lotString)
                .setText(R.id.item_order_range, positionModel.range)
                .setText(R.id.item_order_profit, positionModel.profitString)
                .setTextColor(R.id.item_order_profit, positionModel.profitColor)
                .setText(R.id.item_order_point, positionModel.deltaString)
                .setTextColor(R.id.item_order_point, positionModel.deltaColor)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Clicks on other node classes are ignored, and nothing happens while getAdapter() returns
        // null.
        if (data is HistoryDetailNodeModel) {
            //展开的情况下
            if (data.isExpanded) {
                getAdapter()?.collapse(position)
            } else {
                // Opening one group also closes any other open group, so only one group is
                // expanded at a time.
                getAdapter()?.expandAndCollapseOther(position)
            }
        }
    }
}

/*
 * Draws a child row of the history detail list, filling in the deal id, commission, open time and
 * close time from a HistoryDetailChildModel.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryDetailChildModel

class HistoryDetailChildProvider : BaseNodeProvider() {
    /**
     * Must equal what HistoryDetailAdapter.getItemType returns for HistoryDetailChildModel, or
     * those nodes are never sent to this provider.
     */
    override val itemViewType: Int
        get() = HistoryDetailAdapter.TYPE_CHILD

    override val layoutId: Int
        get() = R.layout.trade_item_history_detail_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? HistoryDetailChildModel)?.let {
            helper.setText(
                R.id.tv_deal,
                it.idString
            ).setText(
                R.id.tv_commission,
                it.commissionString
            ).setText(R.id.tv_open_time, it.openTimeString)
                .setText(R.id.tv_close_time, it.closeTimeString)
        }
    }
}

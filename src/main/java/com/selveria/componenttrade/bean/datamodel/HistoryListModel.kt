package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter

/**
 * A closed order row of the order history: its position figures, the texts of the detail popup and
 * one node per deal (HistoryDetailNodeModel).
 */
class HistoryListModel : MultiItemEntity {
    var positionModel: BasePositionModel = BasePositionModel()
    /** The opened volume (raw); positionModel.volumeExt holds the closed part. */
    var totalVolumeExt: Double = 0.0
    var openTimeString: CharSequence = ""
    var closeTimeString: CharSequence = ""
    var commissionString: String = ""
    var swapString: String = ""
    /** Stays "--" when the order had no stop loss. */
    var slString: String = "--"
    /** Stays "--" when the order had no take profit. */
    var tpString: String = "--"
    val childList: MutableList<HistoryDetailNodeModel> = arrayListOf()

    override val itemType: Int
        get() = HistoryOrderAdapter.getOrderItemType()
}

package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter

/**
 * A balance or credit movement (deposit, withdrawal) in the order history.
 */
class HistoryListBalanceModel : MultiItemEntity {
    var title: String = ""
    var timeString: String = ""
    var amountString: CharSequence = ""
    var amountColor: Int = 0

    override val itemType: Int
        get() = HistoryOrderAdapter.getBalanceItemType()
}

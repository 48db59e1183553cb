/*
 * Shows the trade history list with order rows built from HistoryListModel and balance rows built
 * from HistoryListBalanceModel, each on its own layout, and supports load-more paging. The two
 * item type numbers are companion state shared by all instances. init registers the layouts under
 * their values at construction time, and convert compares each entity's itemType with the values
 * current at bind time.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryListBalanceModel
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.solvator.quickadapter.MultiAdapterWrap

class HistoryOrderAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList), LoadMoreModule {
    /**
     * Holds the list given to the constructor; giving this property a new list changes only the
     * property, not the list passed to the base class.
     */
    var dataList: MutableList<MultiItemEntity> = dataList

    companion object {
        /**
         * Call the setters before creating an adapter. A later change leaves the layouts
         * registered under the old numbers while convert matches the new ones.
         */
        private var orderItemType = 0
        private var balanceItemType = 1
        fun getBalanceItemType(): Int {
            return balanceItemType
        }

        fun getOrderItemType(): Int {
            return orderItemType
        }

        fun setBalanceItemType(value: Int) {
            balanceItemType = value
        }

        fun setOrderItemType(value: Int) {
            orderItemType = value
        }
    }

    init {
        addItemType(orderItemType, R.layout.trade_item_history_order)
        addItemType(
            balanceItemType,
            R.layout.trade_item_history_balance
        )
    }

    override fun convert(
        holder: BaseViewHolder?,
        entity: MultiItemEntity?
    ) {
        // A null entity gives a null itemType, which matches neither branch, so nothing is bound.
        // If both types were set to the same value, for example 0 and 0, the order branch comes
        // first and takes every entity.
        when (entity?.itemType) {
            orderItemType -> {
                // The cast is unchecked, so any entity whose itemType equals the order type must
                // be a HistoryListModel.
                val orderItem = entity as HistoryListModel
                // The buy/sell label gets its text, color and background before the remaining
                // fields are chained.
                holder?.setText(R.id.item_order_buy_or_sell, orderItem.positionModel.buyText)
                    ?.setTextColor(R.id.item_order_buy_or_sell, orderItem.positionModel.buyColor)
                    ?.setBackgroundResource(R.id.item_order_buy_or_sell, orderItem.positionModel.buyBgRes)
                holder?.setText(R.id.item_order_title, orderItem.positionModel.symbolName)
                    ?.setText(R.id.item_order_lots, orderItem.positionModel.lotString)
                    ?.setText(R.id.item_order_range, orderItem.positionModel.range)
                    ?.setText(R.id.item_order_profit, orderItem.positionModel.profitString)
                    ?.setTextColor(R.id.item_order_profit, orderItem.positionModel.profitColor)
                    ?.setText(R.id.item_order_point, orderItem.positionModel.deltaString)
                    ?.setTextColor(R.id.item_order_point, orderItem.positionModel.deltaColor)
            }
            balanceItemType -> {
                // Any entity whose itemType equals the balance type must be a
                // HistoryListBalanceModel for this cast to hold.
                val orderItem = entity as HistoryListBalanceModel
                holder?.setText(R.id.item_order_title, orderItem.title)
                    ?.setText(R.id.item_order_time, orderItem.timeString)
                    ?.setText(R.id.item_order_profit, orderItem.amountString)
                    ?.setTextColor(R.id.item_order_profit, orderItem.amountColor)
            }
        }
    }
}

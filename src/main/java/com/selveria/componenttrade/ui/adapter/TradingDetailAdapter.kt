/*
 * Binds each TradingDetailDataModel to one list row, putting its title and content into two text
 * views.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.solvator.quickadapter.AdapterWrap

class TradingDetailAdapter :
    AdapterWrap<TradingDetailDataModel, BaseViewHolder>(R.layout.trade_item_account_detail) {
    override fun convert(
        holder: BaseViewHolder?,
        data: TradingDetailDataModel?
    ) {
        // Null data or null fields fall back to empty strings, so a recycled row never shows the
        // previous item's text.
        holder?.setText(R.id.tv_title, data?.title ?: "")
        holder?.setText(R.id.tv_content, data?.content ?: "")
    }

}

/*
 * Shows specification details as plain title and value rows with no colouring or click handling;
 * QuoteChangeAdapter binds the same bean type but adds sign-based colours.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.solvator.quickadapter.AdapterWrap

class SpecificationDetailAdapter(var items: ArrayList<SpecificationDetailBean>) :
    AdapterWrap<SpecificationDetailBean, BaseViewHolder>(
            R.layout.trade_item_trade_specification_detail,
            items
    ) {
    override fun convert(helper: BaseViewHolder, item: SpecificationDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvValue, item.value)
    }
}

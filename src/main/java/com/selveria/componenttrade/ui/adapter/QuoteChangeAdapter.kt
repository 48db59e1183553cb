/*
 * Lists quote-change rows as a title and a value, colouring each value by its leading sign.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.solvator.quickadapter.AdapterWrap

class QuoteChangeAdapter(var items: ArrayList<SpecificationDetailBean>) :
    AdapterWrap<SpecificationDetailBean, BaseViewHolder>(
            R.layout.trade_item_trade_quote_change,
            items
    ) {
    override fun convert(helper: BaseViewHolder, item: SpecificationDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvValue, item.value)
                .setTextColor(
                        R.id.tvValue, when {
                    // The colour depends only on the first character of the text: "+0.35%" uses
                    // buy_color, "-1.20" uses sell_color, and "0.00" or an empty value uses the
                    // neutral colour.
                    item.value.startsWith("+") -> {
                        ResUtils.getColor(com.selveria.basic.R.color.buy_color)
                    }
                    item.value.startsWith("-") -> {
                        ResUtils.getColor(com.selveria.basic.R.color.sell_color)
                    }
                    else -> {
                        // No number is parsed, so an unsigned value such as "0.5" stays neutral
                        // even though it is positive.
                        ResUtils.getColor(com.selveria.basic.R.color.price_null_text_color)
                    }
                }
                )
    }
}

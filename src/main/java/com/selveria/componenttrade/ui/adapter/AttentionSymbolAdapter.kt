/*
 * Binds draggable attention-symbol rows at two depths. A full bind writes the name, prices, row
 * alpha and logo. A payload bind rewrites only the spread, the price-rate text and colour, and the
 * bid price with its background. Both paths share bindPriceInfo, so price fields look the same
 * either way.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView
import com.solvator.quickadapter.AdapterWrap

class AttentionSymbolAdapter(val items: MutableList<AttentionSymbolDataModel>) :
    AdapterWrap<AttentionSymbolDataModel, BaseViewHolder>(
            R.layout.trade_export_item_attention_symbol_normal,
            items
    ), DraggableModule {

    companion object {
        const val PAYLOAD_PRICE = "payload_price"
    }

    override fun convert(holder: BaseViewHolder, item: AttentionSymbolDataModel) {
        bindSymbolInfo(holder, item)
    }

    /**
     * Payload contents are not inspected; any partial refresh that reaches this overload rebinds
     * only the price fields and leaves the name, logo and alpha as they were.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: AttentionSymbolDataModel,
        payload: List<Any>,
    ) {
        bindPriceInfo(holder, item)
    }

    private fun bindSymbolInfo(holder: BaseViewHolder, model: AttentionSymbolDataModel) {
        holder.setText(R.id.tv_trade_main_symbol_name, model.titleName)
        bindPriceInfo(holder, model)
        holder.getView<ViewGroup>(R.id.cl_item_trade_main_new_list).alpha = model.parentAlpha
        val symbolImageView = holder.getView<CustomSymbolImageView>(R.id.iv_symbol_logo_one)
        // A null icon list is passed as empty, so the logo view still receives the symbol name.
        symbolImageView.setSymbols(model.icons ?: emptyList(), model.symbolName)
    }

    private fun bindPriceInfo(holder: BaseViewHolder, model: AttentionSymbolDataModel) {
        holder.setText(R.id.tv_trade_main_symbol_spread, model.spreadSpCs)
        holder.setText(R.id.tv_price_rate, model.priceSpCs)
            .setTextColor(R.id.tv_price_rate, model.priceSpCsColor)
        holder.setText(R.id.tv_bid_price, model.bidSpCs)
            .getView<TextView>(R.id.tv_bid_price).background = model.bidSpBg
    }
}

/*
 * Binds search-history entries to one row layout, writes each entry's title into a text view, and
 * makes the delete icon a child click target for the host to handle.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SearchHistoryDataModel
import com.solvator.quickadapter.AdapterWrap

class SignalSearchHistoryAdapter(data: MutableList<SearchHistoryDataModel>) : AdapterWrap<SearchHistoryDataModel, BaseViewHolder>(R.layout.follow_trader_item_signal_search_history,data) {
    init {
        // Taps on iv_delete go to the adapter's child click listener, not to the item click
        // listener.
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder?, t: SearchHistoryDataModel?) {
        // With a null holder nothing is set. With a null entry the text is set to null.
        holder?.setText(R.id.tvEmptyTitle, t?.title)

    }

}

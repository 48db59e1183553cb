/*
 * Binds search history rows to member_item_referrals_history, writing each model's title into
 * tvEmptyTitle. It also registers iv_delete so that taps on it reach the child click listener.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentmember.R
import com.selveria.componentmember_export.bean.SearchHistoryDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 代理搜索历史adapter
 */
class ReferralsHistoryAdapter(data: MutableList<SearchHistoryDataModel>) :
    AdapterWrap<SearchHistoryDataModel, BaseViewHolder>(R.layout.member_item_referrals_history, data) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder?, model: SearchHistoryDataModel?) {
        // If holder is null nothing is set, and a null model passes a null title to setText.
        holder?.setText(R.id.tvEmptyTitle, model?.title)
    }


}

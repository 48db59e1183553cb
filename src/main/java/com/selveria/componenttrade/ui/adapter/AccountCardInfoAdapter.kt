/*
 * Binds account-card rows with the model's text and icon resource; tapping a row passes its model
 * to the model's own optional listener.
 */
package com.selveria.componenttrade.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AccountGeneralDataModel
import com.solvator.quickadapter.AdapterWrap

class AccountCardInfoAdapter(var list: MutableList<AccountGeneralDataModel>) :
    AdapterWrap<AccountGeneralDataModel, BaseViewHolder>(R.layout.trade_item_card_account_info, list) {
    override fun convert(holder: BaseViewHolder, item: AccountGeneralDataModel) {
        holder.getView<TextView>(R.id.tv_card).text = item.text
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
        // The listener is set again on every bind, so a recycled row always reports its current
        // item; a null listener makes the tap do nothing.
        holder.itemView.setThrottledClickListener {
            item.listener?.invoke(item)
        }
    }
}

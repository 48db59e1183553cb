/*
 * Renders the title rows of the account-switch list under view type 2 by writing the model's title
 * into the row's only text view.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.selveria.componenttrade.databinding.TradeItemChangeAccountFakeNewBinding

class AccountTitleItemProvider :
    BaseBindingProvider<ChangeAccountModel, TradeItemChangeAccountFakeNewBinding>() {
    override val layoutId: Int = R.layout.trade_item_change_account_fake_new

    /**
     * Must match the itemType of title models so that AccountChangePopAdapter routes them here.
     */
    override val itemViewType: Int = 2

    override fun bindItem(
        binding: TradeItemChangeAccountFakeNewBinding,
        item: ChangeAccountModel,
        holder: BaseViewHolder
    ) {
        binding.titleText.text = item.title
    }
}

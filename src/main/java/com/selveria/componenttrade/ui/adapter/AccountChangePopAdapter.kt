/*
 * Feeds the account-switch list through two row providers and chooses each row's provider from the
 * model's itemType.
 */
package com.selveria.componenttrade.ui.adapter

import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.solvator.quickadapter.ProviderMultiAdapterWrap

class AccountChangePopAdapter(list: MutableList<ChangeAccountModel>) : ProviderMultiAdapterWrap<ChangeAccountModel>() {
    init {
        addItemProvider(AccountItemProvider())
        addItemProvider(AccountTitleItemProvider())
        setNewInstance(list)
    }

    /**
     * The value must equal a provider's itemViewType: 0 selects AccountItemProvider and 2 selects
     * AccountTitleItemProvider.
     */
    override fun getItemType(data: List<ChangeAccountModel>, position: Int): Int {
        val accountInfo = data[position]
        return accountInfo.itemType
    }
}

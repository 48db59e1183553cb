package com.selveria.componenttrade.ui.adapter

import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.solvator.quickadapter.ProviderMultiAdapterWrap

class AccountChangePopAdapter(list: MutableList<ChangeAccountModel>) : ProviderMultiAdapterWrap() {
    init {
        addItemProvider(AccountItemProvider())
        addItemProvider(AccountTitleItemProvider())
        setNewInstance(list)
    }

    /**
     * Every element must be a ChangeAccountModel whose itemType matches a provider: 0 for account
     * rows, 2 for title rows.
     */
    override fun getItemType(data: MutableList<*>, position: Int): Int {
        val accountInfo = data[position] as ChangeAccountModel
        return accountInfo.itemType
    }
}

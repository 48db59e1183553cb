/*
 * Uses the same provider-adapter setup with a single item provider. Init registers that provider
 * and then installs the constructor's list as data, and getItemType returns each row's own
 * itemType for matching.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentmember.provider.MemberRebateItemProvider

/**
 * 会员-代理proivderAdapter
 */
class MemberRebateAdapter(var list: MutableList<ListBaseDataModel> = arrayListOf()) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    init {
        // The cast widens the provider's item type to ListBaseDataModel so that addItemProvider
        // accepts it. Because of generic erasure the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        addItemProvider(MemberRebateItemProvider() as BaseItemProvider<ListBaseDataModel>)
        setNewInstance(list)
    }

    /**
     * 获取itemType
     */
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        return data[position].itemType
    }
}

package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentmember.provider.MemberReferralItemProvider
import com.selveria.componentmember.provider.ReferralSearchItemProvider

/**
 * 会员providerAdapter
 */
class MemberAdapter(
    var list: List<ListBaseDataModel> = arrayListOf()
) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    /**
     * Providers are registered before the list is set, so each item's itemType already has a
     * provider to render it.
     */
    init {
        addItemProvider(MemberReferralItemProvider())
        addItemProvider(ReferralSearchItemProvider())
        setNewInstance(list)
    }

    /**
     * 获取itemType
     */
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        // The provider is chosen by the itemType carried on the data model itself, not by
        // position.
        return data[position].itemType
    }
}

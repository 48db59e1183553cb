/*
 * Shows a mixed list of ListBaseDataModel rows. Init registers two item providers and then
 * installs the constructor's list as the adapter data. getItemType returns each row's own
 * itemType, so the provider with the matching type draws that row.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentmember.provider.MemberReferralItemProvider
import com.selveria.componentmember.provider.ReferralSearchItemProvider

/**
 * 会员providerAdapter
 */
class MemberAdapter(
    var list: MutableList<ListBaseDataModel> = arrayListOf()
) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    init {
        @Suppress("UNCHECKED_CAST")
        addItemProvider(MemberReferralItemProvider() as BaseItemProvider<ListBaseDataModel>)
        @Suppress("UNCHECKED_CAST")
        addItemProvider(ReferralSearchItemProvider() as BaseItemProvider<ListBaseDataModel>)
        // Runs only after both providers are registered, so the rows in this list can be matched
        // to a provider.
        setNewInstance(list)
    }

    /**
     * 获取itemType
     */
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        // The type comes from the row itself, and a position outside data throws.
        return data[position].itemType
    }
}

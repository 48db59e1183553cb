/*
 * Draws signal users with two row kinds, SignalProvider and ManagementProvider, chosen per item by
 * the item's own getItemType. It also supports load more; SignalFavoritesActivity creates it empty
 * and fills it through its list delegate.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.ui.provider.ManagementProvider
import com.selveria.followtraders.ui.provider.SignalProvider

class SignalTraderAdapter(dataList: MutableList<SignalUserModel> = mutableListOf()) : ProviderMultiAdapterWrapFixed<SignalUserModel>(), LoadMoreModule {
    init {
        addItemProvider(SignalProvider())
        addItemProvider(ManagementProvider())
        // Both providers are registered before the data is set, so each type is already known when
        // rows are first bound.
        setNewInstance(dataList)
    }

    override fun getItemType(data: List<SignalUserModel>, position: Int): Int {
        // Each item's type must match SignalProvider's or ManagementProvider's itemType.
        return data[position].getItemType()
    }
}

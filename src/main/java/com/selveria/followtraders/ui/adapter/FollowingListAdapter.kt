/*
 * Multi-type list adapter with load-more support for following entries. It registers one provider,
 * FollowingProvider, and asks each item for its own type. The list given to the constructor
 * becomes the adapter's data through setNewInstance.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.followtraders.ui.provider.FollowingProvider

class FollowingListAdapter(var list: MutableList<ListBaseDataModel> = mutableListOf()) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    init {
        // The unchecked cast holds only if every item whose type maps to this provider is the
        // model that FollowingProvider binds; any other item fails at bind time.
        @Suppress("UNCHECKED_CAST")
        addItemProvider(FollowingProvider() as BaseItemProvider<ListBaseDataModel>)
        setNewInstance(list)
    }

    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        // The returned type must equal a registered provider's itemType, or the row has no
        // provider to draw it.
        return data[position].getItemType()
    }
}

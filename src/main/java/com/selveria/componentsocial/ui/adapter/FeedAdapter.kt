/*
 * Serves the feed list as a multi-type adapter with load-more support. Each row model reports its
 * itemType, and the registered provider with the matching item view type binds that row and
 * handles its clicks. The list passed to the constructor, empty by default, becomes the adapter's
 * data in init.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.provider.FeedThreePictureProvider
import com.selveria.componentsocial.provider.FeedTwoPictureProvider
import com.selveria.componentsocial.ui.provider.FeedCachedProvider
import com.selveria.componentsocial.ui.provider.FeedHeadLineHeaderProvider
import com.selveria.componentsocial.ui.provider.FeedLiveProvider
import com.selveria.componentsocial.ui.provider.FeedNoPictureProvider
import com.selveria.componentsocial.ui.provider.FeedOnePictureProvider
import com.selveria.componentsocial.ui.provider.FeedSearchHistoryProvider
import com.selveria.componentsocial.ui.provider.FeedVideoProvider

/**
 * 资讯列表页面Adapter
 *
 * - 提供默认无数据的初始化
 */
class FeedAdapter(
    private var dataList: MutableList<ListBaseDataModel> = mutableListOf()
) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    init {
        // Nine providers are registered, one per feed row layout. Each provider's itemViewType
        // must equal the itemType of the models it renders.
        this.registerProvider(FeedNoPictureProvider())
        this.registerProvider(FeedOnePictureProvider())
        this.registerProvider(FeedTwoPictureProvider())
        this.registerProvider(FeedThreePictureProvider())
        this.registerProvider(FeedLiveProvider())
        this.registerProvider(FeedVideoProvider())
        this.registerProvider(FeedHeadLineHeaderProvider())
        this.registerProvider(FeedSearchHistoryProvider())
        this.registerProvider(FeedCachedProvider())
        setNewInstance(dataList)
    }

    fun getDataList() = this.dataList

    fun setDataList(dataList: MutableList<ListBaseDataModel>) {
        this.dataList = dataList
    }

    /**
     * The type comes straight from the model, so a model whose itemType matches no registered
     * provider has no provider to bind it.
     */
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
        return data[position].itemType
    }

}

/*
 * Declares social-feed operations: building a feed adapter over ListBaseDataModel items, turning
 * an article into a headline item, merging headlines into a list, and supplying the social and
 * per-symbol overview fragments. The implementation is resolved lazily through loadService.
 */
package com.selveria.basic.serviceloader.social

import androidx.fragment.app.Fragment

import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

interface ISocialService {
    /**
     * The default expression creates a new empty list on each call, so adapters built without an
     * argument never share a backing list.
     */
    fun getFeedAdapter(list: MutableList<ListBaseDataModel> = mutableListOf()): ProviderMultiAdapterWrapFixed<ListBaseDataModel>

    fun convertToHeadLineDataModel(article: FeedArticleResponse): ListBaseDataModel

    fun mergeHeadline(list: List<ListBaseDataModel>?): MutableList<ListBaseDataModel>

    fun getSocialFragment(): Fragment

    fun getSymbolOverviewFragment(symbol: String): Fragment


    companion object {

        private val serviceLazy = lazy { loadService(ISocialService::class.java) }

        fun getService(): ISocialService? {
            return serviceLazy.value
        }

        // Loads a fresh instance on every call, bypassing the cached one
        fun createService(): ISocialService? {
            return loadService(ISocialService::class.java)
        }
    }
}

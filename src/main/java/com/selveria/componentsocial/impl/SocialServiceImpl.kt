/*
 * Exposes the social module to other modules through ISocialService; @AutoService registers this
 * class so a service-loader lookup can find it. Each method hands back this module's own fragments
 * or adapter, or forwards feed data to the extension functions in bean.feed, so callers only need
 * the shared interface and its model types.
 */
package com.selveria.componentsocial.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment
import com.google.auto.service.AutoService

@AutoService(ISocialService::class)
class SocialServiceImpl : ISocialService {

    override fun getSocialFragment(): Fragment {
        return SocialMainFragment.createInstance()
    }

    override fun getSymbolOverviewFragment(tag: String): Fragment {
        return SymbolOverviewFragment.newInstance(tag)
    }

    override fun getFeedAdapter(list: MutableList<ListBaseDataModel>): ProviderMultiAdapterWrapFixed<ListBaseDataModel> {
        return FeedAdapter(list)
    }

    /**
     * 根据原始数据转化成头条DataModel
     */
    override fun convertToHeadLineDataModel(model: FeedArticleResponse): ListBaseDataModel {
        // This calls the bean.feed extension on the model, not this override, so there is no
        // recursion.
        return model.convertToHeadLineDataModel()
    }

    /**
     * 根据数据类型，紧凑合并两条feed头条（提供给外部使用）
     */
    @Suppress("UNCHECKED_CAST")
    override fun mergeHeadline(list: List<ListBaseDataModel>?): MutableList<ListBaseDataModel> {
        // Generic element types are erased at runtime, so this cast never checks that the elements
        // are FeedFlowDataModel; a wrong element type only fails once an element is read. A null
        // list fails the cast and throws, so callers must pass a list.
        return (list as List<FeedFlowDataModel>).mergeHeadline() as MutableList<ListBaseDataModel>
    }
}

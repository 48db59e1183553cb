/*
 * Runs a feed search for a keyword and turns the response into what the search screen needs: the
 * window id, a row of category chips with counts, and the converted feed items. requestSearch
 * cancels any earlier request, builds a FeedSearchRequest, and maps the response off the main
 * thread. It then hands the result to View.loadedData on the main thread. The subscription is kept
 * both in the disposable field and in compositeDisposable.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToModel
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchActivityPresenter @Inject constructor() : WPresenter<SearchActivityPresenter.View>() {
    interface View : IView {
        fun loadedData(
            key: String,
            lastFeedId: Long,
            categorySize: List<FeedSelectorBean>,
            list: List<FeedBlogBaseDataModel>,
            isRefresh: Boolean = true
        )
    }


    /**
     * Gives the chip label for a column id. Ids 1 to 5 have their own tab strings; any other id, 0
     * included, gets the "all" label.
     */
    private fun getCategoryName(columnId: Int): String {
        return when (columnId) {
            1 -> ResUtils.getString(R.string.social_tab_headline)
            2 -> ResUtils.getString(R.string.social_tab_video)
            3 -> ResUtils.getString(R.string.social_tab_live)
            4 -> ResUtils.getString(R.string.social_tab_news)
            5 -> ResUtils.getString(R.string.social_tab_signal)
            else -> ResUtils.getString(R.string.social_category_all)
        }
    }

    /**
     * Holds the running search so that the next requestSearch call can cancel it.
     */
    var disposable: Disposable? = null

    fun requestSearch(key: String, pageIndex: Int = 1, columnId: Int = 0) {
        // Cancels the previous search so that a slower, older response cannot reach the view after
        // a newer one.
        disposable?.dispose()
        val request = FeedSearchRequest()
        request.pageIndex = pageIndex
        request.keyWorld = key
        request.columnId = columnId
        request.windowId = 0
        disposable = HttpManager.getMainApi()
            ?.getStaticArticle(request)
            ?.map {
                // Logs the returned windowId, but only when the call succeeded and returned items.
                if (it.isSuccess&&!it.data.items.isNullOrEmpty()){
                    LogUtils.e(this.javaClass.simpleName+"====lastFeedId=="+it.data.windowId)
                }
                var modelList = it.data.items.map { it2 ->
                    it2.convertToModel(request.columnId)
                }
                // Only the first element's type is checked before the whole list is cast and
                // passed to mergeHeadline.
                if (modelList.isNotEmpty() && modelList[0] is FeedFlowDataModel) {
                    modelList = (modelList as List<FeedFlowDataModel>).mergeHeadline()
                }
                // Adds up the per-column counts while the chips are built. For example, counts 3
                // and 5 give an "all" chip labelled with 8.
                var sum = 0
                // Each chip is labelled with its name and count, and is selected only when its
                // column matches the requested column.
                val categoryList = it.data.sum.map { data ->
                    sum += data.count
                    FeedSelectorBean(
                        getCategoryName(data.columnId) + " " + data.count,
                        data.columnId,
                        data.columnId == request.columnId
                    )
                }.toMutableList()
                // The "all" entry carries the total count of every category
                categoryList.add(
                    0, FeedSelectorBean(
                        ResUtils.getString(R.string.social_category_all) + " " + sum,
                        0,
                        request.columnId == 0
                    )
                )
                // Passes the windowId, the chips with "all" first, and the item list to the
                // subscriber.
                Triple(it.data.windowId,categoryList, modelList)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // The windowId is passed to the view as lastFeedId.
                view?.loadedData(key,it.first, it.second, it.third as List<FeedBlogBaseDataModel>, true)
            }, {
                it.printStackTrace()
                // On failure the view gets 0 and empty lists, with isRefresh set to false.
                view?.loadedData(key,0, listOf(), listOf(), false)
            })
            ?.addTo(compositeDisposable)
    }

}

/*
 * Loads a page of recommended articles, 15 per page, and shows them on the search screen when it
 * has no results. The response list is converted with convertToHeadLineDataModel and delivered to
 * View.loadedData on the main thread. Each request cancels the one before it.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.request.FeedRecommendRequest
import com.selveria.componentsocial.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchEmptyPresenter @Inject constructor() : WPresenter<SearchEmptyPresenter.View>() {
    interface View : IView {
        fun loadedData(
            key: String, list: List<FeedBlogBaseDataModel>,
            isRefresh: Boolean = true
        )
    }

    /**
     * Holds the running request so that the next call can cancel it.
     */
    var disposable: Disposable? = null

    /**
     * The key is not sent with the request; it is only passed back to the view along with the
     * results.
     */
    fun requestRecommend(key: String, pageIndex: Int = 1) {
        val request = FeedRecommendRequest()
        request.pageIndex = pageIndex
        request.pageSize = 15
        // Disposes the previous request before starting a new one, so only the latest page reaches
        // the view.
        disposable?.dispose()
        disposable =
            HttpManager.getMainApi()?.getRecommendArticle(request)?.map {
                val modelList = it.data.list.map { it2 ->
                    it2.convertToHeadLineDataModel()
                }
                modelList
            }?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.loadedData(key, it, true)
                }, {
                    it.printStackTrace()
                    // On failure the view gets an empty list with isRefresh set to false, and the
                    // error message is logged.
                    view?.loadedData(key, listOf(), false)
                    LogUtils.e("SearchEmptyPresenter===error======" + it.message)
                })?.addTo(compositeDisposable)
    }

}

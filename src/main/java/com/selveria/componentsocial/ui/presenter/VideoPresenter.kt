/*
 * Loads feed categories and paged video articles from the main API and passes the results to the
 * attached View, and also collects, uncollects or checks the saved state of single articles. Every
 * request runs as an Rx chain subscribed on IO and observed on main, and is added to
 * compositeDisposable. Paging uses lastFeedId as a cursor: it is sent as windowId and advanced
 * from each successful non-empty page. If getMainApi() returns null, no request is made and the
 * View is not called.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.bean.feed.convertToVideoDataModel
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VideoPresenter @Inject constructor() : WPresenter<VideoPresenter.View>() {


    /**
     * Paging cursor; it is reset on page 1 and kept unchanged when a page fails or comes back
     * empty.
     */
    var lastFeedId: Long = 0
    /**
     * Holds only the latest article request, so that loadFeedArticles can cancel it before
     * starting another.
     */
    var requestDisposable: Disposable? = null

    interface View : IView {
        fun reqCategories(categories: List<FeedSelectorBean>)
        fun loadedData(list: List<FeedVideoDataModel>, success: Boolean = true)
        fun collectChanged(articleId: Long, isCollected: Boolean, isSuccess: Boolean = true)
        fun isSavedArticle(articleId: Long, isSaved: Boolean = true)
    }


    /**
     * With categoryId 5, only the category whose id is 5 is marked selected; with 0, only the
     * prepended "all" entry is.
     */
    fun loadCategories(categoryId: Int = 0) {
        HttpManager.getMainApi()?.getCategories(2)?.map {
            val categoryList: MutableList<FeedSelectorBean> = it.data.map { category ->
                FeedSelectorBean(category.name, category.id, categoryId == category.id)
            }.toMutableList()
            categoryList.add(0, FeedSelectorBean(ResUtils.getString(R.string.social_category_all), 0, categoryId == 0))
            return@map categoryList
        }?.subscribeIoObserveMain()?.subscribe({ categories ->
            this.view?.reqCategories(categories)
        }, { throwable ->
            throwable.printStackTrace()
        })?.addTo(this.compositeDisposable)
    }

    fun loadFeedArticles(pageIndex: Int = 1, categoryId: Int = 0) {

        // Disposing first stops an older, slower page from reaching the View after a newer one has
        // been requested.
        requestDisposable?.dispose()

        val requestParam = FeedArticleRequest()
        if (pageIndex==1){ lastFeedId = 0 }
        requestParam.pageIndex = pageIndex
        requestParam.categoryId = categoryId
        requestParam.columnId = 2
        requestParam.windowId = lastFeedId

        requestDisposable = HttpManager.getMainApi()?.getArticleList(requestParam)?.map { responseResult ->
            if (responseResult.isSuccess && !responseResult.data.items.isNullOrEmpty()) {
                // The next request then continues after this window rather than sending 0 again.
                lastFeedId = responseResult.data.windowId
                LogUtils.e("${this::class.java.simpleName}" + "====lastFeedId==" + lastFeedId)
            }

            responseResult.data.items.map {
                it.convertToVideoDataModel()
            }
        }?.subscribeIoObserveMain()?.subscribe({
            this.view?.loadedData(it, true)
        }, {
            it.printStackTrace()
            // On error, the View gets an empty list with success set to false.
            this.view?.loadedData(listOf(), false)
            LogUtils.e("VideoPresenter===error======" + it.message)
        })?.addTo(this.compositeDisposable)
    }

    fun uncollectArticle(articleId: Long) {
        HttpManager.getMainApi()?.uncollectArticle(articleId)?.map {
            return@map it
        }?.subscribeIoObserveMain()?.subscribe({
            // The collected flag is false whether the call succeeds or fails; the third argument
            // tells the two cases apart.
            this.view?.collectChanged(articleId, false)
        }, {
            it.printStackTrace()
            this.view?.collectChanged(articleId, false, false)
        })?.addTo(this.compositeDisposable)
    }

    fun collectArticle(articleId: Long) {
        HttpManager.getMainApi()?.collectArticle(articleId)?.map {
            return@map it
        }?.subscribeIoObserveMain()?.subscribe({
            this.view?.collectChanged(articleId, true)
        }, {
            it.printStackTrace()
            this.view?.collectChanged(articleId, true, false)
        })?.addTo(this.compositeDisposable)
    }

    fun checkArticleSaved(articleId: Long) {
        HttpManager.getMainApi()?.isSaveArticle(articleId)?.map {
            return@map it
        }?.subscribeIoObserveMain()?.subscribe({
            this.view?.isSavedArticle(articleId, it.data)
        }, {
            // On error the View is not notified, so its saved state stays as it was.
            it.printStackTrace()
        })?.addTo(this.compositeDisposable)
    }

}

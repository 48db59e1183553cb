/*
 * Fetches three kinds of feed data through HttpManager's main API and hands each result to the
 * attached View: top headline items, a category list, and pages of articles. Each loader disposes
 * its own previous request before starting a new one, so a repeated call cancels the earlier one
 * of the same kind. Every subscription is also added to compositeDisposable. Article paging shares
 * lastWindowId between calls: page 1 resets it, and each successful page that has items stores the
 * server's window id for the next request.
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
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineTop
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HeadlinePresenter @Inject constructor() : WPresenter<HeadlinePresenter.View>() {
    var headerDisposable: Disposable? = null
    var articleDisposable: Disposable? = null
    var categoriesDisposable: Disposable? = null
    /**
     * Window id of the last successful non-empty article page; it is sent with the next request
     * and cleared when page 1 is requested.
     */
    var lastWindowId: Long = 0

    fun loadHeaderData() {
        headerDisposable?.dispose()
        headerDisposable = HttpManager.getMainApi()?.getTopArticle(1)
                ?.map {
                    it.data.map { model -> model.convertToHeadLineTop() }
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.reqHeaderData(it)
                }, {
                    it.printStackTrace()
                    // On failure the view still gets a call, with an empty list, so the header can
                    // show an empty state.
                    view?.reqHeaderData(listOf())
                })?.addTo(compositeDisposable)
    }

    fun loadCategories(selectedId: Int = 0) {
        categoriesDisposable?.dispose()
        categoriesDisposable = HttpManager.getMainApi()?.getCategories(1)
                ?.map {
                    // Each category is flagged selected when its id equals selectedId, so for
                    // selectedId 3 only the entry with id 3 is marked.
                    val list = it.data.map { model ->
                        FeedSelectorBean(model.name, model.id, selectedId == model.id)
                    }.toMutableList()
                    // An "all" entry with id 0 is placed first and is selected when selectedId is
                    // 0, which is the default.
                    list.add(
                            0,
                            FeedSelectorBean(
                                    ResUtils.getString(R.string.social_category_all),
                                    0,
                                    selectedId == 0
                            )
                    )
                    list
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.reqCategories(it)
                }, {
                    // Category errors are only printed, and the view is not notified.
                    it.printStackTrace()
                })?.addTo(compositeDisposable)
    }

    fun loadArticles(pageIndex: Int = 1, categoryId: Int = 0) {
        articleDisposable?.dispose()
        val articleRequest = FeedArticleRequest()
        // A first-page load starts a fresh window instead of continuing an older one.
        if (pageIndex == 1) {
            lastWindowId = 0
        }

        articleRequest.pageIndex = pageIndex
        articleRequest.categoryId = categoryId
        articleRequest.columnId = 1
        articleRequest.windowId = lastWindowId

        articleDisposable = HttpManager.getMainApi()?.getArticleList(articleRequest)
                ?.map {
                    // Remember the window id so the next page continues from it
                    if (it.isSuccess() && !it.data.items.isNullOrEmpty()) {
                        it.data.windowId.let { id ->
                            lastWindowId = id
                            LogUtils.e(javaClass.simpleName + "====lastFeedId==" + lastWindowId)
                        }
                    }
                    it.data.items.map { item -> item.convertToHeadLineDataModel() }
                            .mergeHeadline()
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.loadedData(it, true)
                }, {
                    it.printStackTrace()
                    LogUtils.e("HeadlinePresenter===error======${it.message}")
                    // The error path relies on loadedData's default empty list and passes only the
                    // failure flag.
                    view?.loadedData(isLoadSuccess = false)
                })?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun reqHeaderData(headerList: List<FeedHeadLineHeaderDataModel>)
        fun reqCategories(categories: List<FeedSelectorBean>)
        /**
         * The defaults let callers report a failure without supplying any data.
         */
        fun loadedData(
            dataList: List<FeedBlogBaseDataModel> = listOf(),
            isLoadSuccess: Boolean = true
        )
    }
}

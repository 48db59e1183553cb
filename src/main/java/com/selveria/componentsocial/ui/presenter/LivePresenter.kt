/*
 * Loads data for a live feed screen from the main API and hands each result to the attached View
 * on the main thread. Each request runs through subscribeIoObserveMain, and its subscription joins
 * compositeDisposable so it ends with the presenter. The header, notice and article calls report
 * failures to the View with a false flag, while category failures are only printed. Article paging
 * carries a window id cursor between calls, so pages are requested in order starting from 1.
 */
package com.selveria.componentsocial.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.feed.convert
import com.selveria.componentsocial.bean.feed.convertToLiveDataModel
import com.selveria.componentsocial.bean.request.FeedLiveNoticeRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 *Describe: 社区直播页面逻辑
 */
class LivePresenter @Inject constructor() : WPresenter<LivePresenter.View>() {
    interface View : IView {
        fun loadedData(datas: List<FeedLiveDataModel>, isRefresh: Boolean = true)
        fun loadedHeaderData(model: FeedLiveHeaderDataModel)

        fun liveNoticeFinished(success: Boolean = true, notice: Boolean = true)

        /**
         * @Description 请求分类
         */
        fun reqCategories(options: List<FeedSelectorBean>)
    }

    /**
     * Holds the current article request so that a new loadArticles call can cancel one still in
     * flight.
     */
    var liveDisposable: Disposable? = null

    /**
     * Cursor sent as windowId with the next article page; it is reset to 0 whenever page 1 is
     * requested.
     */
    var lastWindowId = 0L

    @SuppressLint("CheckResult")
    fun loadHeaderData() {
        HttpManager.getMainApi()?.livePreview(3)
                ?.map {
                    // An empty data list makes this index throw, which reaches the error branch
                    // and yields FeedLiveHeaderDataModel(false).
                    it.data[0].convert()
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.loadedHeaderData(it)
                }, {
                    it.printStackTrace()
                    view?.loadedHeaderData(FeedLiveHeaderDataModel(false))
                })
                ?.addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    fun sendNotice(articleId: Long, notice: Boolean) {
        FeedLiveNoticeRequest().also {
            it.articleId = articleId
            it.setNotice = notice
            HttpManager.getMainApi()?.liveNotice(it)
                    ?.subscribeIoObserveMain()
                    ?.subscribe({
                        // Success means response code 0; notice is passed back so the View knows
                        // which toggle finished.
                        view?.liveNoticeFinished(it.code == 0, notice)
                    }, {
                        it.printStackTrace()
                        view?.liveNoticeFinished(false, notice)
                    })

                    ?.addTo(compositeDisposable)
        }

    }

    /**
     * @Description 加载分类
     */
    @SuppressLint("CheckResult")
    fun loadCategories(categoryId: Int = 0) {
        HttpManager.getMainApi()?.getCategories(3)
                ?.map { response ->
                    (response.data.map { FeedSelectorBean(it.name, it.id, categoryId == it.id) }.toMutableList()).apply {
                        // Prepends an all entry with id 0; for categoryId 5 only the item with id
                        // 5 is selected, and for categoryId 0 only this entry is.
                        add(0, FeedSelectorBean(ResUtils.getString(R.string.social_category_all), 0, categoryId == 0))
                    }
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.reqCategories(it)
                }, {
                    it.printStackTrace()
                })
                ?.addTo(compositeDisposable)
    }


    @SuppressLint("CheckResult")
    fun loadArticles(pageIndex: Int = 1, categoryId: Int = 0) {
        // Cancels the previous page request so its late result cannot reach the View after the
        // newer one.
        liveDisposable?.dispose()
        val request = FeedArticleRequest().also {
            if (pageIndex == 1) {
                lastWindowId = 0
            }
            it.pageIndex = pageIndex
            it.categoryId = categoryId
            it.columnId = 3
            it.windowId = lastWindowId
        }
        liveDisposable = HttpManager.getMainApi()?.getArticleList(request)
                ?.map { response ->
                    response.run {
                        // The cursor advances only on a successful page with items, so an empty
                        // page leaves lastWindowId unchanged.
                        if (this.isSuccess && (this.data.items?.isNotEmpty() == true)) {
                            lastWindowId = data.windowId
                            LogUtils.e("${this@LivePresenter.javaClass.simpleName}====lastFeedId==$lastWindowId")
                        }
                    }
                    (response.data.items.map { it.convertToLiveDataModel() })
                }
                ?.subscribeIoObserveMain()?.subscribe({
                    view?.loadedData(it, true)
                }, {
                    it.printStackTrace()
                    LogUtils.e("LivePresenter===error======${it.message}")
                    // On failure the View gets an empty list with false, while a successful load
                    // always passes true.
                    view?.loadedData(emptyList(), false)
                })?.addTo(compositeDisposable)
    }
}

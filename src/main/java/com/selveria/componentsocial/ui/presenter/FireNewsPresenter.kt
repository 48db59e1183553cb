/*
 * Loads pages of a news feed for one category and passes them to a View with skeleton hooks.
 * requestData cancels the previous request and builds a FeedArticleRequest. Each request carries
 * the windowId from the last successful response, and that value is reset when page 1 is
 * requested. Server failures are reported from inside the mapping step and marked with a shared
 * sentinel list, so the success consumer skips them.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.componentsocial_export.bean.response.FeedArticleSumResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FireNewsPresenter @Inject constructor() : WPresenter<FireNewsPresenter.View>() {
    var disposable: Disposable? = null
    var windowId: Long = 0L
    /**
     * The sentinel is compared by identity, so a truly empty page from the success branch, which
     * is a new list, is still delivered as success.
     */
    private val failedPage = arrayListOf<FireNewsDataModel>()
    interface View : IView {
        fun onNewsDataSuccess(listData: List<FireNewsDataModel>)
        fun onNewsDataFailed(msg: String?)
        fun getPageIndex():Int
        fun showSkeleton()
        fun hideSkeleton()
    }

    /**
     * @param categoryId 分类类型
     */
    fun requestData(
        pageIndex: Int = 1,
        categoryId: Int = 0
    ,important:Boolean) {
        disposable?.dispose()

        val request = FeedArticleRequest()
        // Page 1 starts from windowId 0, so a refresh does not continue the window of an earlier
        // page sequence.
        if (pageIndex == 1) {
            windowId = 0
        }
        request.pageIndex = pageIndex
        request.categoryId = categoryId
        request.columnId = 4
        request.important = important
        request.windowId = windowId
        disposable = HttpManager.getMainApi()?.getArticleList(request)
            ?.map {response: Response<FeedArticleSumResponse> ->
                when (response.isSuccess && response.data != null) {
                    true ->{
                        val feedArticleSumResponse=response.data
                        // The value is stored before the result reaches the view, so the next
                        // requestData call for a later page sends it.
                        windowId = feedArticleSumResponse.windowId
                        LogUtils.e("${this.javaClass.simpleName}====lastFeedId==$windowId")
                        // Null or empty items become an empty list, which still reaches
                        // onNewsDataSuccess.
                        when (feedArticleSumResponse.items.isNullOrEmpty()) {
                            true -> arrayListOf()
                            false -> FireNewsDataModel.convertToNewsModel(feedArticleSumResponse.items)
                        }
                    }
                    else -> {
                        AndroidSchedulers.mainThread().scheduleDirect {
                            view?.onNewsDataFailed(response.message)
                            view?.hideSkeleton()
                        }
                        // This list marks the failure so it does not reach onNewsDataSuccess.
                        failedPage
                    }
                }
            }?.subscribeIoObserveMain()
            ?.subscribe(Consumer { response ->
                if (response === failedPage) return@Consumer
                view?.onNewsDataSuccess(response)
                view?.hideSkeleton()
            }, Consumer { throwable ->
                throwable.printStackTrace()
                // Transport or parsing errors carry no server message, so an empty string is
                // passed, and the skeleton is hidden just as in the other paths.
                view?.onNewsDataFailed("")
                view?.hideSkeleton()
                LogUtils.e("FireNewsPresenter===error======${throwable.message}")
            })?.addTo(compositeDisposable)
    }
}

/*
 * Runs keyword searches over feed articles and saves or unsaves articles, reporting every result
 * to a View. reqData disposes of any search still running and keeps a paging cursor, lastFeedId,
 * that the server returns and that the next page must send back. Each search response is turned
 * off the main thread into a total count, a row of column tabs with hit counts and a list of item
 * models, and is then delivered on the main thread. collectArticle, uncollectArticle and
 * isSavedArticle each send a single request and call back into the View. Every subscription is
 * added to compositeDisposable.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToModel
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.bean.response.FeedArticleSearchResponse
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchPresenter @Inject constructor() : WPresenter<SearchPresenter.View>() {

    /**
     * Paging cursor taken from the response windowId. It is reset on page 1 and sent on later
     * pages, so pages must be requested in order.
     */
    var lastFeedId = 0L
    /**
     * Holds only the current search subscription, so starting a new search can cancel the old one.
     */
    var disposable:Disposable? = null

    fun reqData(key: String, pageIndex:Int = 1,columnId:Int = 0){
        // Disposing first stops results of an older query from reaching the view after a newer
        // query starts.
        disposable?.dispose()
        val request = FeedSearchRequest()
        if (pageIndex == 1){
            lastFeedId = 0
        }
        request.pageIndex = pageIndex
        request.keyWorld = key
        request.columnId = columnId
        request.windowId = lastFeedId
        disposable = HttpManager
            .getMainApi()?.getStaticArticle(request)
            ?.map { response: Response<FeedArticleSearchResponse> ->

                if (response.isSuccess) {
                    // The cursor moves only on a successful response that has items, so an empty
                    // page keeps the previous cursor.
                    if (!response.data.items.isNullOrEmpty()) {
                        lastFeedId = response.data.windowId
                        LogUtils.e(javaClass.simpleName + "====lastFeedId==" + lastFeedId)
                    }
                }
                val list: List<ListBaseDataModel> = response.data.items.map {
                    it.convertToModel(type = request.columnId)
                }
                val listData:List<ListBaseDataModel>

                // Only the first element is checked. If it is a FeedFlowDataModel, the whole list
                // is cast and its headlines are merged.
                if(list.isNotEmpty() && list[0] is FeedFlowDataModel){
                    listData = (list as List<FeedFlowDataModel>).mergeHeadline()
                }else{
                    listData = list
                }

                // Adds up the per-column counts for the "all" tab. For example, sums of 3 and 5
                // give an "all" label ending in 8.
                var totalSum = 0
                val sumList = response.data.sum.map {
                    totalSum+=it.count
                    FeedSelectorBean(
                        getTabTitle(it.columnId)+" ${it.count}",
                        it.columnId,
                        it.columnId == request.columnId
                    )
                }.toMutableList()
                // The "all" tab goes at index 0 with column id 0, and it is selected only when the
                // search had no specific column.
                sumList.add(
                    0,
                    FeedSelectorBean(
                        ResUtils.getString(R.string.social_category_all)+" ${totalSum}",
                        0,
                        columnId == 0
                    )
                )
                // Read by the subscriber as the count, the tabs and the list, in that order.
                return@map Triple(response.data.totalCount, sumList, listData)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({ value->
                view?.loadedData(key,value.first,value.second, value.third as List<FeedBlogBaseDataModel>,true)
            }){
                it.printStackTrace()
                // On failure the view gets a zero count and empty lists, and false is passed as
                // the last argument only here.
                view?.loadedData(key,0,emptyList(), emptyList(),false)
            }
            ?.addTo(compositeDisposable)
    }

    fun uncollectArticle(articleId: Long) {
        HttpManager
            .getMainApi()
            ?.uncollectArticle(articleId)
            ?.map { it }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.collectChanged(articleId, false)
            }) {
                it.printStackTrace()
                // On failure the same target state is reported, but with showToast set to false.
                view?.collectChanged(articleId, false, false)
            }
            ?.addTo(compositeDisposable)
    }

    fun collectArticle(articleId: Long) {
        HttpManager
            .getMainApi()
            ?.collectArticle(articleId)
            ?.map { it }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.collectChanged(articleId, true)
            }) {
                it.printStackTrace()
                view?.collectChanged(articleId, true, false)
            }
            ?.addTo(compositeDisposable)
    }

    fun isSavedArticle(articleId: Long) {
        HttpManager
            .getMainApi()?.isSaveArticle(articleId)
            ?.map { it }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // The response data is passed on as the saved flag. On error the view is not
                // notified.
                view?.isSavedArticle(articleId, it.data)
            }) {
                it.printStackTrace()
            }
            ?.addTo(compositeDisposable)
    }

    interface View : IView {

        fun loadedData(key:String, count:Int, tabsList: List<FeedSelectorBean>, list: List<FeedBlogBaseDataModel>, isFirstPage:Boolean = true)

        fun collectChanged(articleId: Long, isCollected: Boolean, showToast: Boolean = true)

        fun isSavedArticle(articleId: Long, isSaved: Boolean = true)
    }

    /**
     * Maps column ids 1 to 5 to their tab titles. Any other id, including 0, falls back to the
     * "all" label.
     */
    private fun getTabTitle(type:Int): String {
        return when(type){
            1->{
                ResUtils.getString(R.string.social_tab_headline)
            }
            2->{
                ResUtils.getString(R.string.social_tab_video)
            }
            3->{
                ResUtils.getString(R.string.social_tab_live)
            }
            4->{
                ResUtils.getString(R.string.social_tab_news)
            }
            5->{
                ResUtils.getString(R.string.social_tab_signal)
            }
            else->{
                ResUtils.getString(R.string.social_category_all)
            }
        }
    }
}

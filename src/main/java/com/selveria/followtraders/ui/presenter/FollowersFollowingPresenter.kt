/*
 * Fetches one page of a user's follow records, either current or historical, and passes the total
 * count and the converted items to the attached view. Each new call disposes the previous request,
 * so only the latest call can still report to the view. The subscription is also added to the
 * presenter's compositeDisposable. Work is scheduled through subscribeIoObserveMain before results
 * reach loadedData.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.net.HttpManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * <pre>
 *     Description : 跟单中/历史跟单记录的请求
 * </pre>
 */
class FollowersFollowingPresenter @Inject constructor() : WPresenter<FollowersFollowingPresenter.View>() {

    private var disposable: Disposable? = null

    /**
     * [type]:1:跟单中,2:跟单历史
     */
    fun reqData(
        uid: Int,
        type: Int,
        account: String,
        keyWord: String = "",
        orderBy: String,
        page: Int = 1
    ) {
        // Cancels any request still running, so a slower earlier page cannot overwrite a newer
        // one.
        disposable?.dispose()
        disposable = Observable.just(type)
            .flatMap {
                // Only type 1 selects the current-following endpoint, and every other value goes
                // to the history endpoint; page size is fixed at 15 on both.
                if (type == 1) {
                    HttpManager.getMainApi()
                        ?.getFollowListFollowing(uid, account, keyWord, orderBy, page, 15, true)
                } else {
                    HttpManager.getMainApi()
                        ?.getFollowListHistory(uid, account, keyWord, orderBy, page, 15, true)
                }
            }
            .map {
                val totalCount = it.data.totalCount
                val items = it.data.items
                // convert receives true only when type is 2; the total count is kept next to the
                // converted list.
                Pair(totalCount, items.map { item -> item.convert(type == 2) })
            }
            .subscribeIoObserveMain()
            .subscribe({
                view?.loadedData(it.first, it.second, true)
            }, {
                it.printStackTrace()
                // Errors go through the same callback as success, told apart only by success false
                // and a zero total.
                view?.loadedData(0, FollowingItemDataModel.empty(), false)
            })
            ?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(total: Int = 0, items: List<FollowingItemDataModel> = emptyList(), success: Boolean = true)
    }

}

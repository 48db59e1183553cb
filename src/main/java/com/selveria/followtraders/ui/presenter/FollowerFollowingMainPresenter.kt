/*
 * Loads the following-profit chart for a follower and master account pair and gives the result to
 * the view on the main thread. A missing master id or a blank signal login returns an empty model
 * marked false without any request. Each new call cancels the previous request.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convertToFollow
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FollowerFollowingMainPresenter @Inject constructor() : WPresenter<FollowerFollowingMainPresenter.View>(){

    interface View : IView {
        fun getFollowingProfitChart(model: FollowingProfitChartDataModel, success: Boolean = true)
    }

    private var disposable: Disposable? = null

    fun reqFollowingProfit(
        followAccountId: Int = 0,
        login: String = "",
        masterAccountId: Int = 0,
        loginSignal: String = ""
    ) {
        // Both values are required by the request. Defaults of 0 and "" therefore always take this
        // early exit.
        if (masterAccountId == 0 || loginSignal.isBlank()) {
            view?.getFollowingProfitChart(FollowingProfitChartDataModel.empty(), false)
            return
        }
        // Cancels an earlier request so a slower earlier response cannot overwrite the newer
        // result.
        disposable?.dispose()
        // If getMainApi returns null, the safe-call chain gives null, no request is made and the
        // view gets no callback at all.
        disposable = HttpManager.getMainApi()
            ?.getChartFollowingProfitFollower(followAccountId, login, masterAccountId,
                loginSignal)
            ?.map { it.data.convertToFollow() }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getFollowingProfitChart(it, true)
            }, {
                // A failed request is logged and reported to the view as an empty model with
                // success false, so the view can clear its chart.
                it.printStackTrace()
                view?.getFollowingProfitChart(FollowingProfitChartDataModel.empty(), false)
            })
            ?.addTo(compositeDisposable)
    }

}

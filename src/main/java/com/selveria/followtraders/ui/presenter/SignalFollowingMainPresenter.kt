/*
 * Loads three follow-trading charts (amount, count and profit) from the main API. Each response's
 * data is converted into a chart model and handed to the View with a success flag. Each chart
 * keeps its own subscription field, so a new request cancels only the previous request of the same
 * kind. Subscriptions also join the presenter's compositeDisposable. A failed request delivers an
 * empty model flagged false.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.followtraders.bean.datamodel.usershow.FollowAmountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignalFollowingMainPresenter @Inject constructor() : WPresenter<SignalFollowingMainPresenter.View>() {
    interface View : IView {
        /**
         * The presenter always passes success explicitly, so the default of true only matters to
         * other callers.
         */
        fun getFollowingAmountChart(amountData: FollowAmountChartDataModel, success: Boolean = true)
        fun getFollowingCountChart(countData: FollowCountChartDataModel, success: Boolean = true)
        fun getFollowingProfitChart(profitData: SignalFollowProfitChartDataModel, success: Boolean = true)
    }

    /**
     * Holds the latest count subscription so the next reqFollowingCount can dispose it. Keeping
     * separate fields stops one chart's reload from cancelling another chart's request.
     */
    private var countDisposable: Disposable? = null
    private var amountDisposable: Disposable? = null
    private var profitDisposable: Disposable? = null

    /**
     * 获取跟单金额图表数据，取消上一次未完成的请求
     * @param userId Int
     * @param login String
     * @param startTime Long
     * @param endTime Long
     */
    fun reqFollowingAmount(
            userId: Int = 0, login: String = "",
            startTime: Long = 0L, endTime: Long = 0L
    ) {
        // Disposing first means a slower, older response can never overwrite the chart for newer
        // parameters.
        amountDisposable?.dispose()
        // If getMainApi() returns null, the safe-call chain yields null, so the field is cleared
        // and the View gets no callback at all.
        amountDisposable = HttpManager.getMainApi()?.getChartFollowingAmount(userId, login, startTime, endTime)?.map {
            it.data.convert()
        }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.getFollowingAmountChart(it, true)
                }) {
                    it.printStackTrace()
                    // On error the View still receives a non-null model,
                    // FollowAmountChartDataModel.empty(), with success false.
                    view?.getFollowingAmountChart(FollowAmountChartDataModel.empty(), false)
                }?.addTo(compositeDisposable)
    }

    /**
     * 获取跟单数量图表数据，取消上一次未完成的请求
     * @param userId Int
     * @param login String
     */
    fun reqFollowingCount(userId: Int = 0, login: String = "") {
        countDisposable?.dispose()
        countDisposable = HttpManager.getMainApi()?.getChartFollowingCount(userId, login)?.map {
            it.data.convert()
        }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.getFollowingCountChart(it, true)
                }) {
                    it.printStackTrace()
                    view?.getFollowingCountChart(FollowCountChartDataModel.empty(), false)
                }?.addTo(compositeDisposable)
    }

    /**
     * 用户跟单盈亏图表，时间范围由 timeType 决定
     * @param userId Int
     * @param login String
     * @param timeType Int
     */
    fun reqFollowingProfit(
            userId: Int = 0, login: String = "",
            timeType: Int = 0
    ) {
        profitDisposable?.dispose()
        // Inside run, this is the array for timeType. Index 0 is passed as the start time and
        // index 1 as the end time.
        TimeSelectUtils.getTimeArray(timeType).run {
            profitDisposable = HttpManager.getMainApi()?.getChartFollowingProfitSignal(userId, login, this[0], this[1])?.map {
                it.data.convert()
            }?.subscribeIoObserveMain()?.subscribe({
                view?.getFollowingProfitChart(it, true)
            }) {
                it.printStackTrace()
                view?.getFollowingProfitChart(SignalFollowProfitChartDataModel.empty(), false)
            }?.addTo(compositeDisposable)
        }
    }
}

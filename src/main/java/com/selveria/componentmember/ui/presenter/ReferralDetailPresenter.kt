/*
 * Loads the data for a referral detail screen through HttpManager.api and hands each result to the
 * attached View: trade accounts, header info, a middle summary block and a paged referral list.
 * Each request goes through subscribeIoObserveMain, and its disposable is added to
 * compositeDisposable. Time-bounded requests turn a TimeSelectorBean's type into a begin/end pair
 * from TimeSelectUtils.getTimeArray. If HttpManager.api is null, nothing is sent and the view gets
 * no callback.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.bean.datamodel.convert4Str
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.bean.request.MemberTopTotalRequest
import com.selveria.componentmember.bean.request.TradeAccountListRequest
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReferralDetailPresenter @Inject constructor() : WPresenter<ReferralDetailPresenter.View>() {

    /**
     * Every callback below is reached through a null-safe view reference, so it is skipped while
     * no view is set.
     */
    interface View : IView {
        fun loadTopInfo(data: MemberTopInfoResponse)
        fun loadAccountData(data: List<TradeAccountResponse>, needPresetData: Boolean = true)
        fun loadReferralList(newData: MemberReferralModel)

        /**
         * 用于中间position层
         */
        fun loadMiddleData(middleModel: MemberTopTotalDataModel)
    }

    /**
     * Both bounds of the time range are 0. Unlike the other loaders, failure still reaches the
     * view, as an empty list with needPresetData false.
     */
    fun getAccountList(userId: Int) {
        val disposable = HttpManager.api?.tradeAccounts(
            TradeAccountListRequest().apply {
                this.userId = userId
                this.timeRange = TradeAccountListRequest.TimeRange().apply {
                    begin = 0L
                    end = 0L
                }
            }
        )?.subscribeIoObserveMain()?.subscribe({
            this.view?.loadAccountData(it.data)
        }) {
            this.view?.loadAccountData(mutableListOf(), false)
            it.printStackTrace()
        }
        disposable?.addTo(this.compositeDisposable)
    }

    /**
     * 加载中间position层数据
     */
    fun getMiddleData(userId: Int, time: TimeSelectorBean) {
        val disposable = HttpManager.api
            ?.topTotal(
                MemberTopTotalRequest().apply {
                    this.userId = userId
                    this.statisticType = 0
                    // Index 0 of the returned array is used as begin and index 1 as end, and
                    // statisticType is fixed at 0.
                    val timeArray = TimeSelectUtils.getTimeArray(time.type)
                    this.timeRange = MemberTopTotalRequest.TimeRange().apply {
                        begin = timeArray[0]
                        end = timeArray[1]
                    }
                }
            )
            ?.map {
                // The response is converted with convert4Str, so the view receives a
                // MemberTopTotalDataModel.
                it.data.convert4Str()
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                this.view?.loadMiddleData(it)
            }) {
                it.printStackTrace()
            }
        disposable?.addTo(this.compositeDisposable)
    }

    /**
     * 获取zone头部信息
     */
    fun getTopInfo(userId: Int) {
        val disposable = HttpManager.api
            ?.topInfo(userId)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // Errors are only printed, so a failed request leaves the header as it was.
                this.view?.loadTopInfo(it.data)
            }) {
                it.printStackTrace()
            }
        disposable?.addTo(this.compositeDisposable)
    }

    /**
     * 推荐列表(推荐人)详情
     */
    private var referralListDisposable: Disposable? = null
    fun getReferralList(userId: Int, pageIndex: Int, orderBy: String, time: TimeSelectorBean) {
        // Disposing the pending request stops an older page or sort order from arriving after a
        // newer one. On the first call the field is null and nothing is disposed.
        this.referralListDisposable?.dispose()
        this.referralListDisposable = HttpManager.api
            ?.referrerList(MemberReflistRequest().apply {
                this.userId = userId
                this.pageIndex = pageIndex
                // Pages hold 15 rows, sorted descending by orderBy.
                this.pageSize = 15
                this.orderBy = orderBy
                this.desc = true
                val timeArray: LongArray = TimeSelectUtils.getTimeArray(time.type)
                this.timeRange = MemberReflistRequest.TimeRange().apply {
                    begin = timeArray[0]
                    end = timeArray[1]
                }
            })
            ?.map {
                // pageIndex is passed along so the model records which page it holds.
                MemberReferralModel.convertToModel(it.data, pageIndex)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                this.view?.loadReferralList(it)
            }) {
                it.printStackTrace()
            }
            ?.addTo(this.compositeDisposable)
    }
}

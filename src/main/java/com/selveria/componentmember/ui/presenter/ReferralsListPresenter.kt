/*
 * Presenter for referral statistics, which builds two time-filtered requests for the current user:
 * a paged referral list and a set of top totals. Each request goes through HttpManager.api and its
 * response is converted to a model inside map. The result reaches the View through
 * getMemberListDataSuc or getTopTotalDataSuc. Each request kind keeps its own Disposable, which is
 * disposed before a new call of that kind, and every subscription is also added to
 * compositeDisposable. On failure the view receives an empty model with success false. If
 * HttpManager.api is null, nothing is sent and the view is not called.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.bean.datamodel.convert
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.bean.request.MemberTopTotalRequest
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * description ：业绩统计
 */
class ReferralsListPresenter @Inject constructor() : WPresenter<ReferralsListPresenter.View>() {

    private var memberListDisposable: Disposable? = null
    private var topTotalDisposable: Disposable? = null

    interface View : IView {
        fun getMemberListDataSuc(model: MemberReferralModel, success: Boolean = true)
        fun getTopTotalDataSuc(model: MemberTopTotalDataModel, success: Boolean = true)
    }

    /**
     * 获取业绩列表
     */
    fun getMemberListData(pageIndex: Int = 1, orderBy: String, item: TimeSelectorBean) {
        // Cancel the previous list call so that a slower, older page cannot deliver after a newer
        // request.
        memberListDisposable?.dispose()
        val request = MemberReflistRequest().also {
            it.userId = UserManager.getUserId()
            it.pageIndex = pageIndex
            // Page size is fixed at 15, while pageIndex is also passed to convertToModel so the
            // model knows which page it holds.
            it.pageSize = 15
            it.orderBy = orderBy
            it.desc = true
            MemberReflistRequest.TimeRange().also { timeRange ->
                val array = TimeSelectUtils.getTimeArray(item.type)
                // The array from getTimeArray is read as begin at index 0 and end at index 1, so
                // it must have at least two entries.
                timeRange.begin = array[0]
                timeRange.end = array[1]
                it.timeRange = timeRange
            }
        }

        // When api is null the whole chain is null, so the field is reset to null and no callback
        // fires.
        memberListDisposable = HttpManager.api?.referrerList(request)
            ?.map { response ->
                MemberReferralModel.convertToModel(response.data, pageIndex)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getMemberListDataSuc(it)
            }, {
                it.printStackTrace()
                // A fresh default model with success false lets the view end loading without data.
                view?.getMemberListDataSuc(MemberReferralModel(), false)
            })?.addTo(compositeDisposable)
    }

    /**
     * 获取总的数据
     */
    fun getTopTotalData(item: TimeSelectorBean) {
        // Same cancel-before-request rule as the list call, kept separately so list and totals
        // calls do not cancel each other.
        topTotalDisposable?.dispose()
        val request = MemberTopTotalRequest().also {
            it.userId = UserManager.getUserId()
            it.statisticType = 0
            MemberTopTotalRequest.TimeRange().also { timeRange ->
                val array = TimeSelectUtils.getTimeArray(item.type)
                timeRange.begin = array[0]
                timeRange.end = array[1]
                it.timeRange = timeRange
            }
        }
        topTotalDisposable = HttpManager.api?.topTotal(request)
            ?.map {
                it.data.convert()
            }?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getTopTotalDataSuc(it)
            }, {
                // The view is notified before the stack trace is printed, the reverse of the list
                // call's order.
                view?.getTopTotalDataSuc(MemberTopTotalDataModel.empty(), false)
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }

}

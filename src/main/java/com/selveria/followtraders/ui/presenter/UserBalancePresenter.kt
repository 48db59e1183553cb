/*
 * Loads one page of follow-balance records for an account and passes a formatted result to its
 * View. reqData fills a UserShowFollowBalanceRequest with the ids, the page and a time range
 * derived from timeType, then sends it. The response is mapped to a list model, a dollar-formatted
 * total and a styled count line. An error instead yields an empty model, zero values and isSuccess
 * false, and the subscription is added to compositeDisposable.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.other.TimeRangeBean
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserBalanceDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.request.UserShowFollowBalanceRequest
import com.selveria.followtraders.net.HttpManager
import javax.inject.Inject

class UserBalancePresenter  @Inject constructor() : WPresenter<UserBalancePresenter.View>() {
    /**
     * 跟随资金变化
     */
    fun reqData(userId:Int=0, mt5Account:String, pageIndex:Int = 1, type:Int, timeType:Int) {
        val request = UserShowFollowBalanceRequest()
        // getTimeArray is read at indices 0 and 1 as the start and end of the range, so it must
        // return at least two entries.
        val ls = TimeSelectUtils.getTimeArray(timeType)
        request.userId = userId
        request.type = type
        request.account = mt5Account
        request.pageIndex = pageIndex
        TimeRangeBean().apply {
            begin = ls[0]
            end = ls[1]
            request.timeRange = this
        }

       // getMainApi() is chained with safe calls: when it returns null, no request is made,
       // nothing is added to compositeDisposable and the View is never called.
       HttpManager.getMainApi()?.getFollowBalance(request)
            ?.map {
                val totalAmount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.data.sum.totalAmount)
                // SpanUtils styles only the segment just appended, so only the count takes
                // main_text_color, while the space and the results label keep the default style;
                // for a totalCount of 12 the text reads "12 " followed by the label.
                val totals = SpanUtils()
                    .append(it.data.totalCount.toString())
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(" ")
                    .append(ResUtils.getString(R.string.follow_trader_search_results))
                    .create()
                val listSignalBalance = it.data.convert()
                return@map Triple(listSignalBalance,totalAmount,totals)
            }?.subscribeIoObserveMain()?.subscribe({ (listSignalBalance,totalAmount,totals)  ->
                this.view?.setData(listSignalBalance, totalAmount, totals, true)
            }, { e ->
                e.printStackTrace()
                val totalAmount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(0.0)
                val totals = SpanUtils().append("0")
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(" ")
                    .append(ResUtils.getString(R.string.follow_trader_search_results))
                    .create()
                this.view?.setData(UserBalanceDataModel.empty(), totalAmount, totals, false)
            })?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun setData(listSignalBalance:List<BaseNodeDataModel>, totalAmount:CharSequence, totals:CharSequence, isSuccess: Boolean)
    }
}

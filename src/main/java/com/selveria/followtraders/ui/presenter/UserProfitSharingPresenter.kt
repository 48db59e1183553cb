/*
 * Loads profit-sharing records and the total shared amount for an account. It sends two
 * independent requests: a list request filtered by keyword, page index and a paid-time range, and
 * a summary request for the amount. Each result goes to its own setData overload. A new call
 * cancels the previous pair before sending, so late responses from older calls cannot overwrite
 * newer data. The view's account is read while list items are converted.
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
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.request.UserShowProfitSharingRequest
import com.selveria.followtraders.net.HttpManager
import com.selveria.followtraders.expand.SpanColorHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserProfitSharingPresenter @Inject constructor() :WPresenter<UserProfitSharingPresenter.View>() {
    interface View : IView {
        fun setData(list: List<BaseNodeDataModel>, total: CharSequence, top: CharSequence, success: Boolean)
        fun setData(top: CharSequence, success: Boolean)
        val account: String//分润账号
    }

    /**
     * The handles are kept apart from compositeDisposable so each reqData can cancel just the
     * previous requests; both are also added to compositeDisposable for lifecycle teardown.
     */
    private var listDisposable: Disposable? = null
    private var summaryDisposable: Disposable? = null
    fun reqData(isSignal: Boolean, account: String, pageIndex: Int = 1, timeType: Int = 0, keyword: String = "") {
        // Indexes 0 and 1 are used as begin and end, so the array for any timeType must hold at
        // least two values.
        val ls = TimeSelectUtils.getTimeArray(timeType)
        val request = UserShowProfitSharingRequest().apply {
            this.keyword = keyword
            this.pageIndex = pageIndex
            this.paidTimeRange = TimeRangeBean().apply {
                this.begin = ls[0]
                this.end = ls[1]
            }
        }
        listDisposable?.dispose()
        summaryDisposable?.dispose()
        // If getMainApi() returns null, the safe-call chain sends nothing, stores null and never
        // calls the view.
        listDisposable = HttpManager.getMainApi()?.getProfitSharingList(account, request)?.map {
            // The count is coloured with main_text_color, then a space and the search-results
            // string follow; totalCount 12 gives "12 " plus that text.
            val total = SpanColorHelper.appendWithColor(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils().append(it.data.totalCount.toString()),
                " "
            ).append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_search_results)).create()
            // A missing sum falls back to 0.0, which is formatted like a real amount.
            val top = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.data.sum?.profitSharingAmount ?: 0.0)
            // view?.account is read during mapping; if the view is gone by then, items convert
            // with an empty account.
            Triple(it.data.items.map { item ->
                item.convert(isSignal, view?.account ?: "")
            }, total, top)
        }?.subscribeIoObserveMain()?.subscribe({
            view?.setData(it.first, it.second, it.third, true)
        }, {
            it.printStackTrace()
            // On failure the same "0" results text and a formatted zero are built so the layout
            // matches a real empty result, with success false.
            val total = SpanColorHelper.appendWithColor(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils().append("0"),
                " "
            ).append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_search_results)).create()
            val top = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(0.0)
            view?.setData(ProfitSharingDataModel.empty(), total, top, false)
        })?.addTo(compositeDisposable)

        // The summary uses only the account, so page, keyword and time filters do not change it.
        summaryDisposable = HttpManager.getMainApi()
                ?.getProfitSharingSummary(account)?.map { DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.data.profitSharingAmount) }?.subscribeIoObserveMain()?.subscribe({
            view?.setData(it, true)
        }, {
            it.printStackTrace()
            // On error the amount is the literal "$0" instead of the formatter's zero output.
            view?.setData("$0", false)
        })?.addTo(compositeDisposable)
    }
}

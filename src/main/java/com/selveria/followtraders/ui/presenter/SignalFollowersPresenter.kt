/*
 * Runs two independent loads for a signal list screen: a paged, keyword-filtered and ordered
 * signal search, and a management list. Each load keeps its own disposable, so a new call cancels
 * only the pending call of the same kind. Both report through loadedData. Only the search also
 * pushes a result-count text through setResult, just before the list.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.bean.request.SignalAndFollowRequest
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject

class SignalFollowersPresenter @Inject constructor() : WPresenter<SignalFollowersPresenter.View>() {

    interface View : IView {
        fun loadedData(keyword: String = "", list: List<SignalUserModel> = ArrayList(), success: Boolean = true)

        fun setResult(text: String)
    }

    private var requestDisposable: Disposable? = null

    /**
     * The keyword is sent with the request and echoed back in loadedData on success. orderBy has
     * no default and is also passed to the model conversion.
     */
    fun loadSignals(keyword: String = "", orderBy: String, pageIndex: Int = 1) {
        requestDisposable?.dispose()
        val request = SignalAndFollowRequest()
        request.pageIndex = pageIndex
        request.orderBy = orderBy
        request.keyword = keyword
        // This local is written in the map step and read in the success callback. It stays null
        // when the response is unsuccessful, so setResult is skipped.
        var resultText: String? = null
        requestDisposable = HttpManager.getMainApi()?.getSignalList(request)
            ?.map<List<SignalUserModel>> { responsePage ->
                val signalModels: List<SignalUserModel>
                if (responsePage.isSuccess
                    && responsePage.data.list != null
                ) {
                    // The text is built inside map and shown before loadedData is delivered, and
                    // only for a successful response. A failed response leaves the previous result
                    // text in place.
                    resultText =
                        ResUtils.getString(
                            R.string.follow_trader_d_results,
                            responsePage.data.rowCount
                        )
                    signalModels = SignalUserModel.convertToModel(responsePage.data.list, orderBy)
                } else {
                    signalModels = ArrayList()
                }
                return@map signalModels
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                resultText?.let { text -> view?.setResult(text) }
                view?.loadedData(keyword, it, true)
            }, {
                it.printStackTrace()
                // On error the view gets an empty keyword rather than the one that was requested.
                view?.loadedData("", ArrayList(), false)
            })
            ?.addTo(compositeDisposable)
    }

    private var managementDisposable: Disposable? = null

    /**
     * 获取服务商列表
     */
    fun loadManagementList() {
        // Disposing here cancels only an earlier management load; a running signal search is left
        // alone.
        managementDisposable?.dispose()
        managementDisposable = HttpManager.getMainApi()?.getManagementList()
            ?.map<List<SignalUserModel>> { responseList ->
                val signalModels: List<SignalUserModel>
                val responseData = responseList.data
                if (responseList.isSuccess
                    && responseData.isNotEmpty()
                ) {
                    // Converted with convertManagementToModel, and without an orderBy, unlike the
                    // signal search.
                    signalModels = SignalUserModel.convertManagementToModel(responseList.data)
                } else {
                    signalModels = ArrayList()
                }
                return@map signalModels
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // Management results come through the same loadedData as searches, with an empty
                // keyword. Because setResult is never called here, the earlier result text stays
                // on screen.
                view?.loadedData("", it, true)
            }, {
                it.printStackTrace()
                view?.loadedData("", ArrayList(), false)
            })
            ?.addTo(compositeDisposable)
    }

}

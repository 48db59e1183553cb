/*
 * Drives the member main screen: each public method builds a request, usually keyed by
 * UserManager's user id, calls HttpManager.api and hands a converted model or an error callback to
 * the attached View. When HttpManager.api is null, a chain is skipped entirely and the view gets
 * no callback. Subscriptions are added to the inherited compositeDisposable so they end with the
 * presenter. Avatar upload runs as two requests: the image is posted as multipart form data, and
 * only a non-empty returned URL goes on to submitAvatarUrl, which reports the outcome.
 */
package com.selveria.componentmember.ui.presenter

import android.text.TextUtils

import com.selveria.basic.R
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.bean.datamodel.MemberWalletModel
import com.selveria.componentmember.bean.datamodel.convert4Str
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.bean.request.MemberTopTotalRequest
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.net.HttpManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MemberMainPresenter @Inject constructor() : WPresenter<MemberMainPresenter.View>() {

    /**
     * 获取返利列表
     */
    private var rebateDisposable: Disposable? = null

    /**
     * Errors are only printed, so the view keeps whatever top info it already showed.
     */
    fun getTopInfo() {
        HttpManager.api?.topInfo(UserManager.getUserId())
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.loadTopInfo(it.data)
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }

    /**
     * A null timeData asks for all-time totals, sending begin and end as 0, and routes the result
     * to loadReferralsDataTotal. A non-null one sends the range from TimeSelectUtils and routes
     * the result to loadReferralsDataPart.
     */
    fun getTopReferralsData(timeData: TimeSelectorBean?) {
        val request = MemberTopTotalRequest().apply {
            userId = UserManager.getUserId()
            statisticType = 0
            timeRange = MemberTopTotalRequest.TimeRange().apply {
                if (timeData == null) {
                    begin = 0
                    end = 0
                } else {
                    // Index 0 is used as the range start and index 1 as the end, so the returned
                    // array needs at least two elements.
                    val timeArray = TimeSelectUtils.getTimeArray(timeData.type)
                    begin = timeArray[0]
                    end = timeArray[1]
                }
            }
        }
        HttpManager.api?.topTotal(request)
            ?.map { it.data.convert4Str() }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                if (timeData == null) view?.loadReferralsDataTotal(it) else view?.loadReferralsDataPart(it)
            }, {
                view?.loadReferralsDataError()
                it.printStackTrace()
            })
            ?.addTo(compositeDisposable)
    }

    fun getWalletAccountList() {
        HttpManager.api?.walletAccountList()
            ?.map {
                // Keep the balance of the USD wallet, if any
                it.data.takeIf { _ -> it.isSuccess && it.data != null }?.wallets?.takeIf { wallets -> wallets.isNotEmpty() }
                    ?.firstOrNull { wallet -> wallet.currency == "USD" || wallet.currency == ResUtils.getString(R.string.unit_usd) }
                    ?.let { wallet -> MemberManager.rewardRate.value = wallet.balance }
                // Before conversion, the map step stores the first wallet's balance whose currency
                // is "USD" or the localized unit_usd text into MemberManager.rewardRate. A failed
                // response, null data, an empty list or no match leaves the stored value
                // unchanged.
                MemberWalletModel.convertToModel(it.data)
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.getWalletAcListSuc(it)
            }, {
                it.printStackTrace()
                // On failure the view still receives the default empty MemberWalletModel, so the
                // screen is redrawn empty rather than left as it was.
                view?.getWalletAcListSuc()
            })?.addTo(compositeDisposable)
    }

    /**
     * Does nothing when imageByte is null or empty. The file supplies only its name, from which
     * FileUtil.getFileType gives the extension for both the upload name and the image media type,
     * with "jpg" passed as the default.
     */
    fun uploadAvatar(imageByte: ByteArray?, file: File) {
        if (imageByte?.isNotEmpty() == true) {
            val uploadName = "avatarImg-${System.currentTimeMillis()}.${FileUtil.getFileType(file.name, "jpg")}"
            val fileBody = RequestBody.create(
                MediaType.parse("image/${FileUtil.getFileType(file.name, "jpg")}"), imageByte
            )
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", uploadName, fileBody)
                .build()
            HttpManager.api?.avatarUpload(requestBody)
                ?.compose(RxUtils.applySchedulers())
                ?.flatMap<Response<AvatarUploadResponse>> {
                    if (it.isSuccess && it.data != null) {
                        // The avatar is stored locally as soon as the upload succeeds, before
                        // setAvatarUrl runs, so a later failure there still leaves the new URL in
                        // UserManager.
                        UserManager.setUserInfo(avatar = it.data?.url.orEmpty())
                    }
                    Observable.just(it)
                }
                ?.compose(RxUtils.applySchedulers())
                ?.subscribe({
                    // Null data or an empty url falls through the elvis to uploadImgFail with the
                    // server message; otherwise the second request starts.
                    it.takeIf { data -> data.data != null }?.data?.url
                        ?.takeIf { url -> ! TextUtils.isEmpty(url) }
                        ?.let { fileUrl -> submitAvatarUrl(fileUrl) }
                        ?: view?.uploadImgFail(it.message.orEmpty())
                }, {
                    it.printStackTrace()
                    view?.uploadImgFail(ResUtils.getString(R.string.basci_network_error_content))
                })?.addTo(compositeDisposable)
        }
    }

    private fun submitAvatarUrl(url: String) {
        HttpManager.api?.setAvatarUrl(url)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // An unsuccessful response produces no view callback, leaving the view waiting.
                if (it.isSuccess && url.isNotEmpty()) {
                    view?.uploadImgSucceed(url)
                }
            }, {
                it.printStackTrace()
                view?.uploadImgFail(ResUtils.getString(R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)
    }

    /**
     * Pages hold 15 items in descending order of orderBy. Unlike getTopReferralsData, timeData is
     * required, so a time range is always sent.
     */
    fun getRebateList(pageIndex: Int = 1, orderBy: String, timeData: TimeSelectorBean) {
        rebateDisposable?.dispose()
        rebateDisposable = HttpManager.api?.referrerList(
            MemberReflistRequest().apply {
                userId = UserManager.getUserId()
                this.pageIndex = pageIndex
                pageSize = 15
                this.orderBy = orderBy
                desc = true
                val timeArray = TimeSelectUtils.getTimeArray(timeData.type)
                timeRange = MemberReflistRequest.TimeRange().apply {
                    begin = timeArray[0]
                    end = timeArray[1]
                }
            }
        )?.map {
            MemberReferralModel.convertToModel(it.data, pageIndex)
        }?.subscribeIoObserveMain()?.subscribe({
            view?.loadRebateData(it, true)
        }, {
            // Failure sends an empty model with isSuccess false, so the view can tell an error
            // from an empty page.
            view?.loadRebateData(MemberReferralModel(), false)
            it.printStackTrace()
        })?.addTo(compositeDisposable)

    }

    /**
     * The default arguments let error paths call back with empty models.
     */
    interface View : IView {
        fun loadReferralsDataTotal(model: MemberTopTotalDataModel)
        fun loadReferralsDataPart(model: MemberTopTotalDataModel)
        fun loadReferralsDataError()
        fun loadRebateData(model: MemberReferralModel, isSuccess: Boolean = true)
        fun getWalletAcListSuc(model: MemberWalletModel = MemberWalletModel())
        fun uploadImgSucceed(imgUrl: String?)
        fun uploadImgFail(msg: String)
        fun loadTopInfo(info: MemberTopInfoResponse)
    }
}

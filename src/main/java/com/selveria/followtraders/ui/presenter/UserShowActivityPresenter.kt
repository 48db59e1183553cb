/*
 * Loads a trader's profile page data and carries out its edits, passing each result back to the
 * view through the nested View callbacks on the main thread. reqData picks a signal or follower
 * endpoint; the follower path chains a second request for follow history before it reports.
 * Translation, favorites, and avatar or cover changes each keep their own Disposable, which is
 * disposed before a new request of that kind starts, and every subscription is also added to the
 * inherited compositeDisposable. Avatar and cover changes first upload a multipart file and then
 * send a full modify request that carries the returned URL. If HttpManager.getMainApi() returns
 * null, the safe-call chain is skipped and the view gets no callback.
 */
package com.selveria.followtraders.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.request.UserShowAddFavoriteRequest
import com.selveria.followtraders.bean.request.UserShowModifySignalRequest
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.selveria.followtraders.expand.SpanColorHelper

class UserShowActivityPresenter @Inject constructor() : WPresenter<UserShowActivityPresenter.View>() {

    /**
     * Each handle keeps the last subscription of one operation so that a repeat call can cancel
     * the one still pending.
     */
    private var reqDataDisposable: Disposable? = null
    private var translateDisposable: Disposable? = null
    private var favoriteDisposable: Disposable? = null
    /**
     * favoriteDisposable is shared by addFavorite and removeFavorite, so starting either one
     * cancels a pending call of the other kind.
     */
    private var signalBackgroundDisposable: Disposable? = null
    private var avatarDisposable: Disposable? = null

    fun reqData(
            signalUserId: Int, account: String, isSignal: Boolean
    ) {
        // Cancels the previous outer request. In the follower branch the nested history
        // subscription is not held here, so it is not cancelled by this call.
        reqDataDisposable?.dispose()

        if (isSignal) {
            reqDataDisposable = HttpManager.getMainApi()
                    ?.getSignalInfo(signalUserId, account)
                    ?.map {
                        // Turns a non-success envelope into an FmException so that server refusals
                        // and transport failures both reach the same error handler. A null or
                        // blank server message falls back to the generic network error string.
                        if (!it.isSuccess) {
                            val message =
                                    if (it.message?.isNotBlank() == true) it.message else ResUtils.getString(
                                            R.string.basci_network_error_content
                                    )
                            throw FmException(
                                    it.code, message
                            )
                        }

                        // The result of convert() is what loadedData receives; the overload that
                        // runs is chosen by the type that convert returns.
                        it.data.convert()
                    }
                    ?.subscribeIoObserveMain()?.subscribe({
                        view?.loadedData(it)
                    }, {
                        it.printStackTrace()
                        // Only FmException keeps its own message, which can be the server's text.
                        // Any other throwable, such as an I/O failure, shows the generic network
                        // error. In both branches a failure reports an empty signal model with
                        // success = false.
                        val errorStr = if (it is FmException) (it.message
                                ?: "") else ResUtils.getString(R.string.basci_network_error_content)
                        view?.loadedData(
                                UserShowInfoSignalDataModel.empty(), false, errorStr
                        )
                    })?.addTo(compositeDisposable)
        } else {
            reqDataDisposable = HttpManager.getMainApi()
                    ?.getFollowerInfo(signalUserId, account)
                    ?.map {
                        if (!it.isSuccess) {
                            val message =
                                    if (it.message?.isNotBlank() == true) it.message else ResUtils.getString(
                                            R.string.basci_network_error_content
                                    )
                            throw FmException(
                                    it.code, message
                            )
                        }
                        it.data.convert()
                    }
                    ?.subscribeIoObserveMain()?.subscribe({ model ->
                        // Follower info loaded, now load the simple follow history for the follow count
                        HttpManager.getMainApi()?.getFollowerInfoSimpleHistoryList(account)?.map {
                            // The count row is shown only for a positive count, so zero follows
                            // hide it.
                            model.showFollowCount = it.data.followCount > 0
                            // Builds a bold, comma-formatted count inside the history resource
                            // string, followed by a right-arrow icon. The "··· " prefix is added
                            // only when the count exceeds 3; for example, 5 gets the prefix and 3
                            // does not.
                            model.followCount = SpanTextBuilder.appendResString(
                                    com.selveria.followtraders.R.string.follow_trader_history_follows,
                                    SpanColorHelper.appendWithColor(
                                            R.color.main_text_color,
                                            SpanUtils().append(if (it.data.followCount > 3) "··· " else "").setBold()
                                                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                                    .append(DoubleUtil.setCommaDouble(it.data.followCount)).setBold(),
                                            " "
                                    ),
                                    " "
                            ).appendImage(
                                    R.drawable.basic_icon_arrow_right, SpanUtils.ALIGN_CENTER
                            ).create()
                            // Appends the avatar URL of each followed signal to the model's
                            // followingList.
                            model.followingList.addAll(it.data.signals.map { bean ->
                                bean.avatarUrl
                            })

                            // Returns the same model instance, now holding the history data, so
                            // the view receives the original follower info with the extra fields
                            // filled in.
                            model
                        }
                                ?.observeOnMain()
                                ?.subscribe({ m ->
                                    view?.loadedData(m)
                                }, { error ->
                                    error.printStackTrace()
                                    // A history failure does not fail the page. The already loaded
                                    // follower model is still shown, with the count row hidden and
                                    // its text built for 0.
                                    model.showFollowCount = false
                                    model.followCount = SpanTextBuilder.appendResString(
                                            com.selveria.followtraders.R.string.follow_trader_history_follows,
                                            SpanColorHelper.appendWithColor(
                                                    R.color.main_text_color,
                                                    SpanUtils().append(DoubleUtil.setCommaDouble(0.0)).setBold(),
                                                    " "
                                            ),
                                            " "
                                    ).appendImage(
                                            R.drawable.basic_icon_arrow_right, SpanUtils.ALIGN_CENTER
                                    ).create()
                                    view?.loadedData(model)
                                })?.addTo(compositeDisposable)
                    }, {
                        it.printStackTrace()
                        val errorStr = if (it is FmException) (it.message
                                ?: "") else ResUtils.getString(R.string.basci_network_error_content)
                        view?.loadedData(
                                UserShowInfoSignalDataModel.empty(), false, errorStr
                        )
                    })?.addTo(compositeDisposable)
        }
    }

    fun translate(origin: String) {
        translateDisposable?.dispose()

        // Asks the server to translate the text into the app's current language, with "text"
        // passed as the third argument. Errors are only logged and the view is not told about
        // them.
        translateDisposable = HttpManager.getMainApi()
                ?.translate(origin, MultiLanguageUtil.getCurrentLanguage(), "text")
                ?.map {
                    it.data
                }?.subscribeIoObserveMain()?.subscribe({
                    view?.onTranslated(it)
                }, {
                    it.printStackTrace()
                })?.addTo(compositeDisposable)

    }

    /**
     * Reports the envelope's isSuccess flag. A transport error reports false.
     */
    fun addFavorite(signalUserId: Int, account: String) {
        favoriteDisposable?.dispose()

        // The add and remove calls both use the same request type, filled with the signal user id
        // and account.
        val request = UserShowAddFavoriteRequest().also {
            it.signalUserId = signalUserId
            it.signalAccount = account
        }
        favoriteDisposable = HttpManager.getMainApi()
                ?.addFavorites(request)
                ?.subscribeIoObserveMain()?.subscribe({
                    view?.onFavoriteAdded(it.isSuccess)
                }, {
                    view?.onFavoriteAdded(false)
                    it.printStackTrace()
                })?.addTo(compositeDisposable)
    }

    fun removeFavorite(signalUserId: Int, account: String) {
        favoriteDisposable?.dispose()

        val request = UserShowAddFavoriteRequest().also {
            it.signalUserId = signalUserId
            it.signalAccount = account
        }
        favoriteDisposable = HttpManager.getMainApi()
                ?.removeFavorites(request)
                ?.subscribeIoObserveMain()?.subscribe({
                    view?.onFavoriteRemoved(it.isSuccess)
                }, {
                    view?.onFavoriteRemoved(false)
                    it.printStackTrace()
                })?.addTo(compositeDisposable)
    }

    /**
     * Replaces the signal's cover image. If the file does not exist the method returns at once and
     * the view gets no callback.
     */
    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class)
    fun changeSignalBackground(
            model: UserShowInfoSignalDataModel?,
            account: String,
            fileUrl: String
    ) {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(fileUrl)
        if (!file.exists()) {
            return
        }

        // The file type taken from the name becomes the MIME subtype, for example "image/png".
        val fileType = FileUtil.getFileType(file.name, "jpg")
        // URLEncoder.encode(String, String) declares UnsupportedEncodingException, which explains
        // the @Throws; it percent-encodes the name, so "my photo.png" becomes "my+photo.png".
        val url = URLEncoder.encode(file.name, "UTF-8")

        // A file that ImageUtils recognises as an image, or whose name ends in ".gif" in any case,
        // is sent as image/<type>. Every other file is sent as video/<type>.
        if (ImageUtils.isImage(file) || file.name.endsWith(
                        ".gif", true
                )
        ) {
            bodyBuilder.addFormDataPart(
                    "File", url, RequestBody.create(
                    MediaType.parse(
                            "image/$fileType"
                    ), file
            )
            )
        } else {
            bodyBuilder.addFormDataPart(
                    "File", url, RequestBody.create(
                    MediaType.parse(
                            "video/$fileType"
                    ), file
            )
            )
        }
        // Adds the "System" form field with the value "copytrade" to the upload.
        bodyBuilder.addFormDataPart("System", "copytrade")

        val body: MultipartBody = bodyBuilder.build()
        signalBackgroundDisposable?.dispose()
        // Upload the file first, then save its url as the signal's cover
        signalBackgroundDisposable = HttpManager.getMainApi()
                ?.fileUpload(body)
                ?.flatMap {
                    // modifySignal takes the whole profile, so every field except the new cover is
                    // copied from originModel. When the model or a field is null, the fallbacks
                    // apply: an empty string, 0.0, or true for isDisplayDetail.
                    val request = UserShowModifySignalRequest()
                    request.name = model?.originModel?.name ?: ""
                    request.description = model?.originModel?.description ?: ""
                    request.avatarUrl = model?.originModel?.avatarUrl ?: ""
                    // A null upload URL is sent as an empty cover URL.
                    request.coverUrl = it.data.url ?: ""
                    request.profitSharingRatio = model?.originModel?.profitSharingRatio ?: 0.0
                    request.minimumInvestment = model?.originModel?.minimumInvestment ?: 0.0
                    request.isDisplayDetail = model?.originModel?.isDisplayDetail ?: true

                    HttpManager.getMainApi()?.modifySignal(account, request)
                }?.subscribeIoObserveMain()?.subscribe({
                    // On success the local fileUrl, not the uploaded URL, is passed back, together
                    // with the modify response's isSuccess flag. Any error in the upload or the
                    // modify call reports "" and false.
                    view?.onBackgroundChanged(fileUrl, it.isSuccess)
                }, {
                    view?.onBackgroundChanged("", false)
                    it.printStackTrace()
                })?.addTo(compositeDisposable)
    }

    /**
     * Works the same way as changeSignalBackground but replaces avatarUrl and keeps the existing
     * coverUrl. It also returns silently when the file does not exist.
     */
    @Throws(UnsupportedEncodingException::class)
    fun changeAvatar(model: UserShowInfoSignalDataModel?, account: String, fileUrl: String) {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(fileUrl)
        if (!file.exists()) {
            return
        }

        val fileType = FileUtil.getFileType(file.name, "jpg")
        val url = URLEncoder.encode(file.name, "UTF-8")

        if (ImageUtils.isImage(file) || file.name.endsWith(
                        ".gif", true
                )
        ) {
            bodyBuilder.addFormDataPart(
                    "File", url, RequestBody.create(
                    MediaType.parse(
                            "image/$fileType"
                    ), file
            )
            )
        } else {
            bodyBuilder.addFormDataPart(
                    "File", url, RequestBody.create(
                    MediaType.parse(
                            "video/$fileType"
                    ), file
            )
            )
        }
        // This extra "Thumbnail" field is the only difference between this upload form and the
        // cover upload form.
        bodyBuilder.addFormDataPart("Thumbnail", "true")
        bodyBuilder.addFormDataPart("System", "copytrade")

        val body: MultipartBody = bodyBuilder.build()
        avatarDisposable?.dispose()
        // Upload the file first, then save its url as the signal's avatar
        avatarDisposable = HttpManager.getMainApi()
                ?.fileUpload(body)
                ?.flatMap {
                    val request = UserShowModifySignalRequest()
                    request.name = model?.originModel?.name ?: ""
                    request.description = model?.originModel?.description ?: ""
                    // The uploaded URL becomes the avatar; a null URL is sent as an empty string.
                    request.avatarUrl = it.data.url ?: ""
                    request.coverUrl = model?.originModel?.coverUrl ?: ""
                    request.profitSharingRatio = model?.originModel?.profitSharingRatio ?: 0.0
                    request.minimumInvestment = model?.originModel?.minimumInvestment ?: 0.0
                    request.isDisplayDetail = model?.originModel?.isDisplayDetail ?: true

                    HttpManager.getMainApi()?.modifySignal(account, request)
                }?.subscribeIoObserveMain()?.subscribe({
                    // Passes back the local path and the modify call's success flag; on error it
                    // passes "" and false.
                    view?.onAvatarChanged(fileUrl, it.isSuccess)
                }, {
                    it.printStackTrace()
                    view?.onAvatarChanged("", false)
                })?.addTo(compositeDisposable)
    }

    /**
     * Callbacks through which the presenter reports results; success defaults to true, so plain
     * success calls can leave it out.
     */
    interface View : IView {
        fun onFavoriteAdded(success: Boolean)
        fun onFavoriteRemoved(success: Boolean)
        fun onAvatarChanged(fileUrl: String, success: Boolean = true)
        fun onBackgroundChanged(fileUrl: String, success: Boolean = true)
        fun onTranslated(text: String)
        /**
         * The two loadedData overloads differ only in model type, and the compiler picks one from
         * the static type of the argument.
         */
        fun loadedData(
                model: UserShowInfoSignalDataModel, success: Boolean = true, message: String = ""
        )

        fun loadedData(
                model: UserShowInfoFollowDataModel, success: Boolean = true, message: String = ""
        )
    }
}

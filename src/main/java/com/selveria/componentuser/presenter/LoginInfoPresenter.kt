/*
 * Runs the same compress, upload and set-avatar chain for its View. The upload must succeed and
 * return a non-empty url, which is then sent with setAvatarUrl. Errors and unsuccessful responses
 * go to uploadImgFail, and the url goes to uploadImgSucceed. In this View interface, the success
 * callback takes a non-null String.
 */
package com.selveria.componentuser.presenter

import com.selveria.basic.R
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.WebPresenter
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.PictureCompressUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.componentuser.net.HttpManager
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * <p>
 * 用户信息presenter
 * </p>
 *
 */
class LoginInfoPresenter @Inject constructor(
) : WebPresenter<LoginInfoPresenter.View>(Gson()) {

    /**
     * 头像上传
     */
    fun uploadAvatar(originalPath: String) {
        // This local is written inside concatMap and read in the success consumer, and it stays
        // empty unless a url was received.
        var avatarUrl = ""
        // The getContext()!! needs an attached View, and without one a NullPointerException is
        // thrown at once.
        PictureCompressUtils.getInstance()?.zipImageFile(originalPath, getView()?.getContext()!!) {
            if (it != null) {
                val file = File(it)
                val fileByteArray = FileUtil.File2byte(file)
                // A null compressed path or an empty byte array stops the method silently, and the
                // View hears nothing.
                if (fileByteArray != null && fileByteArray.isNotEmpty()) {
                    val requestImageFile = RequestBody.create(MediaType.parse("image/${FileUtil.getFileType(file.name, "jpg")}"), fileByteArray)
                    // 使用FormData上传文件
                    val body = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", "avatarImg-${System.currentTimeMillis()}.${FileUtil.getFileType(file.name, "jpg")}", requestImageFile)
                        .build()

                    // The subscription is added to compositeDisposable, so it is tracked together
                    // with the presenter's other subscriptions.
                    HttpManager.getMainApi()?.uploadPic(body)
                        ?.compose(RxUtils.applySchedulers())
                        ?.concatMap {
                            val avatarUploadResponse = it.data
                            // An unsuccessful response and a missing data body both raise the same
                            // FmException, built from the response's code and message.
                            if (!it.isSuccess() || avatarUploadResponse == null) {
                                throw FmException(it.code, it.message)
                            }
                            val url = avatarUploadResponse.url
                            // A null or empty url is treated as a failure even when the response
                            // reports success.
                            if (url.isNullOrEmpty()) {
                                throw FmException(it.code, it.message)
                            } else {
                                avatarUrl = url
                                // concatMap waits for this second request, and its response is
                                // what the subscriber checks.
                                return@concatMap HttpManager.getMainApi()?.setAvatarUrl(url)
                            }
                        }?.subscribeIoObserveMain()
                        ?.subscribe({ response ->
                            if (response.isSuccess() && avatarUrl.isNotEmpty()) {
                                //设置成功
                                getView()?.uploadImgSucceed(avatarUrl)
                            } else {
                                val message = response.message
                                getView()?.uploadImgFail(message)
                            }
                        }, {
                            // Errors thrown in concatMap arrive here, and their message is shown,
                            // or the network error string if the message is null.
                            val message = it.message ?: ResUtils.getString(R.string.basci_network_error_content)
                            getView()?.uploadImgFail(message)
                        })?.addTo(compositeDisposable)
                }
            }
        }
    }

    interface View : WebPresenter.View {

        /**
         * The argument is non-null here, unlike the nullable parameter in the drawer presenter's
         * View.
         */
        fun uploadImgSucceed(imgUrl: String)
        fun uploadImgFail(message: String)
    }
}

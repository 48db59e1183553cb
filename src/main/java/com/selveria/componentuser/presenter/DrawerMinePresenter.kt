/*
 * Compresses a chosen image, uploads it as multipart form data, then saves the returned URL as the
 * avatar, and reports the result to the View. uploadAvatar chains two main API calls: uploadPic,
 * whose response must succeed and carry a non-empty url, then setAvatarUrl with that url. Any
 * failure or thrown error ends in uploadImgFail, and success passes the url to uploadImgSucceed.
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
 * 用户信息抽屉presenter
 * </p>
 *
 */
class DrawerMinePresenter @Inject constructor(
) : WebPresenter<DrawerMinePresenter.View>(Gson()) {

    /**
     * 头像上传
     */
    fun uploadAvatar(originalPath: String) {
        // Shared between the concatMap step that writes it and the final subscriber that reads it.
        // The isNotEmpty check below relies on it starting empty.
        var avatarUrl = ""
        // A View must be attached, because the !! throws before compression starts if getView() is
        // null.
        PictureCompressUtils.getInstance()?.zipImageFile(originalPath, getView()?.getContext()!!) {
            // If compression gives no path, or the file reads back as null or empty bytes, nothing
            // is sent and neither View callback fires.
            if (it != null) {
                val file = File(it)
                val fileByteArray = FileUtil.File2byte(file)
                if (fileByteArray != null && fileByteArray.isNotEmpty()) {
                    // The media type and the part's file name both take the type from getFileType,
                    // which is given "jpg" as the fallback, so the name has the form
                    // avatarImg-<millis>.<type>.
                    val requestImageFile = RequestBody.create(MediaType.parse("image/${FileUtil.getFileType(file.name, "jpg")}"), fileByteArray)
                    // 使用FormData上传文件
                    val body = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", "avatarImg-${System.currentTimeMillis()}.${FileUtil.getFileType(file.name, "jpg")}", requestImageFile)
                        .build()

                    HttpManager.getMainApi()?.uploadPic(body)
                        ?.compose(RxUtils.applySchedulers())
                        ?.concatMap {
                            val avatarUploadResponse = it.data
                            // Throwing here sends the chain to the error consumer below, so a
                            // failed upload never reaches setAvatarUrl.
                            if (!it.isSuccess() || avatarUploadResponse == null) {
                                throw FmException(it.code, it.message)
                            }
                            val url = avatarUploadResponse.url
                            if (url.isNullOrEmpty()) {
                                throw FmException(it.code, it.message)
                            } else {
                                // The url is recorded before the second call is made, so the
                                // subscriber can report it once setAvatarUrl succeeds.
                                avatarUrl = url
                                return@concatMap HttpManager.getMainApi()?.setAvatarUrl(url)
                            }
                        }?.subscribeIoObserveMain()
                        ?.subscribe({ response ->
                            if (response.isSuccess() && avatarUrl.isNotEmpty()) {
                                //设置成功
                                getView()?.uploadImgSucceed(avatarUrl)
                            } else {
                                // This is the setAvatarUrl response's own message, used when that
                                // second call reports failure.
                                val message = response.message
                                getView()?.uploadImgFail(message)
                            }
                        }, {
                            // This covers the FmException thrown above and any other error,
                            // falling back to the network error string when the error has no
                            // message.
                            val message = it.message ?: ResUtils.getString(R.string.basci_network_error_content)
                            getView()?.uploadImgFail(message)
                        })?.addTo(compositeDisposable)
                }
            }
        }
    }

    interface View : WebPresenter.View {

        /**
         * Receives the url captured in avatarUrl, which is never empty when this is called.
         */
        fun uploadImgSucceed(imgUrl: String?)
        fun uploadImgFail(message: String)
    }
}

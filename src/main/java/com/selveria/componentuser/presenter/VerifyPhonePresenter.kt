/*
 * Runs a two-step phone check: sendVerifyCode builds a signed request that asks the server to send
 * a code, then codeVerify submits the code and passes the returned ticket to the view. Both calls
 * do network work on an IO thread and handle results on the main thread. Both show a loading
 * dialog tied to the view and add their subscriptions to the shared compositeDisposable. Results
 * reach the screen only through the View callbacks.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class VerifyPhonePresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<VerifyPhonePresenter.View>() {

    fun sendVerifyCode(target: String,
                       nation: String,
                       twoCode: String,
                       action: String,
                       recaptcha: String,
                       type: String = "text",
                       recaptchaType: String,
                       region: String) {
        // One timestamp goes both into the encrypted payload and into request.userName, so the two
        // values always match.
        val timeLong = System.currentTimeMillis()
        // Signed payload: target::dcfxcode::appInfo::dcfxcode::timestamp
        val payload = target + "::dcfxcode::" + NetManager.appInfo + "::dcfxcode::" + timeLong
        val request = VerifyCodeRequest()
        request.zone = EncryptUtils.encryptPasswordNew(payload)
        request.extra = nation
        request.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        request.userName = timeLong.toString()
        request.token = type
        request.account = action
        request.sessionId = "androidapp"
        request.verifyValue = sessionId
        request.twoCode = twoCode
        request.captcha = region
        // If the service returns null, the safe calls skip the whole chain and no callback reaches
        // the view.
        mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
                ?.subscribeIoObserveMain()
                ?.bindLoadingDialog(view)
                ?.subscribe(Consumer { response ->
                    if (response.isSuccess && response.data?.isIsOk == true) {
                        view?.sendVerifySuccess()
                    } else {
                        // On failure the response also goes to TicketManager.checkRecaptcha when a
                        // context is available, and its callback passes the validate value to the
                        // view under TicketManager.NETEASE_NAME. showFailed still runs right after
                        // with the server message.
                        view?.getContext()?.let {
                            TicketManager.checkRecaptcha(it, response) { validate ->
                                view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                            }
                        }
                        view?.showFailed(response.message)
                    }
                }, Consumer {
                    // A stream error, such as a network failure, shows the generic network error
                    // string instead of a server message.
                    it.printStackTrace()
                    view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                })
                ?.addTo(compositeDisposable)
    }

    fun codeVerify(target: String,
                   email: String,
                   mobile: String,
                   nation: Int,
                   code: String) {
        mNetService.codeVerify(target, email, mobile, nation, code)
                ?.subscribeIoObserveMain()
                ?.bindLoadingDialog(view)
                ?.subscribe(Consumer { response: Response<FlagResponse> ->
                    if (response.isSuccess && false != response.data?.flag && !TextUtils.isEmpty(response.data?.ticket)) {
                        // The check above accepts a null flag if the ticket is non-empty, and that
                        // non-empty check keeps this non-null assertion from throwing.
                        view?.codeVerifySuccess(response.data!!.ticket)
                    } else {
                        // A server rejection shows a fixed local message, not response.message as
                        // in sendVerifyCode.
                        view?.showFailed(ResUtils.getString(R.string.user_confirm_code_send_fail))
                    }
                }, Consumer {
                    it.printStackTrace()
                    view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                })
                ?.addTo(compositeDisposable)
    }


    /**
     * The presenter calls all of these through a nullable view, so a detached view just misses the
     * result.
     */
    interface View : IView {
        fun sendVerifySuccess()
        fun codeVerifySuccess(ticket: String)
        fun showFailed(msg: String)
        fun onTickCheck(validate: String, recaptchaType: String)
    }
}

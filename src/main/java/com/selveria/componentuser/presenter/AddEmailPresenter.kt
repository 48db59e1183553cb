/*
 * Drives an add-email flow: it checks that an email is not yet registered, sends a verification
 * code to it, verifies the code the user types, and reports lead data. Each public method builds
 * an RxJava chain from UserNetService, runs it through subscribeIoObserveMain and, except
 * reportUserleads, bindLoadingDialog, then adds the subscription to the presenter's
 * compositeDisposable. Results go back through the View callbacks. A failed send can lead to
 * onTickCheck, and getVerifyCodeByRecaptcha can then resend with a ticket and channel.
 */
package com.selveria.componentuser.presenter

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.AccountExistResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Presenter whose only dependency is the injected UserNetService; all other state comes from
 * WPresenter (view and compositeDisposable).
 */
class AddEmailPresenter @Inject constructor(private val userNetService: UserNetService) :
    WPresenter<AddEmailPresenter.View>() {

    /**
     * Builds the send-code request; shared by the plain send path and the recaptcha retry path,
     * which differ only in the ticket, channel and captcha they pass.
     */
    private fun requestVerifyCode(
        mobile: String, accountType: Int, verifyType: String,
        action: String, twoCode: String, ticket: String,
        channel: String, captcha: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // The analytics event fires only while a view is attached, and it uses the target address
        // as its label.
        view?.run {
            val action = HashMap<String, String>()
            action["event_label"] = mobile
            ITrackService.getService()
                ?.fireBaseTrackEvent(getContext(), "signin_captcha_email", action)
        }

        val currentTimeMillis = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()
        val zoneStr = "$mobile::dcfxcode::${NetManager.appInfo}::dcfxcode::$currentTimeMillis"
        verifyCodeRequest.run {
            // The request fields carry values unrelated to their names: encrypted zone string,
            // account type as text, device unique id as password, timestamp as userName, verify
            // type as token and action as account.
            this.zone = EncryptUtils.encryptPasswordNew(zoneStr)
            this.extra = "$accountType"
            this.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
            this.userName = "$currentTimeMillis"
            this.token = verifyType
            this.account = action
            this.sessionId = "androidapp"
            // Qualified so the top-level value is used, not this request's own sessionId
            this.verifyValue = com.selveria.basic.constant.sessionId
            this.twoCode = twoCode
            this.captcha = captcha
        }

        // The ticket goes as its own argument and the channel as the last one, both outside the
        // request body.
        return userNetService.sendVerifyCode(ticket, mobile, verifyCodeRequest, channel)
    }

    /**
     * Sends a code only when the address is free; both the existence check and the send run inside
     * one chain, so a single loading dialog and error handler cover both.
     */
    fun checkAccountExistAndSendCode(
        target: String, extra: Int, twoCode: String, action: String, type: String = "text",
        region: String
    ) {
         // If checkAccountExist returns null the whole chain is null, nothing subscribes and the
         // view gets no callback.
         var observable =  userNetService.checkAccountExist(target, "", extra)
            ?.flatMap { response ->
                if (response.isSuccess.not() || response.data == null) {
                    // Throwing inside flatMap ends the chain in the error consumer below, which
                    // shows the exception's message.
                    throw FmException(response.code, response.message)
                } else {
                    if (response.data.exist){
                        // An existing email is reported as an FmException with code 0 and a
                        // localized message, so the user sees that text rather than the generic
                        // network error.
                        throw FmException(0, ResUtils.getString(R.string.user_setting_login_info_change_email_exist))
                    }else{
                        // Ticket and channel are empty on this first attempt, and region fills the
                        // captcha slot.
                        requestVerifyCode(target, extra, type, action, twoCode, "", "", region)
                    }
                }
            }?.subscribeIoObserveMain()?.bindLoadingDialog(view)


        val disposable = observable?.subscribe({
            if (it.isSuccess && it.data != null && it.data.isIsOk) {
                view?.sendVerifySuccess()
            } else {
                // A failed send is passed to TicketManager.checkRecaptcha, and any ticket it
                // yields comes back to the view through onTickCheck with the NETEASE_NAME channel.
                view?.getContext()?.run {
                    TicketManager.checkRecaptcha(this, it) { tickCode ->
                        view?.onTickCheck(tickCode, TicketManager.NETEASE_NAME)
                    }
                }
                // The server message is shown even when a recaptcha challenge is also started.
                view?.showNetError(it.message)
            }
        }) {
            it.printStackTrace()
            // An FmException's own message is shown when it is non-null; any other throwable falls
            // back to the generic network error text.
            if (it is FmException) {
                view?.showNetError(
                    it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                )
            } else {
                view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            }
        }
        disposable?.addTo(compositeDisposable)
    }

    /**
     * Checks the entered code; on success the returned ticket is handed to the view, and any other
     * outcome shows the send-failure string.
     */
    fun codeVerify(
        target: String, extra: Int, code: String
    ) {
        // The target is passed as both of the first two arguments.
        val disposable =
            userNetService.codeVerify(target, target, "", extra, code)
                ?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.subscribe({
                    if (it.isSuccess && it.data != null && it.data.flag) {
                        view?.codeVerifySuccess(it.data.ticket)
                    } else {
                        view?.showNetError(
                            ResUtils.getString(R.string.user_confirm_code_send_fail)
                        )
                    }
                }) {
                    it.printStackTrace()
                    if (it is FmException) {
                        view?.showNetError(
                            it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                        )
                    } else {
                        view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                    }
                }
        disposable?.addTo(compositeDisposable)
    }


    /**
     * Retry path after a recaptcha: the recaptcha value is sent as the ticket, recaptchaType as
     * the channel and region as the captcha, and the result is handled like the first send.
     */
    fun getVerifyCodeByRecaptcha(
        target: String, accountType: Int, type: String,
        action: String, twoCode: String, recaptcha: String,
        recaptchaType: String, region: String
    ) {
        val disposable =
            requestVerifyCode(
                target,
                accountType,
                type,
                action,
                twoCode,
                recaptcha,
                recaptchaType,
                region
            )?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.subscribe({
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    view?.getContext()?.run {
                        TicketManager.checkRecaptcha(this, it) { tickCode ->
                            view?.onTickCheck(tickCode, TicketManager.NETEASE_NAME)
                        }
                    }

                    view?.showNetError(it.message)
                }
            }) {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showNetError(
                        it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                } else {
                    view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }
            }
        disposable?.addTo(compositeDisposable)
    }

    /**
     * Fire-and-forget report: no loading dialog, the result is not used, and errors are only
     * printed.
     */
    fun reportUserleads(mobile: String, accountType: Int, email: String, countryCode: String) {
        val disposable =
            userNetService.userleads(
                mobile,
                accountType,
                email,
                countryCode,
                2,
                0
            )?.subscribeIoObserveMain()?.subscribe({
                it.isSuccess
            }) {
                it.printStackTrace()
            }
        disposable?.addTo(compositeDisposable)
    }

    /**
     * Callbacks the presenter calls on the screen; every call is made through the nullable view,
     * so a detached view gets no call.
     */
    interface View : IView {
        fun codeVerifySuccess(ticket: String)

        fun showNetError(message: String)

        fun sendVerifySuccess()

        fun onTickCheck(ticket: String, channel: String)
    }
}

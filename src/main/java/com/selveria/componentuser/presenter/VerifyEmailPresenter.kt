/*
 * Runs the network calls behind email verification: sending a verification code, sending one only
 * after checking that no account uses the address, checking an entered code, and checking a code
 * and then updating bind info. Each public method builds an RxJava chain on the injected
 * UserNetService. It runs the chain through subscribeIoObserveMain and bindLoadingDialog with the
 * current view and adds the disposable to compositeDisposable. Results reach the screen only
 * through the View callbacks, each called via view?. so nothing is delivered while view is null.
 * Two-step chains use flatMap and throw FmException to stop early, and the error handler shows
 * that exception's message.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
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
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils

import io.reactivex.Observable

import javax.inject.Inject

class VerifyEmailPresenter @Inject constructor(private val netService: UserNetService) :
    WPresenter<VerifyEmailPresenter.View>() {

    /**
     * Builds the send-code request and returns the service observable without subscribing;
     * getVerifyCodeByRecaptcha and checkAccountExist both use it. The result is nullable, so
     * callers chain with ?.
     */
    private fun requestVerifyCode(
        target: String,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // The same value goes into the signed sentence and into userName, so both carry one
        // timestamp.
        val timeMillis = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()
        // zone holds the encrypted form of this exact string, so changing the order, the separator
        // or the timestamp changes zone for the same target.
        val sentence = "${target}${"::examplecode::"}${NetManager.appInfo}${"::examplecode::"}${timeMillis}"
        verifyCodeRequest.zone = EncryptUtils.encryptPasswordNew(sentence)
        // nation is sent as text, so 86 becomes "86".
        verifyCodeRequest.extra = "$nation"
        verifyCodeRequest.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        verifyCodeRequest.userName = "$timeMillis"
        verifyCodeRequest.token = type  //type
        verifyCodeRequest.account = action
        // Request fields are filled by position, not by their names: sessionId gets a fixed label,
        // while the imported session id constant goes into verifyValue.
        verifyCodeRequest.sessionId = "androidapp"
        verifyCodeRequest.verifyValue = sessionId
        verifyCodeRequest.twoCode = twoCode
        verifyCodeRequest.captcha = region
        // recaptcha and recaptchaType are passed beside the request body rather than inside it.
        return netService.sendVerifyCode(
            recaptcha, target,
            verifyCodeRequest, recaptchaType
        )
    }

    fun getVerifyCodeByRecaptcha(
        target: String,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        requestVerifyCode(target, nation, type, action, twoCode, recaptcha, recaptchaType, region)?.subscribeIoObserveMain()?.bindLoadingDialog(view)
            ?.subscribe({
                // All three checks must pass; a successful response whose data has isIsOk false
                // still takes the failure branch.
                if (it.isSuccess && it.data != null && it.data!!.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    // The recaptcha check starts only when the view supplies a context; showFailed
                    // below runs in either case.
                    view?.getContext()?.let { activity ->
                        TicketManager.checkRecaptcha(activity, it) { ticket ->
                            view?.onTickCheck(ticket, TicketManager.NETEASE_NAME)
                        }
                    }
                    view?.showFailed(it.message)
                }
            }, {
                // Thrown errors show the generic network message, never a server message.
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)

    }

    /**
     * Sends the same request as requestVerifyCode, except that nation arrives as a String and goes
     * into extra unchanged, and this method subscribes itself.
     */
    fun sendVerifyCode(
        target: String,
        nation: String,
        twoCode: String,
        action: String,
        type: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        val timeMillis = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()
        val sentence = "${target}${"::examplecode::"}${NetManager.appInfo}${"::examplecode::"}${timeMillis}"
        verifyCodeRequest.zone = EncryptUtils.encryptPasswordNew(sentence)
        verifyCodeRequest.extra = nation
        verifyCodeRequest.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        verifyCodeRequest.userName = "$timeMillis"
        verifyCodeRequest.token = type
        verifyCodeRequest.account = action
        verifyCodeRequest.sessionId = "androidapp"
        verifyCodeRequest.verifyValue = sessionId
        verifyCodeRequest.twoCode = twoCode
        verifyCodeRequest.captcha = region
        netService.sendVerifyCode(recaptcha, target, verifyCodeRequest, recaptchaType)
            ?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                if (it.isSuccess && it.data != null && it.data!!.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    view?.getContext()?.let { activity ->
                        TicketManager.checkRecaptcha(activity, it) { ticket ->
                            view?.onTickCheck(ticket, TicketManager.NETEASE_NAME)
                        }
                    }
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)
    }

    /**
     * Sends a code only to an address that no account uses yet. The recaptcha fields are empty on
     * this attempt, and a failed send can still hand off to the recaptcha check.
     */
    fun checkAccountExist(
        target: String, nation: Int, twoCode: String, action: String, type: String = "text", region: String
    ) {
        netService.checkAccountExist(target, "", nation)?.flatMap {
            // A failed or empty lookup aborts the chain, keeping the server's code and message.
            if (!it.isSuccess || it.data == null) throw FmException(it.code, it.message)
            // An existing account becomes an FmException with code 0 and the "already exists"
            // text, so no code is sent.
            if (it.data!!.exist)
                throw FmException(0, ResUtils.getString(R.string.user_setting_login_info_change_email_exist))

            requestVerifyCode(target, nation, type, action, twoCode, "", "", region)
        }?.subscribeIoObserveMain()?.bindLoadingDialog(view)
            ?.subscribe({
                if (it.isSuccess && it.data != null && it.data!!.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    view?.getContext()?.let { activity ->
                        TicketManager.checkRecaptcha(activity, it) { ticket ->
                            view?.onTickCheck(ticket, TicketManager.NETEASE_NAME)
                        }
                    }
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                // FmException carries either the server message or the exists text; a null message
                // falls back to the generic network text.
                if (it is FmException) {
                    view?.showFailed(it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                } else {
                    view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * Checks the entered code and, on success, gives the server's ticket to the view.
     */
    fun codeVerify(target: String, email: String, mobile: String, nation: Int, code: String) {
        netService.codeVerify(target, email, mobile, nation, code)?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                // A true flag with an empty ticket still counts as failure and shows the fixed
                // send-fail text, not the server message.
                if (it.isSuccess && it.data != null && it.data!!.flag && !TextUtils.isEmpty(it.data!!.ticket)) {
                    view?.codeVerifySuccess(it.data!!.ticket)
                } else view?.showFailed(ResUtils.getString(R.string.user_confirm_code_send_fail))
            }, {
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)
    }

    /**
     * Checks the code and then uses the returned ticket to update bind info in one chain, so the
     * update runs only after a successful check.
     */
    fun codeVerifyAndUpdate(
        target: String,
        email: String,
        mobile: String,
        nation: Int,
        code: String,
        bindType: Int
    ) {
        netService.codeVerify(target, email, mobile, nation, code)?.flatMap {
            if (!it.isSuccess || it.data == null) throw FmException(it.code, it.message)
            // A missing flag or an empty ticket stops the chain before updateBindInfo is called.
            if (!it.data!!.flag || TextUtils.isEmpty(it.data!!.ticket))
                throw FmException(0, ResUtils.getString(R.string.user_confirm_code_send_fail))

            // bindType, target and nation pass through unchanged; only the ticket comes from the
            // check result.
            netService.updateBindInfo(bindType, target, nation, it.data!!.ticket)
        }?.subscribeIoObserveMain()?.bindLoadingDialog(view)
            ?.subscribe({
                // Only the updateBindInfo response reaches this point, so success here means the
                // bind update succeeded.
                if (it.isSuccess) view?.bindSuccess() else view?.showFailed(it.message)
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showFailed(it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                } else {
                    view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * Callbacks the screen implements; showFailed receives either a server message or a text
     * resource string.
     */
    interface View : IView {
        fun onTickCheck(ticket: String, checkType: String)

        fun sendVerifySuccess()

        fun showFailed(reason: String)

        fun codeVerifySuccess(ticket: String)

        fun bindSuccess()
    }

}

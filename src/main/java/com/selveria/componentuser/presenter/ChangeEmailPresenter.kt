/*
 * Runs the change-email flow against UserNetService. checkAccountExist first checks whether the
 * target is already taken and, only if it is not, asks for a verification code.
 * getVerifyCodeByRecaptcha sends the same code request again with a recaptcha value, and
 * codeVerify checks the entered code and then updates the bind info with the returned ticket. Each
 * chain goes through subscribeIoObserveMain and bindLoadingDialog, reports to the View, and is
 * added to compositeDisposable. A failure thrown as FmException inside flatMap shows its own
 * message, while any other error shows the generic network error text.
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

class ChangeEmailPresenter @Inject constructor(private val netService: UserNetService) : WPresenter<ChangeEmailPresenter.View>() {
    /**
     * The string that onTickCheck receives from TicketManager.checkRecaptcha, together with
     * TicketManager.NETEASE_NAME, matches the recaptcha and recaptchaType parameters of
     * getVerifyCodeByRecaptcha.
     */
    interface View : IView {
        fun sendVerifySuccess()
        fun bindSuccess()
        fun showFailed(msg: String)
        fun onTickCheck(validate: String, type: String)
    }

    fun checkAccountExist(target: String, verifyType: Int, twoCode: String, action: String, type: String = "text", region: String) {
        // If netService returns null, the safe calls skip the whole chain, so no request is made
        // and no View callback fires.
        netService.checkAccountExist(target, "", verifyType)?.flatMap {
            if (!it.isSuccess || it.data == null) {
                // Throwing inside flatMap ends the chain in the error handler, so the server's
                // code and message reach showFailed.
                throw FmException(it.code, it.message)
            } else if (it.data.exist) {
                // An address that already exists is turned into an error with code 0 and a
                // localized message, so no code is sent for it.
                throw FmException(0, ResUtils.getString(R.string.user_setting_login_info_change_email_exist))
            }
            // This first attempt passes empty recaptcha and recaptchaType values.
            return@flatMap requestVerifyCode(target, verifyType, type, action, twoCode, "", "", region)
        }?.subscribeIoObserveMain()?.bindLoadingDialog(getView())?.subscribe({ baseResponse ->
            // 发送邮件成功
            if (baseResponse.isSuccess && baseResponse.data != null && baseResponse.data.isIsOk) {
                view?.sendVerifySuccess()
            } else {
                view?.getContext()?.apply {
                    // TicketManager.checkRecaptcha gets the whole response and may call back with
                    // a value for onTickCheck, while showFailed below runs in either case.
                    TicketManager.checkRecaptcha(this, baseResponse) {
                        view?.onTickCheck(it, TicketManager.NETEASE_NAME)
                    }
                }
                view?.showFailed(baseResponse.message)
            }
        }, { throwable ->
            throwable.printStackTrace()
            if (throwable is FmException) {
                // An FmException with a null message falls back to the generic network error text.
                view?.showFailed(throwable.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            } else {
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            }
        })?.addTo(compositeDisposable)
    }

    private fun requestVerifyCode(target: String, verifyType: Int, type: String, action: String, twoCode: String, recaptcha: String, recaptchaType: String, region: String): Observable<Response<VerifyCodeResponse>>? {
        // Read the clock once so the timestamp inside the encrypted string and request.userName always
        // carry the same value.
        val t = System.currentTimeMillis()
        val request = VerifyCodeRequest()

        request.token = type
        // zone holds the encrypted form of target, NetManager.appInfo and t joined by a fixed
        // separator.
        request.zone = EncryptUtils.encryptPasswordNew("$target::dcfxcode::${NetManager.appInfo}::dcfxcode::$t")
        request.extra = verifyType.toString()
        request.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        // userName carries the same t that is embedded in zone.
        request.userName = t.toString()
        request.sessionId = "androidapp"
        request.verifyValue = sessionId
        request.account = action
        request.twoCode = twoCode
        request.captcha = region
        return netService.sendVerifyCode(recaptcha, target, request, recaptchaType)
    }

    fun codeVerify(target: String, email: String, mobile: String, nation: Int, code: String, bindType: Int) {
        // The four contact fields go to the verify call, and target and nation are used again for
        // the bind update.
        netService.codeVerify(target, email, mobile, nation, code)?.flatMap {
            if (!it.isSuccess || it.data == null) {
                throw FmException(it.code, it.message)
            } else if (!it.data.flag || TextUtils.isEmpty(it.data.ticket)) {
                throw FmException(0, ResUtils.getString(R.string.user_confirm_code_send_fail))
            }
            // The bind update runs only after a verified code, and only its isSuccess decides
            // between bindSuccess and showFailed.
            netService.updateBindInfo(bindType, target, nation, it.data.ticket)
        }?.subscribeIoObserveMain()?.bindLoadingDialog(getView())?.subscribe({
            if (it.isSuccess) {
                view?.bindSuccess()
            } else {
                view?.showFailed(it.message)
            }
        }, { throwable ->
            throwable.printStackTrace()
            if (throwable is FmException) {
                view?.showFailed(throwable.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            } else {
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            }
        })?.addTo(compositeDisposable)
    }

    fun getVerifyCodeByRecaptcha(target: String, verifyType: Int, type: String, action: String, twoCode: String, recaptcha: String, recaptchaType: String, region: String) {
        // Same result handling as checkAccountExist, but without the existence check, and it
        // passes the recaptcha values given by the caller.
        requestVerifyCode(target, verifyType, type, action, twoCode, recaptcha, recaptchaType, region)?.subscribeIoObserveMain()?.bindLoadingDialog(getView())?.subscribe({ baseResponse ->
            // 发送邮件成功
            if (baseResponse.isSuccess && baseResponse.data != null && baseResponse.data.isIsOk) {
                view?.sendVerifySuccess()
            } else {
                view?.getContext()?.apply {
                    TicketManager.checkRecaptcha(this, baseResponse) {
                        view?.onTickCheck(it, TicketManager.NETEASE_NAME)
                    }
                }
                view?.showFailed(baseResponse.message)
            }
        }, { throwable ->
            throwable.printStackTrace()
            if (throwable is FmException) {
                view?.showFailed(throwable.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            } else {
                view?.showFailed(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            }
        })?.addTo(compositeDisposable)
    }
}

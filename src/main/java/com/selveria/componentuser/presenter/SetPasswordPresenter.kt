/*
 * Presenter that sends forgot-password and sign-up requests through UserNetService and reports
 * each outcome to the View. Each request runs through subscribeIoObserveMain, and its subscription
 * is added to compositeDisposable. The reset and register calls also pass through
 * bindLoadingDialog(view). A successful sign-up first fires a background leads report, then hands
 * the new user and token to LoginPresenter.onLoginSuccess.
 */
package com.selveria.componentuser.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.net.UserNetService
import javax.inject.Inject

class SetPasswordPresenter @Inject constructor(private val userNetService: UserNetService) : WPresenter<SetPasswordPresenter.View>() {

    interface View : IView {

        fun setPwdSuccess()

        fun showNetError(message: String)
    }

    /**
     * 忘记密码
     */
    fun resetPassword(mobile: String, areaCode: Int, email: String, newPassword: String, verificationCode: String) {
        val observable = userNetService.forgetPassword(mobile, areaCode, email, newPassword, verificationCode)
        // If the service returns a null observable, the safe-call chain does nothing, so the view
        // gets neither success nor error.
        observable?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.subscribe({ response ->
            if (response.isSuccess) {
                view?.setPwdSuccess()
            } else {
                view?.showNetError(response.message)
            }
        }, {
            // Any thrown error, such as a transport failure, shows a generic localized message
            // instead of the throwable's text.
            view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
        })?.apply {
            addTo(compositeDisposable)
        }
    }

    /**
     * 新注册用户
     */
    fun register(mobile: String, areaCode: Int, userPassword: String, verificationCode: String, parentInviteCode: String, countryCode: String, email: String, emailVerificationCode: String) {
        val observable = userNetService.registerNew(mobile, areaCode, userPassword, verificationCode, parentInviteCode, countryCode, email, emailVerificationCode)
        observable?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.subscribe({ response ->
            if (response.isSuccess && response.data != null && response.data.user != null) {

                // This branch runs only when data and user are both non-null; otherwise a null
                // server message becomes an empty error string.
                reportUserLeads(mobile, areaCode, email, countryCode, response.data.user.id)

                // A detached view passes a null activity here.
                LoginPresenter.onLoginSuccess(view?.activityInstance, "sign_up", response.data.user, response.data.token)
            } else {
                view?.showNetError(response.message ?: "")
            }
        }, {
            it.printStackTrace()
            view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
        })?.apply {
            addTo(compositeDisposable)
        }
    }

    /**
     * 上报注册信息
     * @param userId 用户唯一id
     */
    fun reportUserLeads(mobile: String, areaCode: Int, email: String, countryCode: String, userId: Int) {
        val observable = userNetService.userleads(mobile, areaCode, email, countryCode, 3, userId)
        // No loading dialog is bound, and errors are only printed, so the user never sees how this
        // report ends.
        observable?.subscribeIoObserveMain()?.subscribe({ response ->
            if (response.isSuccess) {

            }
        }, {
            it.printStackTrace()
        })?.apply {
            addTo(compositeDisposable)
        }
    }
}

/*
 * Runs the change-phone flow against UserNetService. It checks that a new target account is
 * unused, sends a verification code (optionally with a recaptcha result), verifies the entered
 * code, and then rebinds the account using the ticket the server returns. Each request chain runs
 * on IO, delivers on the main thread, shows the loading dialog bound to the view and is added to
 * compositeDisposable, so results reach the View only through its callbacks. Errors, including
 * FmException thrown inside flatMap steps, end in showFailed. getIpConfig separately turns the
 * device IP into a default country for the view.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The injected network service backs every request; view may be null, so each callback is a safe
 * call.
 */
class ChangePhonePresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<ChangePhonePresenter.View>() {

    fun getVerifyCodeByRecaptcha(
        target: String,
        accountType: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        // buildVerifyCode returns a nullable Observable, so if it is null the safe-call chain
        // subscribes to nothing and the view gets no callback.
        buildVerifyCode(target, accountType, type, action, twoCode, recaptcha, recaptchaType, region)
            ?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                // Success needs all three: the response success flag, non-null data and
                // data.isIsOk; anything else takes the failure branch.
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    // When the view still has a context, the failed response goes to
                    // TicketManager.checkRecaptcha, whose callback passes its validate string and
                    // TicketManager's name constant to onTickCheck.
                    view?.getContext()?.let { activity ->
                        TicketManager.checkRecaptcha(activity, it) { validate ->
                            view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                        }
                    }
                    // This runs right after the check is started, so the failure message shows
                    // whether or not a check follows.
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                // An FmException with a null message falls back to the generic network error
                // string; every other throwable shows that string directly.
                if (it is FmException) {
                    view?.showFailed(
                        it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                } else {
                    view?.showFailed(
                        ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                }
            })?.addTo(compositeDisposable)
    }

    fun checkAccountExist(
        target: String,
        accountType: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String
    ) {
        mNetService.checkAccountExist(
            "", target, accountType
        )?.flatMap {
            // A failed or empty response is rethrown with the server code. An existing account
            // throws code 0 with the "already exists" string. Only an unused target goes on to
            // send a code. A throw here reaches the error consumer below.
            when {
                !it.isSuccess || it.data == null -> {
                    throw FmException(it.code, it.message)
                }
                it.data.exist -> {
                    throw FmException(
                        0,
                        ResUtils.getString(R.string.user_setting_login_info_change_phone_exist)
                    )
                }
                else -> {
                    // This path sends no recaptcha, so both recaptcha arguments are empty strings.
                    buildVerifyCode(target, accountType, type, action, twoCode, "", "", region)
                }
            }
        }?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    view?.getContext()?.let { activity ->
                        TicketManager.checkRecaptcha(activity, it) { validate ->
                            view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                        }
                    }
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showFailed(
                        it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                } else {
                    view?.showFailed(
                        ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * Builds the VerifyCodeRequest and returns the send call without subscribing; the callers own
     * subscription and error handling.
     */
    private fun buildVerifyCode(
        target: String,
        accountType: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>>? {
        val time = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        // zone holds the encrypted join of target, NetManager.appInfo and time. userName below
        // carries the same time value, so both fields agree.
        request.zone = EncryptUtils.encryptPasswordNew(
            target + "::examplecode::" + NetManager.appInfo + "::examplecode::" + time
        )
        // accountType is sent as text in extra, for example 2 becomes "2".
        request.extra = accountType.toString()
        request.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)//唯一标识
        request.userName = time.toString()//当前时间
        request.token = type
        request.account = action
        // A fixed string, while verifyValue carries the imported sessionId constant.
        request.sessionId = "androidapp"
        request.verifyValue = sessionId
        request.twoCode = twoCode
        request.captcha = region
        return mNetService.sendVerifyCode(
            recaptcha,
            target,
            request,
            recaptchaType
        )
    }

    fun codeVerify(
        target: String,
        email: String,
        mobile: String,
        accountType: Int,
        code: String,
        bindType: Int
    ) {
        mNetService.codeVerify(
            target, email, mobile, accountType, code
        )?.flatMap {
            when {
                // The ticket in this response is what updateBindInfo needs, so any failure here
                // stops the chain before the bind call.
                !it.isSuccess || it.data == null -> {
                    throw FmException(it.code, it.message)
                }
                // A false flag or an empty ticket throws code 0 with the send-failed string
                // instead of calling updateBindInfo.
                !it.data.flag || TextUtils.isEmpty(it.data.ticket) -> {
                    throw FmException(0, ResUtils.getString(R.string.user_confirm_code_send_fail))
                }
                else -> {
                    mNetService.updateBindInfo(bindType, target, accountType, it.data.ticket)
                }
            }
        }?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                // At this point only the updateBindInfo response is seen, and its isSuccess alone
                // decides between bindSuccess and showFailed.
                if (it.isSuccess) {
                    view?.bindSuccess()
                } else {
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showFailed(
                        it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                } else {
                    view?.showFailed(
                        ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content)
                    )
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * 获取ip 地址
     */
    fun getIpConfig() {
        // The resolved IP string is passed unchanged to loadIpConfig.
        NetworkUtils.getIPAddressAsync(false) {
            loadIpConfig(it)
        }
    }

    private fun loadIpConfig(ip: String) {
        // The time is taken in seconds.
        val tempTime = System.currentTimeMillis() / 1000
        // Rounds down to a 600-second window, for example 1234 becomes 1234 - 34 = 1200. Calls in
        // the same ten minutes therefore send the same prefix before the IP.
        val realTime = tempTime - tempTime % 600
        val disposable = HttpManager.getMainApi()
            ?.getIp2Region(realTime.toString() + ip)
            ?.subscribeOn(RxUtils.Schedulers_io())
            ?.timeout(3, TimeUnit.SECONDS)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // Every outcome calls getDefaultData exactly once. The country matched to the
                // returned twoCode is used when it is found; otherwise the default from
                // UserManager is used.
                if (it.isSuccess && it.data != null) {
                    val areaBean = AreaCodeUtil.getCountryByTwoCode(it.data.twoCode)
                    if (areaBean != null) {
                        view?.getDefaultData(areaBean)
                    } else {
                        view?.getDefaultData(UserManager.getDefaultCountriesBean())
                    }
                } else {
                    view?.getDefaultData(UserManager.getDefaultCountriesBean())
                }
            }, { it.printStackTrace(); view?.getDefaultData(UserManager.getDefaultCountriesBean()) })
        // The chain is nullable when getMainApi returns null; in that case nothing is subscribed
        // and no default is delivered.
        if (disposable != null) {
            disposable.addTo(compositeDisposable)
        }
    }

    /**
     * Callbacks the presenter drives; the view's getContext is what allows the recaptcha check to
     * start.
     */
    interface View : IView {

        fun getDefaultData(countriesBean: CountriesBean)

        fun sendVerifySuccess()

        fun bindSuccess()

        fun showFailed(message: String)

        fun onTickCheck(validate: String, type: String)

    }
}

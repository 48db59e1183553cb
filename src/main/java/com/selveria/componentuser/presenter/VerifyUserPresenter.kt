/*
 * Drives the account-verification screen: it picks a default country from the device IP, checks
 * that an account exists, asks the server to send a verification code, and then checks the code
 * the user enters. Every request is an RxJava chain. Each chain delivers its result to the
 * attached View on the main thread and is added to compositeDisposable. The only shared state is
 * countryCode. checkAccountExist fills it from the server reply, and getVerifyCodeByRecaptcha
 * reads it afterwards, so calling the recaptcha path first sends the initial empty value.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint

import com.blankj.utilcode.util.NetworkUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The presenter receives UserNetService by injection, and every call to the View goes through the
 * nullable view, so a result that arrives after the View is detached is dropped.
 */
class VerifyUserPresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<VerifyUserPresenter.View>() {
    interface View : IView {
        fun sendVerifyCodeSuccess()
        fun sendVerifyCodeFailed(message: String?)
        fun getDefaultData(countriesBean: CountriesBean)
        /**
         * Called when a failed send has to be repeated after a captcha check; it receives the
         * validate value produced by TicketManager.checkRecaptcha, together with the platform
         * constant.
         */
        fun onTickCheck(validate: String, platform: String)
        fun showError(message: String?)
        fun codeVerifySuccess(ticket: String)
        fun codeVerifyFailed(message: String)
    }

    /**
     * Country code collected
     */
    val collectedCountryCode: String get() = countryCode

    /**
     * Starts empty and changes only through setCountryCode.
     */
    private var countryCode = ""

    /**
     * Set the collected country code
     */
    fun setCountryCode(value: String) {
        countryCode = value
    }

    /**
     * Builds the send-code request shared by both send paths, and returns null when the service
     * returns null, in which case the callers make no View call. The captcha parameter carries
     * whatever the caller passes; both callers pass the stored country code.
     */
    private fun buildVerifyCodeRequest(email: String, isEmail: Boolean, mobile: String, areaCodeId: Int, action: String,
                                       recaptcha: String, recaptchaType: String, captcha: String): Observable<Response<VerifyCodeResponse>>? {
        // One address field serves both channels: the email for email sign-in, otherwise the
        // mobile number.
        val email = if (isEmail) email else mobile
        val twoCode: String
        // An area code with no matching country gives an empty twoCode, and email requests always
        // send "0".
        if (!isEmail) { // Two-letter code of the country behind the area code
            val co = AreaCodeUtil.getCountry(areaCodeId)
            twoCode = co?.twoCode ?: ""
        } else {
            twoCode = "0"
        }
        // 加密
        val time = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        // The same millisecond timestamp goes into the encrypted zone string and into userName, so
        // both fields describe the same moment.
        val encodeStr = "$email::dcfxcode::${NetManager.appInfo}::dcfxcode::${time}"
        request.zone = EncryptUtils.encryptPasswordNew(encodeStr)
        request.extra = areaCodeId.toString()

        request.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        request.userName = time.toString()
        request.token = "text"
        request.account = action
        request.sessionId = "androidapp"
        request.verifyValue = sessionId
        request.twoCode = twoCode
        request.captcha = captcha

        // recaptcha, the target address and recaptchaType are passed beside the request body
        // rather than inside it.
        return mNetService.sendVerifyCode(recaptcha, email, request, recaptchaType)
    }

    /**
     * Set the default area code from the region of the device's IP address
     */
    @SuppressLint("CheckResult")
    fun getIpConfig(action: String) {
        // The lookup runs in the callback of the asynchronous IP query, so the network request
        // starts only after the address is known.
        NetworkUtils.getIPAddressAsync(false) { ip ->
            // Timestamp rounded down to 10 minutes, put in front of the IP
            val time = System.currentTimeMillis() / 1000
            // The seconds are rounded down to a multiple of 600. For example, 1234 becomes 1234 -
            // 34 = 1200, so the key is "1200" followed by the IP, and it stays the same for ten
            // minutes.
            var currentTime = time - time % 600

            HttpManager.getMainApi()
                    ?.getIp2Region("$currentTime$ip")
                    ?.subscribeIoObserveMain()
                    ?.subscribe({ response ->
                        if (response.isSuccess && response.data != null) {
                            val filterList: ArrayList<String>
                            // Only the "reset" action passes AreaCodeUtil's filter list to the
                            // country lookup; every other action passes an empty list.
                            filterList = if (action == "reset") {
                                AreaCodeUtil.getFilterList()
                            } else {
                                ArrayList<String>()
                            }
                            // Any path that finds no country, including a failed reply or a
                            // network error, falls back to loadDefaultData, so the View always
                            // receives a country.
                            val cb = AreaCodeUtil.getCountryByTwoCode(response.data!!.twoCode, filterList)
                            if (cb != null) {
                                view?.getDefaultData(cb)
                            } else {
                                loadDefaultData()
                            }
                        } else {
                            loadDefaultData()
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        // Fall back to the default country
                        loadDefaultData()
                    })?.addTo(compositeDisposable)
        }
    }

    private fun loadDefaultData() {
        view?.getDefaultData(UserManager.getDefaultCountriesBean())
    }

    /**
     * Get verification code
     */
    fun getVerifyCodeByRecaptcha(email: String, isEmail: Boolean, mobile: String, areaCodeId: Int, action: String, recaptcha: String, recaptchaType: String) {
        // Reads the stored country code, so it depends on an earlier checkAccountExist or
        // setCountryCode.
        val observable = buildVerifyCodeRequest(email, isEmail, mobile, areaCodeId, action, recaptcha, recaptchaType, countryCode)
        observable?.subscribeIoObserveMain()
                ?.bindLoadingDialog(view)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null && response.data.isIsOk) {
                        view?.sendVerifyCodeSuccess()
                    } else {
                        // On any unsuccessful reply, the context and response go to
                        // TicketManager.checkRecaptcha, which may call back with a validate value
                        // for onTickCheck. sendVerifyCodeFailed runs on every failure either way.
                        view?.getContext()?.let { TicketManager.checkRecaptcha(it, response) { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) } }
                        view?.sendVerifyCodeFailed(response.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    view?.showError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                })?.addTo(compositeDisposable)
    }

    /**
     * Check whether the account exists
     */
    fun checkAccountExist(isEmail: Boolean, email: String, mobile: String, areaCodeId: Int, action: String) {
        // Only one of email and mobile is sent; the other is blank.
        val email = if (isEmail) email else ""
        val mobileToCheck = if (isEmail) "" else mobile
        // The existence check runs first. The map step turns a missing account or a failed reply
        // into an FmException, which skips the send step and goes straight to the error handler.
        mNetService.checkAccountExist(email, mobileToCheck, areaCodeId)
                ?.observeOnMain()
                ?.map { response -> //After returning to verify if the account exists
                    if (response.isSuccess && response.data != null) {
                        if (!response.data.exist) {
                            // Code 0 marks a client-side message, and the message depends on
                            // whether an email or a phone number was checked.
                            throw FmException(0, if (isEmail) ResUtils.getString(R.string.user_login_account_error)
                            else ResUtils.getString(R.string.user_login_phone_do_not_exist))
                        }
                    } else {
                        throw FmException(response.code, response.message)
                    }
                    response
                }?.observeOnIO()
                ?.flatMap { response ->
                    setCountryCode(response.data.countryCode) //Collect country code
                    // The flatMap runs on the IO scheduler. It stores the server's country code
                    // before the request is built, so the request carries that code as its captcha
                    // value and no recaptcha tokens.
                    buildVerifyCodeRequest(email, isEmail, mobile, areaCodeId, action, "", "", collectedCountryCode)
                }?.subscribeIoObserveMain()
                ?.bindLoadingDialog(view)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null && response.data.isIsOk) {
                        view?.sendVerifyCodeSuccess()
                    } else {
                        view?.getContext()?.let { TicketManager.checkRecaptcha(it, response) { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) } }
                        view?.sendVerifyCodeFailed(response.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // FmException messages come from the map step or the server and are shown as
                    // they are; any other error shows the generic network message.
                    if (throwable is FmException) {
                        view?.showError(throwable.message)
                    } else {
                        view?.showError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                    }
                })?.addTo(compositeDisposable)
    }

    /**
     * Verify the entered code
     */
    fun codeVerify(target: String, email: String, mobile: String, areaCodeId: Int, code: String) {
        // Server messages are not shown here: failure or a false flag always shows the fixed
        // send-fail text. Only a successful reply with its flag set hands the ticket to
        // codeVerifySuccess.
        mNetService.codeVerify(target, email, mobile, areaCodeId, code)
                ?.subscribeIoObserveMain()
                ?.bindLoadingDialog(view)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null && response.data.flag) {
                        view?.codeVerifySuccess(response.data.ticket)
                    } else {
                        view?.codeVerifyFailed(ResUtils.getString(R.string.user_confirm_code_send_fail))
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    view?.showError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                })?.addTo(compositeDisposable)
    }
}

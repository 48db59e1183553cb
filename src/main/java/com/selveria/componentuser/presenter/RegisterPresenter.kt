/*
 * Drives the network side of a registration screen: it picks a default country from the device's
 * IP address, checks whether an account target is already registered, requests verification codes
 * and checks entered codes, and reports each outcome through the nested View callbacks. Requests
 * go through the injected UserNetService, or through HttpManager for the IP lookup. Each one is
 * subscribed via subscribeIoObserveMain and added to compositeDisposable. The two check methods
 * chain the existence check into the next request with flatMap. An already registered target or a
 * failed check becomes an FmException, so a single error handler shows its message. sendVerifyCode
 * builds the request used both after the check and for a resend that carries a recaptcha token.
 */
package com.selveria.componentuser.presenter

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
import com.selveria.basic.serviceloader.track.ITrackService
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
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<RegisterPresenter.View>() {

    /**
     * 加载默认地区数据
     */
    fun getIpConfig() {
        // The IP address arrives asynchronously as it, and the region lookup only starts once it
        // is known; success, rejection, error and the 3-second timeout all end in a getDefaultData
        // call.
        NetworkUtils.getIPAddressAsync(false) {
            // Seconds since the epoch; for example 1250 becomes 1250 - 1250 % 600 = 1200, so every
            // call in the same ten-minute window sends the same prefix.
            val time = System.currentTimeMillis() / 1000
            // round down to a ten-minute window
            val timestamp = time - time % (10 * 60)
            val module = HttpManager.getMainApi()
            // The query string is the rounded timestamp followed directly by the IP address text;
            // if getMainApi returns null, the whole chain is skipped and no default is delivered.
            module?.getIp2Region("" + timestamp + it)?.subscribeOn(RxUtils.Schedulers_io())
                ?.timeout(3, TimeUnit.SECONDS)
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    // A success flag alone is not enough, because null data also takes the
                    // default-country branch.
                    if (it.isSuccess() && it.data != null) {
                        // Only codes present in AreaCodeUtil.getFilterList() count; any other
                        // two-letter code falls back to the default country.
                        AreaCodeUtil.getCountryByTwoCode(it.data!!.twoCode, AreaCodeUtil.getFilterList())?.also { country ->
                            view?.getDefaultData(country)
                        } ?: run {
                            view?.getDefaultData(UserManager.getDefaultCountriesBean())
                        }
                    } else {
                        view?.getDefaultData(UserManager.getDefaultCountriesBean())
                    }
                }, {
                    // A timeout or network error lands here and still falls back to the default
                    // country.
                    it.printStackTrace()
                    view?.getDefaultData(UserManager.getDefaultCountriesBean())
                })?.addTo(compositeDisposable)
        }
    }

    /**
     * 发送验证码请求
     */
    private fun sendVerifyCode(
        target: String,
        mobileCode: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // The analytics event fires only while a view is attached, because it needs the view's
        // context; its label joins prefix and target, so 86 and a number give "86-" followed by
        // that number.
        view?.also {
            val mapEvent = HashMap<String, String>()
            mapEvent["event_label"] = mobileCode.toString() + "-" + target
            ITrackService.getService()?.fireBaseTrackEvent(it.getContext(), "signin_captcha_mobile", mapEvent)
        }
        // One clock read feeds both the encrypted zone and userName, so the two values carry the
        // same millisecond timestamp.
        val timeStamp = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        // The target, app info and timestamp are joined with a fixed separator and encrypted
        // before sending.
        val zone = target + "::dcfxcode::" + NetManager.appInfo + "::dcfxcode::" + timeStamp
        request.zone = EncryptUtils.encryptPasswordNew(zone)
        request.extra = mobileCode.toString()
        // The device's unique id from AndroidWrapUtils is placed in the password field.
        request.password = AndroidWrapUtils.getUniqueId(FollowMeApp.instance)
        request.userName = timeStamp.toString()
        request.token = type
        request.account = action
        request.sessionId = "androidapp"
        request.verifyValue = sessionId
        request.twoCode = twoCode
        request.captcha = region
        // recaptcha and recaptchaType are passed to the service separately from the request body;
        // the existence-check path passes empty strings for both.
        return mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
    }

    /**
     * 发送验证码请求
     */
    fun getVerifyCodeByRecaptcha(
        target: String,
        mobileCode: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        // Used when a resend needs a recaptcha token; it skips the existence check and goes
        // straight to sendVerifyCode.
        sendVerifyCode(target, mobileCode, type, action, twoCode, recaptcha, recaptchaType, region)?.subscribeIoObserveMain()
            ?.bindLoadingDialog(view)
            ?.subscribe({
                // Success needs the response flag, non-null data and isIsOk to be true.
                if (it.isSuccess() && it.data != null && it.data?.isIsOk!!) {
                    view?.sendVerifySuccess()
                } else {
                    // On rejection, the response is handed to TicketManager.checkRecaptcha along
                    // with the context; if that invokes the callback, the view receives the
                    // validate value tagged with TicketManager.NETEASE_NAME. The server message is
                    // shown in either case.
                    view?.getContext()?.also { context ->
                        TicketManager.checkRecaptcha(context, it, onCaptchaCallback = { validate ->
                            view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                        })
                    }
                    view?.showNetError(it.message)
                }
            }, {
                it.printStackTrace()
                view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)
    }


    /**
     * 提交用户线索
     * @param mobile 手机号码
     * @param mobileCode 手机号码前缀
     * @param countryCode 地区二字码
     */
    fun userleads(mobile: String, mobileCode: Int, countryCode: String) {
        // The result is never reported to the view, and errors are only printed; the fixed
        // arguments (an empty string, 1 and 0) are sent as they stand.
        mNetService.userleads(mobile, mobileCode, "", countryCode, 1, 0)?.subscribeIoObserveMain()
            ?.subscribe({
                it.isSuccess()
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }

    /**
     * 校验账号是否已注册，并发送验证码
     */
    fun checkAccountExistAndSendCode(
        target: String,
        mobileCode: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String
    ) {
        // An empty string is passed first, and the account is identified by target and mobileCode.
        mNetService.checkAccountExist(
            "",
            target,
            mobileCode
        )?.flatMap {
            // Throwing inside flatMap becomes an onError signal, so both refusal cases reach the
            // error handler below instead of the success branch.
            if (it.isSuccess() && null != it.data) {
                if (!it.data!!.exist) {
                    sendVerifyCode(target, mobileCode, type, action, twoCode, "", "", region)
                } else {
                    // Code 0 marks the local refusal for an already registered target, and its
                    // message is the user_setting_login_info_change_phone_exist string.
                    throw FmException(
                        0,
                        ResUtils.getString(R.string.user_setting_login_info_change_phone_exist)
                    )
                }
            } else {
                // A failed check keeps the server's code and message.
                throw FmException(it.code, it.message)
            }
        }?.subscribeIoObserveMain()?.bindLoadingDialog(view)
            ?.subscribe({
                if (it.isSuccess() && it.data != null && it.data?.isIsOk!!) {
                    view?.sendVerifySuccess()
                } else {
                    view?.getContext()?.also { context ->
                        TicketManager.checkRecaptcha(context, it, onCaptchaCallback = { validate ->
                            view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                        })
                    }
                    view?.showNetError(it.message)
                }
            }, {
                it.printStackTrace()
                // FmException messages from the check step are shown as they are; a null message
                // or any other throwable shows the generic network error text.
                if (it is FmException) {
                    view?.showNetError(it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                } else {
                    view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * 校验账号是否已注册
     */
    fun checkAccountExistAndVerifyCode(
        target: String,
        mobileCode: Int,
        code: String
    ) {
        // This is the same existence check as before sending, but a new target leads to
        // codeVerify, which checks the entered code instead of sending one.
        mNetService.checkAccountExist(
            "",
            target,
            mobileCode
        )?.flatMap {
            if (it.isSuccess() && null != it.data) {
                if (!it.data!!.exist) {
                    // target is passed twice, in the first and third positions, with an empty
                    // string between them.
                    mNetService.codeVerify(target, "", target, mobileCode, code)
                } else {
                    throw FmException(
                        0,
                        ResUtils.getString(R.string.user_setting_login_info_change_phone_exist)
                    )
                }
            } else {
                throw FmException(it.code, it.message)
            }
        }?.subscribeIoObserveMain()?.bindLoadingDialog(view)
            ?.subscribe({
                // flag must be true, and the returned ticket is then passed to the view; any other
                // response shows the fixed user_confirm_code_send_fail text, not the server
                // message.
                if (it.isSuccess() && it.data != null && it.data?.flag!!) {
                    view?.codeVerifySuccess(it.data?.ticket!!)
                } else {
                    view?.showNetError(ResUtils.getString(R.string.user_confirm_code_send_fail))
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showNetError(it.message ?: ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                } else {
                    view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
                }
            })?.addTo(compositeDisposable)
    }


    /**
     * Every call site uses view?., so nothing is delivered once the view is null.
     */
    interface View : IView {

        /**
         * Receives either the country matched from the IP lookup or UserManager's default country.
         */
        fun getDefaultData(data: CountriesBean)

        fun sendVerifySuccess()

        fun codeVerifySuccess(ticket: String)

        /**
         * Gets the validate value from TicketManager's captcha callback, with
         * TicketManager.NETEASE_NAME as the type.
         */
        fun onTickCheck(ticket: String, type: String)

        /**
         * Receives server messages, the local refusal text and the generic network error text.
         */
        fun showNetError(message: String)
    }
}

package com.selveria.componentuser.presenter

import android.app.Activity
import com.blankj.utilcode.util.NetworkUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.response.LoginUserResponse
import com.selveria.componentuser.constans.Login
import com.selveria.componentuser.net.HttpManager
import com.google.gson.Gson
import javax.inject.Inject

/**
 * 登录：密码登录，登录成功后保存用户会话并进入首页
 */
class LoginPresenter @Inject constructor() : WPresenter<LoginPresenter.View>() {

    interface View : IView {

        fun showNetError(errorContent: String)

        fun getDefaultData(bean: CountriesBean)
    }

    /**
     * 密码登录。Email logins pass an empty mobile and nation 0, mobile logins an empty email.
     */
    fun login(email: String, mobile: String, nation: Int, password: String, isEmail: Boolean) {
        val request = LoginRequest()
        request.email = email
        request.mobile = mobile
        request.nation = nation
        // Encrypted like the sign-up and reset passwords, and sent with the same "dc-crypt" riv.
        request.userPassword = EncryptUtils.encryptPasswordToRSA(password)
        request.type = if (isEmail) Login.Type.EMAIL else Login.Type.MOBILE
        request.platform = Login.Platform.ANDROID
        HttpManager.getMainApi()?.passwordLogin("dc-crypt", request)
            ?.subscribeIoObserveMain()?.bindLoadingDialog(view)?.subscribe({ response ->
                val data = response.data
                if (response.isSuccess && data?.user != null) {
                    onLoginSuccess(view?.activityInstance, "login", data.user, data.token)
                } else {
                    view?.showNetError(response.message ?: "")
                }
            }, {
                it.printStackTrace()
                view?.showNetError(ResUtils.getString(com.selveria.basic.R.string.basci_network_error_content))
            })?.addTo(compositeDisposable)
    }

    /**
     * 根据ip获取默认地区；失败时使用默认地区
     */
    fun getIpConfig() {
        NetworkUtils.getIPAddressAsync(false) { ip ->
            val time = System.currentTimeMillis() / 1000
            // Same ten-minute window key as the other region look-ups.
            val timestamp = time - time % 600
            HttpManager.getMainApi()?.getIp2Region("$timestamp$ip")
                ?.subscribeIoObserveMain()
                ?.subscribe({ response ->
                    val country = if (response.isSuccess && response.data != null) {
                        AreaCodeUtil.getCountryByTwoCode(response.data.twoCode, AreaCodeUtil.getFilterList())
                    } else null
                    view?.getDefaultData(country ?: UserManager.getDefaultCountriesBean())
                }, {
                    it.printStackTrace()
                    view?.getDefaultData(UserManager.getDefaultCountriesBean())
                })?.addTo(compositeDisposable)
        }
    }

    companion object {

        /**
         * Keeps the signed-in user and token in [UserManager] (which the main screen and the other
         * parts read), loads the user's trading accounts into [AccountManager] and opens the main
         * screen in a new task, which closes the sign-in screens.
         * @param method the tracked sign-in kind: "login" or "sign_up"
         */
        fun onLoginSuccess(activity: Activity?, method: String, user: LoginUserResponse?, token: String?) {
            user ?: return
            UserManager.token = token ?: ""
            val gson = Gson()
            UserManager.login(gson.fromJson(gson.toJson(user), UserModel::class.java))
            AccountManager.getAccountListFromNet()
            activity ?: return
            ITrackService.getService()?.fireBaseTrackEvent(activity, method)
            RouterHelper.toMainActivity(activity, finish = true)
        }
    }
}

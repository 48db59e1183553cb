/*
 * Keeps the signed-in user and a login flag as observable live data, with the token held in a
 * plain field. login and logout update both values and persist the user as JSON in shared
 * preferences on an IO thread. restoreUser reads that JSON back and replaces both live data
 * objects, so observers attached before it run stay on the old instances. refreshUserInfo fetches
 * the profile from the main API and passes it to login. The getters read the current user and fall
 * back to empty strings, zero or -1 when there is none.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.AreaCodeUtil
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object UserManager {

    /**
     * Reassigned only by restoreUser; everywhere else only its value changes.
     */
    @Volatile
    var userLiveData = MutableDcLiveData<UserModel?>()
        private set

    @Volatile
    private var loginStatusLiveData = MutableDcLiveData<Boolean>()

    private var userDisposable: Disposable? = null

    /**
     * login copies this into the model before saving, so the stored token always comes from this
     * field; restoreUser sets it back from the saved model.
     */
    var token: String = ""

    fun getAvatarUrl(): String {
        return userLiveData.value?.avatarUrl ?: ""
    }

    fun getNickName(): String {
        return userLiveData.value?.nickName ?: ""
    }

    fun getRealName(): String {
        return userLiveData.value?.realName ?: ""
    }

    fun getEmail(): String {
        return userLiveData.value?.email ?: ""
    }

    fun getMobile(): String {
        return userLiveData.value?.mobile ?: ""
    }

    fun getCountryCode(): String {
        return userLiveData.value?.countryCode ?: ""
    }

    fun getBackupContact(): String {
        return userLiveData.value?.backupContact ?: ""
    }

    fun getTimeZone(): Int {
        return userLiveData.value?.timeZone ?: 0
    }

    /**
     * Prefers the real name and falls back to the nickname, e.g. realName "" and nickName "Ann"
     * gives "Ann".
     */
    fun getDisplayName(): String {
        val realName = userLiveData.value?.realName
        return if (TextUtils.isEmpty(realName)) {
            userLiveData.value?.nickName ?: ""
        } else {
            realName ?: ""
        }
    }

    fun getCreateTime(): Long {
        return userLiveData.value?.createTime ?: 0
    }

    fun updateTime(): String {
        return userLiveData.value?.updateTime?.toString() ?: ""
    }


    fun getDefaultAccountId(): String {
        //用户默认开户交易账号id
        return "-1"
    }

    fun getNation(): Int {
        return userLiveData.value?.nation ?: -1
    }

    /**
     * Empty arguments leave their field untouched. Only the in-memory model changes; the stored
     * JSON is rewritten on the next login or logout.
     */
    fun setUserInfo(email: String = "", mobile: String = "", avatar: String = "") {
        if (email.isNotEmpty()) {
            userLiveData.value?.email = email
        }

        if (mobile.isNotEmpty()) {
            userLiveData.value?.mobile = mobile
        }

        if (avatar.isNotEmpty()) {
            userLiveData.value?.avatarUrl = avatar
        }

        // Assigns the same object again so observers are told about the in-place edits above.
        userLiveData.value = userLiveData.value
    }

    fun isLoggedIn(): Boolean {
        return loginStatusLiveData.value == true
    }

    @SuppressLint("CheckResult")
    private fun saveUser(userModel: UserModel?) {
        // The emitted value is ignored; it only moves the write onto an IO thread. saveLastLogin
        // reads userLiveData when it runs, not the model passed in.
        Observable.just("")
            .observeOnIO()
            .subscribe({
                if (userModel != null) {
                    saveLastLogin()
                }
                // A null model stores an empty string, which restoreUser treats as no saved user.
                val userJson = if (userModel != null) Gson().toJson(userModel) else ""
                SPUtils.getInstance().put("user_info", userJson)
            }, {
                it.printStackTrace()
            })
    }

    @Synchronized
    fun restoreUser() {
        // An empty entry or a parse failure leaves the token, user and login flag as they were.
        val userJson = SPUtils.getInstance().getString("user_info", "")
        if (!TextUtils.isEmpty(userJson)) {
            try {
                val userModel = Gson().fromJson(userJson, UserModel::class.java)
                token = userModel.token
                userLiveData = MutableDcLiveData<UserModel?>(userModel)
                loginStatusLiveData = MutableDcLiveData<Boolean>(userLiveData.value != null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    fun logout() {
        // Cancels a pending refresh so its response cannot call login after the user is cleared.
        userDisposable?.dispose()

        // 清除token
        token = ""

        //刷新登录状态
        loginStatusLiveData.value = false

        // 清除用户
        userLiveData.value = null
        saveUser(null)

    }

    @Synchronized
    fun login(userModel: UserModel) {
        userModel.token = token
        userLiveData.value =userModel
        saveUser(userModel)

        //刷新登录状态
        loginStatusLiveData.value = true
    }

    fun refreshUserInfo() {
        // With no earlier request, isDisposed is null, so the check passes and the safe-call
        // dispose does nothing.
        if (userDisposable?.isDisposed != true) {
            userDisposable?.dispose()
        }
        // If getMainApi returns null, userDisposable becomes null and no request is made.
        userDisposable = HttpManager.getMainApi()?.getMeInfo()
            ?.subscribeOnIO()
            ?.subscribe({
                if (it.isSuccess) {
                    it.data?.let { it1 -> login(it1) }
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getUserId(): Int {
        // Returns -1 when logged out, even if a model is still held.
        if (!isLoggedIn()) {
            return -1
        }

        return userLiveData.value?.id ?: -1
    }

    val loginStatus: MutableDcLiveData<Boolean>
        get() = loginStatusLiveData

    /**
     * 原始的json
     *
     */
    fun getUserInfoJson(): String {
        return if (userLiveData.value != null) Gson().toJson(userLiveData.value) else ""
    }

    /**
     * For token "abc" this gives "Bearer abc"; with no token it gives an empty string.
     */
    fun getBearerToken(): String {
        return if (token.isNotEmpty()) {
            "Bearer $token"
        } else ""
    }

    private fun saveLastLogin() {
        // Updates the earlier record if one exists; areaCode takes the nation, or 0 when there is
        // none.
        val lastLoginModel = getLastLoginModel() ?: LastLoginModel()
        lastLoginModel.email = userLiveData.value?.email
        lastLoginModel.mobile = userLiveData.value?.mobile
        lastLoginModel.areaCode = userLiveData.value?.nation ?: 0
        lastLoginModel.avatarUrl = userLiveData.value?.avatarUrl
        lastLoginModel.realName = userLiveData.value?.realName
        val lastLoginInfo = Gson().toJson(lastLoginModel)
        SPUtils.getInstance().put("last_login_account_new", lastLoginInfo)
    }

    fun getLastLoginModel(): LastLoginModel? {
        val lastLoginJson = SPUtils.getInstance().getString("last_login_account_new", "")
        return if (!TextUtils.isEmpty(lastLoginJson)) {
            try {
                Gson().fromJson<LastLoginModel>(
                    lastLoginJson,
                    LastLoginModel::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } else {
            null
        }
    }

    /**
     * Defaults to the user's nation, which is -1 when logged out; an unknown code falls back to
     * the default bean's "af".
     */
    fun getCountryTwoCode(code: Int = getNation()): String {
        return AreaCodeUtil.getCountry(code)?.twoCode ?: getDefaultCountriesBean().twoCode
    }

    /**
     * Builds a new object on each call, so callers may change it freely.
     */
    fun getDefaultCountriesBean(): CountriesBean {
        val defaultCountriesBean = CountriesBean()
        defaultCountriesBean.twoCode = "af"
        defaultCountriesBean.code = 93
        defaultCountriesBean.enName = "Afghanistan"
        defaultCountriesBean.initial = "A"
        defaultCountriesBean.idName = "Afghanistan"
        return defaultCountriesBean
    }

}

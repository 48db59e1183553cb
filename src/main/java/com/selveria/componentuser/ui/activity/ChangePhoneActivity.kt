/*
 * Screen where the user enters a phone number and an SMS code, either to verify a phone or to
 * change the bound one, as chosen by the isVerify route flag. The get-code tap asks the presenter
 * to check the account. A token then comes back through onTickCheck, either directly or via the
 * web result in onActivityResult, and triggers the actual code request. Replies arrive through the
 * ChangePhonePresenter.View overrides: sendVerifySuccess starts the countdown, bindSuccess returns
 * to SettingActivity, and showFailed shows an error. selectedCountry is shared by all request
 * paths and can be replaced by the area-code picker or by getDefaultData.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.Verify
import com.selveria.componentuser.constans.CHANGE_PHONE
import com.selveria.componentuser.databinding.UserActivityChangePhoneBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.ChangePhonePresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.gyf.immersionbar.ImmersionBar

/**
 * Describe：修改绑定手机
 */
@Route(path = CHANGE_PHONE, name = "修改手机页面")
class ChangePhoneActivity : MActivity<ChangePhonePresenter, UserActivityChangePhoneBinding>(), ChangePhonePresenter.View {
    @JvmField
    @Autowired(name = "twoCode")
    var twoCode: String = ""

    /**
     * Selects the title and hint text, and the source of the starting country.
     */
    @JvmField
    @Autowired(name = "isVerify")
    var isVerify: Boolean = false

    /**
     * Supplies code and twoCode for every presenter request; while it is null, the get-code and
     * done taps send nothing.
     */
    private var selectedCountry: CountriesBean? = null
    /**
     * Created in initEventAndData; the null-safe calls below simply skip the toast if it is
     * missing.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)

        if (isVerify) {
            mBinding.viewHeader.setMainTitle(ResUtils.getString(R.string.user_setting_login_info_verification))
            mBinding.tvHint.text = ResUtils.getString(R.string.user_setting_login_info_verify_phone_hint)
        } else {
            mBinding.viewHeader.setMainTitle(ResUtils.getString(R.string.user_setting_login_info_change_phone))
            mBinding.tvHint.text = ResUtils.getString(R.string.user_setting_login_info_change_phone_hint)
        }

        //默认国家
        if (isVerify) {
            // In verify mode the route's twoCode is ignored; the IP config reply may later swap
            // this default through getDefaultData.
            selectedCountry = UserManager.getDefaultCountriesBean()
            presenter.getIpConfig()
        } else {
            // An unknown or empty twoCode gives null here, and the code falls back to the user's
            // default country.
            val countriesBean = AreaCodeUtil.getCountryByTwoCode(twoCode)
            selectedCountry = countriesBean ?: UserManager.getDefaultCountriesBean()
        }
        mBinding.comInputMobile.setDefaultCountry(selectedCountry)

        mBinding.comInputMobile.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied or whitespace-only field triggers a refresh here; other edits
                // reach the buttons through the error listener.
                if (s.isNullOrBlank()) {
                    refreshDoneButton()
                }
            }
        })
        mBinding.comInputMobile.setAreaCodeListener(object : CommonInputView.AreaCodeListener {
            override fun areaCodeChanged(countriesBean: CountriesBean) {
                // Changing the area code updates the country for later requests but does not
                // re-evaluate either button.
                selectedCountry = countriesBean
            }
        })
        mBinding.comInputMobile.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(showError: Boolean) {
                refreshVerifyEnabled()
                refreshDoneButton()
            }
        })
        mBinding.comInputCode.getVerifyGetView().setThrottledClickListener {
            val mobile = mBinding.comInputMobile.getInputText().trim()
            // Sends the trimmed number, so surrounding spaces never reach the presenter.
            selectedCountry?.let { country ->
                presenter.checkAccountExist(mobile, country.code, country.twoCode,
                    "reset_account", "text", UserManager.getCountryCode())
            }
        }
        mBinding.comInputCode.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(showError: Boolean) {
                refreshVerifyEnabled()
                refreshDoneButton()
            }
        })
        mBinding.tvDone.setThrottledClickListener {
            val mobile = mBinding.comInputMobile.getInputText().trim()
            selectedCountry?.let { country ->
                val verifyCode = mBinding.comInputCode.getCode()
                // The trimmed number fills both the first and third arguments, with an empty
                // string between them.
                presenter.codeVerify(mobile, "", mobile, country.code, verifyCode, Verify.BindType.BIND_MOBILE)
            }
        }
        // Runs once at start-up, so with both fields empty the done button starts dimmed and
        // unclickable.
        refreshDoneButton()
    }

    /**
     * 刷新验证码的按钮样式
     */
    private fun refreshVerifyEnabled() {
        val mobile = mBinding.comInputMobile.getInputText()
        // The text is not trimmed here, so "  " counts as non-empty and can enable the get-code
        // button.
        val isMobileCorrect = !TextUtils.isEmpty(mobile) && !mBinding.comInputMobile.isErrorShowing()
        mBinding.comInputCode.setGetCodeEnabled(isMobileCorrect)
    }

    /**
     * 刷新下一步按钮样式
     */
    private fun refreshDoneButton() {
        val mobile = mBinding.comInputMobile.getInputText()
        val isMobileCorrect = !TextUtils.isEmpty(mobile) && !mBinding.comInputMobile.isErrorShowing()
        val code = mBinding.comInputCode.getCode()
        val isCodeCorrect = !TextUtils.isEmpty(code) && !mBinding.comInputCode.isErrorVisible()

        // Both the number and the code must be non-empty with no error shown. Otherwise the button
        // is dimmed to 0.3 alpha and made unclickable rather than disabled.
        if (isMobileCorrect && isCodeCorrect) {
            mBinding.tvDone.alpha = 1f
            mBinding.tvDone.isClickable = true
        } else {
            mBinding.tvDone.alpha = 0.3f
            mBinding.tvDone.isClickable = false
        }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token is dropped silently, with no request and no error toast.
        if (validate.isNotEmpty()) {
            val mobile = mBinding.comInputMobile.getInputText().trim()
            selectedCountry?.let { country ->
                presenter.getVerifyCodeByRecaptcha(mobile, country.code, "text", "reset_account",
                    country.twoCode, validate, recaptchaType, UserManager.getCountryCode())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.user_activity_change_phone

    override fun getDefaultData(countryData: CountriesBean) {
        // The reply replaces the country only while the current one has twoCode "id", so a country
        // picked earlier by the user is kept.
        if (selectedCountry?.twoCode == "id") {
            selectedCountry = countryData
            mBinding.comInputMobile.setDefaultCountry(selectedCountry)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the web-verification request with returned data is handled; its "recaptcha" string
        // is forwarded as a token of type TicketManager.GOOGLE_NAME.
        if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && null != data) {
            data.getStringExtra("recaptcha")?.let {
                onTickCheck(it, TicketManager.GOOGLE_NAME)
            }
        }
    }

    override fun sendVerifySuccess() {
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_mobile_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop { onSendSuccessToastShown() }
        // The countdown starts right away, without waiting for the toast's callback.
        mBinding.comInputCode.startCountDown()
    }

    private fun onSendSuccessToastShown() {

    }

    override fun showFailed(msg: String) {
        // runOnUiThread posts to the main thread, or runs at once if already on it, so this
        // callback may be invoked from any thread.
        runOnUiThread {
            // 异常消息弹框
            showErrorToast(msg)
        }
    }

    /**
     * 显示错误提示
     * @param msg 错误消息
     */
    private fun showErrorToast(msg: String) {
        toastUtils?.setFirstViewTitle(msg)?.setShowPopIsSuccess(false)?.showTopPop { onFailToastShown() }
    }

    private fun onFailToastShown() {

    }

    override fun bindSuccess() {
        // Leaving the screen waits for the toast's callback, while the user-info refresh below
        // starts immediately.
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_setting_login_info_change_phone_success))?.setShowPopIsSuccess(true)
            ?.showTopPop { finishToSettings() }
        UserManager.refreshUserInfo()
    }

    private fun finishToSettings() {
        // With false, SettingActivity itself stays open and the activities above it, including
        // this one, are finished.
        ActivityUtils.finishToActivity(SettingActivity::class.java, false)
    }

    companion object {
        /**
         * Navigates by route path, so the extras reach the fields only through the autowired
         * injector; a null twoCode ends up as an empty string there.
         */
        fun start(twoCode: String?, isVerify: Boolean = false) {
            ARouter.getInstance().build(CHANGE_PHONE)
                .withString("twoCode", twoCode)
                .withBoolean("isVerify", isVerify)
                .navigation()
        }
    }

}

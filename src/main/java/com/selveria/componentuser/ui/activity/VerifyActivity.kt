/*
 * Verifies an email or mobile account with a code before a new password is set. initEventAndData
 * gets the country from twoCode or, failing that, from the presenter's IP look-up, fills the field
 * through applyMethod and locks it for "update". The get-code link and a captcha result from
 * onActivityResult send requests through the presenter, whose results come back through the View
 * callbacks here. codeVerifySuccess passes the ticket to SetPasswordActivity. isEmail and country
 * are shared by every step: they decide whether the typed account goes as email or mobile, and
 * which nation is sent.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.VERIFY_PAGE
import com.selveria.componentuser.databinding.UserActivityVerifyBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.VerifyUserPresenter
import com.selveria.componentuser.widget.ChoosePhoneEmailPop
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import kotlin.jvm.JvmField

/**
 * 验证账号：向邮箱或手机发送验证码并校验，通过后设置新密码
 * action: reset-忘记密码（未登录，可修改账号）; update-修改密码（已登录，账号不可修改）
 */
@Route(path = VERIFY_PAGE, name = "验证账号页面")
class VerifyActivity : MActivity<VerifyUserPresenter, UserActivityVerifyBinding>(), VerifyUserPresenter.View {

    /**
     * Only "update" is checked in this file. Any other value, such as the "reset" sent by the
     * sign-in screen, gets the reset title and an editable field.
     */
    @Autowired
    @JvmField
    var action: String = ""

    /**
     * Prefill for email mode. applyMethod writes it into the field each time email mode is chosen,
     * replacing any typed text.
     */
    @Autowired
    @JvmField
    var email: String = ""

    /**
     * Two-letter code of the mobile number's country.
     */
    @Autowired
    @JvmField
    var twoCode: String = ""

    /**
     * Prefill for mobile mode, written into the field each time mobile mode is chosen.
     */
    @Autowired
    @JvmField
    var mobile: String = ""

    @Autowired
    @JvmField
    var isEmail: Boolean = true

    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Country for mobile mode, set from twoCode, the IP look-up or the area-code picker. It stays
     * null until one of them supplies a value.
     */
    private var country: CountriesBean? = null

    companion object {
        /**
         * The sign-in screen passes the typed account as either email or mobile by its mode, with
         * the other one empty.
         */
        fun start(context: Context?, action: String, email: String, twoCode: String, mobile: String, isEmail: Boolean) {
            // The extra keys must match the @Autowired field names.
            ARouter.getInstance()
                .build(VERIFY_PAGE)
                .withString("action", action)
                .withString("email", email)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .withBoolean("isEmail", isEmail)
                .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_verify

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.resetTitleText.text = ResUtils.getString(
            if (action == "update") R.string.user_setting_login_password else R.string.user_reset_pwd
        )
        // An unknown twoCode gives null, which starts the IP look-up. getDefaultData ignores the
        // answer if a country was picked in the meantime.
        country = AreaCodeUtil.getCountryByTwoCode(twoCode)
        if (country == null) {
            presenter.getIpConfig(action)
        }
        // Runs after the country is looked up, so mobile mode shows it at once. While the IP
        // look-up is pending the country is still null here, and getDefaultData fills it in later.
        applyMethod()
        // A signed-in user changing the password verifies the account on file.
        if (action == "update") {
            mBinding.mobileInput.isEditable = false
        }
        bindListeners()
        // Runs once here so that a prefilled account already enables the get-code link.
        updateButtons()
    }

    private fun bindListeners() {
        mBinding.headerView.setBackImageClickListener { finish() }
        mBinding.choiceText.setThrottledClickListener {
            XPopup.Builder(this).asCustom(
                ChoosePhoneEmailPop(this)
                    .withType(if (isEmail) ChoosePhoneEmailPop.TYPE_EMAIL else ChoosePhoneEmailPop.TYPE_PHONE)
                    .withListener { type ->
                        isEmail = type == ChoosePhoneEmailPop.TYPE_EMAIL
                        // Switching method reloads the field with the passed-in email or mobile,
                        // so text typed in the other mode is lost.
                        applyMethod()
                        updateButtons()
                    }
            ).show()
        }
        mBinding.mobileInput.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                updateButtons()
            }
        })
        mBinding.mobileInput.setAreaCodeListener(object : CommonInputView.AreaCodeListener {
            override fun areaCodeChanged(bean: CountriesBean) {
                // The picked country replaces the one from twoCode or the IP look-up and is used
                // by later requests.
                country = bean
            }
        })
        mBinding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                updateButtons()
            }
        })
        mBinding.codeInput.getVerifyGetView().setThrottledClickListener {
            // The trimmed account is passed in both account arguments. Unlike nation(), this sends
            // the country's code even in email mode, and 0 only when no country is set.
            presenter.checkAccountExist(isEmail, account(), account(), country?.code ?: 0, action)
        }
        mBinding.nextText.setThrottledClickListener {
            // An alpha other than 1 means updateButtons found the account or the code invalid, so
            // the tap does nothing.
            if (mBinding.nextText.alpha != 1f) return@setThrottledClickListener
            val target = account()
            // The account goes first, then as email or mobile by mode with the other one empty.
            // nation() is 0 in email mode.
            presenter.codeVerify(
                target,
                if (isEmail) target else "",
                if (isEmail) "" else target,
                nation(),
                mBinding.codeInput.getCode()
            )
        }
    }

    /**
     * Shows the email or the mobile field, filled with the account passed in.
     */
    private fun applyMethod() {
        mBinding.choiceText.text = ResUtils.getString(
            if (isEmail) R.string.user_login_email else R.string.user_setting_login_info_phone
        )
        mBinding.mobileInput.setInputType(if (isEmail) CommonInputView.TYPE_EMAIL else CommonInputView.TYPE_MOBILE)
        if (!isEmail) {
            // Only mobile mode applies the country. Email mode leaves the field's country as it
            // was.
            mBinding.mobileInput.setDefaultCountry(country)
        }
        mBinding.mobileInput.setText(if (isEmail) email else mobile)
    }

    /**
     * Each read trims, so surrounding spaces are never sent.
     */
    private fun account(): String = mBinding.mobileInput.getInputText().trim()

    /**
     * Email mode always gives 0, and mobile mode with no country also gives 0.
     */
    private fun nation(): Int = if (isEmail) 0 else country?.code ?: 0

    private fun updateButtons() {
        // After trimming, a field holding only spaces counts as empty.
        val accountValid = account().isNotEmpty() && !mBinding.mobileInput.isErrorShowing()
        // The get-code link depends only on the account. The next button needs both a valid
        // account and a code.
        mBinding.codeInput.setGetCodeEnabled(accountValid)
        val codeValid = !TextUtils.isEmpty(mBinding.codeInput.getCode()) && !mBinding.codeInput.isErrorVisible()
        mBinding.nextText.alpha = if (accountValid && codeValid) 1f else 0.3f
    }

    override fun sendVerifyCodeSuccess() {
        toastUtils?.setFirstViewTitle(
            ResUtils.getString(
                if (isEmail) R.string.user_verify_code_send_to_email_success_txt else R.string.user_verify_code_send_to_mobile_success_txt
            )
        )?.setShowPopIsSuccess(true)?.showTopPop {}
        // The countdown starts only after a successful send. A failed send shows an error and
        // starts no countdown.
        mBinding.codeInput.startCountDown()
    }

    override fun sendVerifyCodeFailed(message: String?) {
        showError(message)
    }

    override fun getDefaultData(countriesBean: CountriesBean) {
        // The first country wins, so a late IP answer does not replace a country from twoCode or
        // the picker.
        if (country == null) {
            country = countriesBean
            if (!isEmail) {
                // In email mode the country is stored but not shown. applyMethod shows it if the
                // user switches to mobile.
                mBinding.mobileInput.setDefaultCountry(countriesBean)
            }
        }
    }

    /**
     * Sends the code again with the captcha result.
     */
    override fun onTickCheck(validate: String, platform: String) {
        // An empty captcha result sends nothing.
        if (validate.isNotEmpty()) {
            // Uses the same double account arguments as the first request, plus the captcha token
            // and the provider name.
            presenter.getVerifyCodeByRecaptcha(account(), isEmail, account(), country?.code ?: 0, action, validate, platform)
        }
    }

    override fun showError(message: String?) {
        toastUtils?.setFirstViewTitle(message ?: "")?.setShowPopIsSuccess(false)?.showTopPop {}
    }

    /**
     * The server's ticket stands for the verified code in the password request that follows.
     */
    override fun codeVerifySuccess(ticket: String) {
        val target = account()
        // Passes the account as email or mobile by mode, then nation(), the presenter's
        // collectedCountryCode and the ticket. The last two arguments are empty.
        SetPasswordActivity.launch(
            this, action,
            if (isEmail) target else "",
            if (isEmail) "" else target,
            nation(),
            presenter.collectedCountryCode,
            ticket, "", ""
        )
    }

    override fun codeVerifyFailed(message: String) {
        showError(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with the web verification request code and non-null data are handled.
        // resultCode is not checked, and a missing "recaptcha" extra does nothing.
        if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && data != null) {
            data.getStringExtra("recaptcha")?.let { onTickCheck(it, TicketManager.GOOGLE_NAME) }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so callbacks that arrive afterwards show no message.
        toastUtils = null
        super.onDestroy()
    }
}

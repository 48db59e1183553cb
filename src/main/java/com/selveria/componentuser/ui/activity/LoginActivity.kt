/*
 * Sign-in screen that takes an email or mobile number plus a password. initEventAndData picks the
 * method and the prefilled account from the intent fields or the last saved login, takes the
 * country from that login or from the presenter's IP look-up, and then wires the listeners. Every
 * change to the account, its error state or the password reruns updateLoginButton, and the login
 * click checks the alpha that method sets before it calls the presenter. isEmailLogin is shared
 * state: it sets the field type, which login arguments are filled and what the reset link passes
 * on.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.BuildConfig
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.applyStateStyle
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.LOGIN_ACTIVITY
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.widget.CommonInputView
import kotlin.jvm.JvmField

/**
 * 登录页面：邮箱或手机号 + 密码登录
 */
@Route(path = LOGIN_ACTIVITY, name = "登录页面")
class LoginActivity : MActivity<LoginPresenter, UserActivityLoginBinding>(), LoginPresenter.View {

    /**
     * Prefilled account (email or mobile number) and password; empty means nothing to prefill.
     */
    @Autowired
    @JvmField
    var account: String = ""

    /**
     * Written into the field as given, and judged by updateLoginButton at the end of
     * initEventAndData just like typed text.
     */
    @Autowired
    @JvmField
    var password: String = ""

    /**
     * true fills an empty form with the remembered last sign-in account.
     */
    @Autowired
    @JvmField
    var isRemember: Boolean = false

    /**
     * Created in initEventAndData and set to null in onDestroy, so later error messages are
     * skipped by the null-checked calls.
     */
    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Starts in email mode. initEventAndData may switch it based on the saved login or the passed
     * account.
     */
    private var isEmailLogin = true
    /**
     * Tracks the eye icon. It starts hidden to match the PasswordTransformationMethod set in
     * initEventAndData.
     */
    private var passwordVisible = false

    companion object {
        /**
         * The defaults open an empty form that does not read the saved login.
         */
        fun start(context: Context?, account: String = "", password: String = "", isRemember: Boolean = false) {
            // The extra keys must match the @Autowired field names.
            ARouter.getInstance()
                .build(LOGIN_ACTIVITY)
                .withString("account", account)
                .withString("password", password)
                .withBoolean("isRemember", isRemember)
                .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_login

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // Zero means no saved area code, which sends the country choice to the IP look-up below.
        var countryCode = 0
        // A passed account wins: the saved login is used only when no account was passed and
        // isRemember is true.
        if (account.isEmpty() && isRemember) {
            UserManager.getLastLoginModel()?.let { last ->
                isEmailLogin = last.isEmailLogin()
                // A null email or mobile on the saved login leaves the field empty.
                account = (if (isEmailLogin) last.email else last.mobile) ?: ""
                countryCode = last.areaCode
            }
        } else if (account.isNotEmpty()) {
            // The method is guessed from the text, so "name@host" opens in email mode and a
            // number-only account opens in mobile mode.
            isEmailLogin = account.contains("@")
        }
        applyLoginMethod()
        mBinding.inputMobile.setText(account)
        // A saved area code above 0 sets the country at once and skips the network. Otherwise the
        // look-up's answer arrives later in getDefaultData.
        if (countryCode > 0) {
            mBinding.inputMobile.setDefaultCountry(AreaCodeUtil.getCountry(countryCode))
        } else {
            presenter.getIpConfig()
        }
        mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.etPassword.setText(password)
        bindListeners()
        // Runs once here so that a prefilled account and password already enable the button.
        updateLoginButton()
    }

    private fun bindListeners() {
        mBinding.headerView.setOnLeftMenuClickListener { finish() }
        mBinding.inputMobile.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                // A shown error makes the account invalid, so each show or hide rechecks the
                // button.
                updateLoginButton()
            }
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })
        mBinding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            applyStateStyle(hasFocus, mBinding.dividerPassword, mBinding.passwordTitle)
        }
        mBinding.pswHideIcon.setOnClickListener {
            passwordVisible = !passwordVisible
            mBinding.pswHideIcon.setImageResource(
                if (passwordVisible) R.drawable.user_icon_input_eyes_on else R.drawable.user_icon_input_eyes_off
            )
            mBinding.etPassword.transformationMethod = if (passwordVisible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // After the transformation swap the cursor goes back to the end of the text, or to
            // position 0 when the text is null.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }
        mBinding.changeLoginMethodText.setThrottledClickListener {
            // The field type and the switch label follow in applyLoginMethod, and the button is
            // then rechecked for the new mode.
            isEmailLogin = !isEmailLogin
            applyLoginMethod()
            updateLoginButton()
        }
        mBinding.forgetPwdText.setThrottledClickListener {
            // The trimmed text goes to the reset page as the email or the mobile depending on the
            // mode, and the other one is passed empty.
            val input = mBinding.inputMobile.getInputText().trim()
            val country = mBinding.inputMobile.getCountry()
            // With no country chosen, the two-letter code comes from
            // UserManager.getCountryTwoCode(-1).
            VerifyActivity.start(
                this, "reset",
                if (isEmailLogin) input else "",
                country?.twoCode ?: UserManager.getCountryTwoCode(-1),
                if (isEmailLogin) "" else input,
                isEmailLogin
            )
        }
        // The host switch link appears only when BuildConfig.isCanChangeHOST is true.
        mBinding.changeHostText.visibility = if (BuildConfig.isCanChangeHOST) View.VISIBLE else View.GONE
        mBinding.changeHostText.setThrottledClickListener {
            ChooseUrlActivity.navigate(this)
        }
        mBinding.loginButton.setThrottledClickListener {
            // Alpha 1 marks the enabled state set by updateLoginButton.
            if (mBinding.loginButton.alpha != 1f) return@setThrottledClickListener
            // Only the account is trimmed. The password is sent exactly as typed, spaces included.
            val input = mBinding.inputMobile.getInputText().trim()
            val pwd = mBinding.etPassword.text.toString()
            if (isEmailLogin) {
                presenter.login(input, "", 0, pwd, true)
            } else {
                // A mobile login with no country chosen sends nation 0.
                presenter.login("", input, mBinding.inputMobile.getCountry()?.code ?: 0, pwd, false)
            }
        }
    }

    /**
     * Shows the email or the mobile field and offers the other method on the switch text.
     */
    private fun applyLoginMethod() {
        // Only the field type and the switch label change here. The field's text is not touched.
        mBinding.inputMobile.setInputType(if (isEmailLogin) CommonInputView.TYPE_EMAIL else CommonInputView.TYPE_MOBILE)
        mBinding.changeLoginMethodText.text = ResUtils.getString(
            if (isEmailLogin) R.string.user_login_via_mobile_number else R.string.user_login_via_email
        )
    }

    /**
     * Login needs a well-formed account and a password of 8 to 15 characters.
     */
    private fun updateLoginButton() {
        // isNotBlank rejects a field that holds only spaces, which fits the trim applied at login.
        val accountValid = mBinding.inputMobile.getInputText().isNotBlank() && !mBinding.inputMobile.isErrorShowing()
        // Both bounds are inclusive: 7 characters gives alpha 0.3, 8 and 15 give 1, and 16 gives
        // 0.3 again.
        val passwordValid = (mBinding.etPassword.text?.length ?: 0) in 8..15
        val enabled = accountValid && passwordValid
        // The button is never disabled. Taps always reach the handler, which returns early unless
        // the alpha is exactly 1.
        mBinding.loginButton.alpha = if (enabled) 1f else 0.3f
    }

    override fun showNetError(errorContent: String) {
        // Shown as a failure message, and skipped once toastUtils is null after onDestroy.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {}
    }

    /**
     * Called from both paths of LoginPresenter.getIpConfig, with the default country when the
     * look-up fails.
     */
    override fun getDefaultData(bean: CountriesBean) {
        // A country the user already picked is kept.
        if (mBinding.inputMobile.getCountry() == null) {
            mBinding.inputMobile.setDefaultCountry(bean)
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so presenter callbacks that arrive afterwards show
        // nothing.
        toastUtils = null
        super.onDestroy()
    }
}

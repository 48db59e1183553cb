/*
 * Shows a screen where the user confirms an email address by requesting a code and then entering
 * it. The screen is opened through ARouter with the email and isEditable extras. initEventAndData
 * sets the title and button texts and the listeners according to isEditable, then passes get-code
 * and next clicks to the presenter. The View callbacks sendVerifySuccess, codeVerifySuccess,
 * bindSuccess, onTickCheck and showFailed receive the outcomes. Both button states are recomputed
 * whenever either input view reports an error change. In the editable flow the account is checked
 * and the code is submitted with BIND_EMAIL; otherwise the existing address is verified and
 * ChangeEmailActivity opens.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.Verify
import com.selveria.componentuser.constans.VERIFY_EMAIL
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.VerifyEmailPresenter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 * 验证邮箱
 * @param isEditable 是否可编辑
 * @param email      邮箱
 */
@Route(path = VERIFY_EMAIL, name = "验证邮箱页面")
class VerifyEmailActivity :
    MActivity<VerifyEmailPresenter, UserActivityVerifyEmailBinding>(),
    VerifyEmailPresenter.View {

    companion object {

        /**
         * 启动当前界面
         * @param email 邮箱
         * @param isEditable 是否可编辑
         */
        fun start(email: String?, isEditable: Boolean = false) {
            // Puts both values as intent extras under the keys that the injector reads, so the
            // names must match. A null email leaves the field empty after injection.
            ARouter.getInstance().build(VERIFY_EMAIL)
                .withString("email", email)
                .withBoolean("isEditable", isEditable)
                .navigation()
        }
    }

    /**
     * When true, this selects the change-email flow; when false, the verify-existing-email flow.
     * It is read in initEventAndData, in the click handlers and in onTickCheck.
     */
    @Autowired
    @JvmField
    var isEditable = false

    /**
     * Created in initEventAndData and null before that. Every use goes through safe calls, so
     * nothing is shown while it is null.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * Initial address placed into the email input. The click handlers read the input's current
     * text instead, so edits made on screen take effect.
     */
    @Autowired
    @JvmField
    var email = ""

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        if (isEditable) {
            mBinding.titleText.text =
                ResUtils.getString(R.string.user_setting_login_info_change_email_verify_hint)
            mBinding.nextButton.text = ResUtils.getString(com.selveria.basic.R.string.confirm)
        } else {
            // In the verify-only flow the address cannot be changed, so the prefilled value is the
            // one that gets sent.
            mBinding.emailInputView.isEditable = false
            mBinding.titleText.text =
                ResUtils.getString(R.string.user_setting_login_info_verify_email_hint)
            mBinding.nextButton.text = ResUtils.getString(R.string.user_next)
        }
        // Any change in the email error state re-evaluates both the get-code control and the next
        // button.
        mBinding.emailInputView.setErrorShowListener(object :
            com.selveria.componentuser.widget.CommonInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                updateSendCodeState()
                updateNextButtonState()
            }
        })
        // The prefill must come before the two state updates so that they see the injected
        // address. With an empty email, both controls start disabled.
        mBinding.emailInputView.setText(email)
        updateSendCodeState()
        updateNextButtonState()
        mBinding.codeInputView.getVerifyGetView().setThrottledClickListener {
            val email = mBinding.emailInputView.getInputText()
            // The editable flow first asks the presenter to check the account with type 0. The
            // verify-only flow sends the code request directly, with empty strings in the validate
            // and recaptcha-type positions that onTickCheck later fills.
            if (isEditable) {
                val countryCode = UserManager.getCountryCode()
                presenter.checkAccountExist(
                    email,
                    0,
                    countryCode,
                    "reset_account",
                    "text",
                    countryCode
                )
            } else {
                val countryCode = UserManager.getCountryCode()
                presenter.sendVerifyCode(
                    email, "", countryCode,
                    "reset_account",
                    "text",
                    "",
                    "",
                    countryCode
                )
            }
        }
        mBinding.codeInputView.setErrorShowListener(object :
            com.selveria.componentuser.widget.CommonCodeInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                updateSendCodeState()
                updateNextButtonState()
            }
        })
        // Both branches pass the input text as the first two arguments and 0 as the type. Only the
        // editable branch adds Verify.BindType.BIND_EMAIL.
        mBinding.nextButton.setThrottledClickListener {
            val code = mBinding.codeInputView.getCode()
            val email = mBinding.emailInputView.getInputText()
            if (isEditable) {
                presenter.codeVerifyAndUpdate(
                    email,
                    email,
                    "",
                    0,
                    code,
                    Verify.BindType.BIND_EMAIL
                )
            } else {
                presenter.codeVerify(
                    email,
                    email,
                    "",
                    0,
                    code
                )
            }
        }
    }

    /**
     * Get-code is enabled only for a non-empty email with no error showing. For example, empty
     * text gives false whatever the error state is.
     */
    private fun updateSendCodeState() {
        mBinding.codeInputView.setGetCodeEnabled(!TextUtils.isEmpty(mBinding.emailInputView.getInputText()) && !mBinding.emailInputView.isErrorShowing())
    }

    /**
     * Next becomes clickable at full opacity only when the email passes the same test as get-code
     * and the code is non-empty with no error visible. Every other case dims it to 0.3 and blocks
     * clicks.
     */
    private fun updateNextButtonState() {
        if (!TextUtils.isEmpty(mBinding.emailInputView.getInputText()) && !mBinding.emailInputView.isErrorShowing()) {
            if (!TextUtils.isEmpty(mBinding.codeInputView.getCode()) && !mBinding.codeInputView.isErrorVisible()) {
                mBinding.nextButton.alpha = 1f
                mBinding.nextButton.isClickable = true
            } else {
                mBinding.nextButton.alpha = 0.3f
                mBinding.nextButton.isClickable = false
            }
        } else {
            mBinding.nextButton.alpha = 0.3f
            mBinding.nextButton.isClickable = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color).fitsSystemWindows(true).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_email
    }

    /**
     * Shows the success pop, whose dismiss callback does nothing, then starts the resend
     * countdown.
     */
    override fun sendVerifySuccess() {
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_email_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop {

            }
        mBinding.codeInputView.startCountDown()
    }

    /**
     * Moves on to ChangeEmailActivity without finishing this screen.
     */
    override fun codeVerifySuccess(ticket: String) {
        ChangeEmailActivity.start(this)
    }

    /**
     * The return to settings happens only inside the success pop's callback, while the user info
     * refresh starts right away.
     */
    override fun bindSuccess() {
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_setting_login_info_change_email_success))
            ?.setShowPopIsSuccess(true)?.showTopPop {
                finishToSettings()
            }
        UserManager.refreshUserInfo()
    }

    /**
     * Empty validate values are ignored. Otherwise the get-code request is repeated with the
     * validate token and its type; the editable flow uses getVerifyCodeByRecaptcha instead of
     * checkAccountExist.
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {

        if (validate.isNotEmpty()) {
            val email = mBinding.emailInputView.getInputText()

            if (isEditable) {
                val countryCode = UserManager.getCountryCode()
                presenter.getVerifyCodeByRecaptcha(
                    email,
                    0,
                    "text",
                    "reset_account",
                    countryCode,
                    validate,
                    recaptchaType,
                    countryCode
                )
            } else {
                val countryCode = UserManager.getCountryCode()
                presenter.sendVerifyCode(
                    email, "", countryCode,
                    "reset_account",
                    "text",
                    validate,
                    recaptchaType,
                    countryCode
                )
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001: Google reCAPTCHA 验证结果
        if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && data != null) {
            // A missing recaptcha extra skips the retry, and the result code is not checked.
            data.getStringExtra("recaptcha")?.let {
                onTickCheck(it, TicketManager.GOOGLE_NAME)
            }
        }
    }

    private fun finishToSettings() {
        // Finishes activities back to SettingActivity; passing false keeps SettingActivity itself
        // open.
        ActivityUtils.finishToActivity(SettingActivity::class.java, false)
    }

    override fun showFailed(message: String) {
        // Posts to the UI thread, so failure messages can arrive from any thread.
        runOnUiThread {
            toastUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {

            }
        }
    }

}

/*
 * Shows a screen where the user confirms a fixed phone number, displayed as +nation mobile, by
 * requesting a code and entering it before moving on to ChangePhoneActivity. The number arrives
 * through ARouter extras and cannot be edited. initEventAndData passes get-code and next clicks to
 * the presenter, and the View callbacks show results, start the countdown or continue. A recaptcha
 * result from the web verification request repeats the code request with its token through
 * onTickCheck.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.VERIFY_PHONE
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.VerifyPhonePresenter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 * 验证手机
 * @param nation 国家代码
 * @param mobile 手机号
 */
@Route(path = VERIFY_PHONE, name = "验证手机页面")
class VerifyPhoneActivity :
    MActivity<VerifyPhonePresenter, UserActivityVerifyPhoneBinding>(),
    VerifyPhonePresenter.View {

    companion object {
        /**
         * 启动当前界面
         *
         * @param nation 国家代码
         * @param mobile 手机号
         */
        fun start(nation: Int, twoCode: String?, mobile: String?) {
            // Extra keys must match those the injector reads. A null twoCode or mobile leaves the
            // matching field empty after injection.
            ARouter.getInstance().build(VERIFY_PHONE)
                .withInt("nation", nation)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .navigation()
        }
    }

    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * Country code shown after the plus sign. It is sent as a string in code requests but as an
     * Int in codeVerify, and stays -1 when no extra was given.
     */
    @Autowired
    @JvmField
    var nation = -1

    @Autowired
    @JvmField
    var twoCode = ""

    @Autowired
    @JvmField
    var mobile = ""

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initEventAndData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // For example, nation 44 and mobile 7700 render as +44 7700.
        mBinding.phoneText.text = "+$nation $mobile"

        mBinding.codeInputView.getVerifyGetView().setThrottledClickListener {
            // Plain get-code request, with empty strings in the validate and recaptcha-type
            // positions that onTickCheck fills on retry.
            presenter.sendVerifyCode(
                mobile,
                nation.toString(),
                twoCode,
                "verify",
                "",
                "text",
                "",
                UserManager.getCountryCode()
            )
        }
        mBinding.codeInputView.setErrorShowListener(object :
            com.selveria.componentuser.widget.CommonCodeInputView.ErrorShowListener {
            override fun isShowError(show: Boolean) {
                updateSendCodeState()
                updateNextButtonState()
            }
        })
        // Appends a red asterisk, using the basic error color, to the label's existing text.
        mBinding.mobileText.text = SpanUtils().append(mBinding.mobileText.text)
            .append("*")
            .setForegroundColor(
                ResUtils.getColor(com.selveria.basic.R.color.error_color)
            ).create()
        mBinding.nextButton.setThrottledClickListener {
            val code = mBinding.codeInputView.getCode()
            // Passes mobile as both the first and third arguments with an empty string between
            // them, and the nation as an Int.
            presenter.codeVerify(mobile, "", mobile, nation, code)
        }
        updateNextButtonState()
        updateSendCodeState()
    }

    private fun updateSendCodeState() {
        mBinding.codeInputView.setGetCodeEnabled(!TextUtils.isEmpty(mBinding.mobileText.toString().trim()))
    }

    /**
     * Next is enabled at full opacity only when the label has text and the code is non-empty with
     * no error visible. Otherwise it is dimmed to 0.3 and cannot be clicked.
     */
    private fun updateNextButtonState() {
        if (mBinding.mobileText.text.isNullOrBlank()) {
            mBinding.nextButton.alpha = 0.3f
            mBinding.nextButton.isClickable = false
        } else {
            if (!TextUtils.isEmpty(mBinding.codeInputView.getCode()) && !mBinding.codeInputView.isErrorVisible()) {
                mBinding.nextButton.alpha = 1f
                mBinding.nextButton.isClickable = true
            } else {
                mBinding.nextButton.alpha = 0.3f
                mBinding.nextButton.isClickable = false
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color).fitsSystemWindows(true).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_phone
    }

    override fun sendVerifySuccess() {
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_mobile_success_txt))
            ?.setShowPopIsSuccess(true)?.showTopPop {

            }
        // The countdown starts right after the success pop is requested.
        mBinding.codeInputView.startCountDown()
    }

    override fun codeVerifySuccess(ticket: String) {
        // Continues to ChangePhoneActivity with twoCode and false, leaving this screen open.
        ChangePhoneActivity.start(twoCode, false)
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // Empty tokens are dropped. Otherwise the get-code request is repeated with the token in
        // the validate position and its type in the recaptcha-type position.
        if (validate.isNotEmpty()) {
            presenter.sendVerifyCode(
                mobile,
                nation.toString(),
                twoCode,
                "verify",
                validate,
                "text",
                recaptchaType,
                UserManager.getCountryCode()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001: Google reCAPTCHA 验证结果
        if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && data != null) {
            // Only a matching request with a recaptcha extra triggers the retry, which is tagged
            // with GOOGLE_NAME.
            data.getStringExtra("recaptcha")?.let {
                onTickCheck(it, TicketManager.GOOGLE_NAME)
            }

        }
    }

    override fun showFailed(message: String) {
        // Shows the failure pop directly on the calling thread.
        toastUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {

        }
    }
}

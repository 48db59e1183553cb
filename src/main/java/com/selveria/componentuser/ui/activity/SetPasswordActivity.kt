/*
 * Shows the password form for registering, resetting and updating a password, and the action value
 * delivered through ARouter picks which of these it does. initView adapts the layout to that
 * action and attaches watchers to both password inputs. Each edit re-checks the length and
 * character rules, recolours the hints and enables the submit view only when both inputs pass. A
 * submit click sends the password to SetPasswordPresenter through register or resetPassword, and
 * the presenter answers through setPwdSuccess or showNetError.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ActivityFinishUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.SET_PASSWORD_ACTIVITY
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.SetPasswordPresenter
import com.selveria.componentuser.widget.CommonInputView
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 *
 * 设置登录密码
 *
 *
 */
@Route(path = SET_PASSWORD_ACTIVITY, name = "设置密码和忘记密码")
class SetPasswordActivity :
        MActivity<SetPasswordPresenter, UserActivitySetPasswordBinding>(),
        SetPasswordPresenter.View,
        View.OnClickListener {
    /**
     * action selects the layout variant in initView, the presenter call in onClick and the
     * follow-up in setPwdSuccess; only "register", "reset" and "update" are handled, and any other
     * value makes the submit click do nothing.
     */
    @JvmField
    @Autowired
    var action: String = ""

    @Autowired
    @JvmField
    var mobile: String = ""

    @Autowired
    @JvmField
    var email: String = ""

    @Autowired
    @JvmField
    var nation: Int = 0

    /**
     * Defaults to "0" rather than "", and register receives this value when launch supplied no
     * countryCode or a null one.
     */
    @Autowired
    @JvmField
    var countryCode: String = "0"

    @Autowired
    @JvmField
    var verificationCode: String = ""

    @Autowired
    @JvmField
    var parentInviteCode: String = ""

    @Autowired
    @JvmField
    var emailVerificationCode: String = ""

    /**
     * Created in initView and cleared in onDestroy; every use goes through ?., so a callback that
     * arrives while it is null shows nothing.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    companion object {

        /**
         * 设置密码等
         * action :
         * register-注册
         * reset-重置密码;输入手机号码或者邮箱账号
         * update-更新密码
         * @param context context
         * @param action action
         * @param email email
         * @param mobile mobile
         * @param nation nation
         * @param countryCode countryCode
         * @param verificationCode verificationCode
         * @param parentInviteCode parentInviteCode
         * @param emailVerificationCode emailVerificationCode
         */
        fun launch(
                context: Context?,
                action: String?,
                email: String?,
                mobile: String?,
                nation: Int,
                countryCode: String?,
                verificationCode: String?,
                parentInviteCode: String?,
                emailVerificationCode: String?
        ) {
            // These keys must match the ones read by the Autowired injector: nation travels as an
            // Int and the other values as Strings.
            ARouter
                    .getInstance()
                    .build(SET_PASSWORD_ACTIVITY)
                    .withString("action", action)
                    .withString("email", email)
                    .withString("mobile", mobile)
                    .withInt("nation", nation)
                    .withString("countryCode", countryCode)
                    .withString("verificationCode", verificationCode)
                    .withString("parentInviteCode", parentInviteCode)
                    .withString("emailVerificationCode", emailVerificationCode)
                    .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.selveria.basic.R.color.background_light_color)
                .navigationBarColor(com.selveria.basic.R.color.background_light_color)
                .autoNavigationBarDarkModeEnable(true).init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_header_image_back,
            R.id.back_container -> finish()
            // The submit view returns silently when the two inputs differ, as a last guard beside
            // the disabled state set by updateSubmitButton.
            R.id.tv_register -> {
                if (mBinding.passwordInput.getInputText() !=
                        mBinding.passwordConfirmInput.getInputText()) {
                    return
                }

                when {
                    // register receives the confirm input's text, which at this point equals the
                    // first input's text because of the check above.
                    action == "register" -> {
                        //注册
                        presenter.register(
                                mobile,
                                nation,
                                mBinding.passwordConfirmInput.getInputText(),
                                verificationCode,
                                parentInviteCode,
                                countryCode,
                                email,
                                emailVerificationCode
                        )
                    }
                    // reset and update share resetPassword, and the two only diverge afterwards in
                    // setPwdSuccess.
                    action == "reset" || action == "update" -> {
                        //重置密码;更新密码
                        presenter.resetPassword(
                                mobile,
                                nation,
                                email,
                                mBinding.passwordConfirmInput.getInputText(),
                                verificationCode
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (null != toastUtils) {
            toastUtils = null
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_set_password
    }

    /**
     * register starts the login screen at once, while reset and update first show a success pop-up
     * and act in its completion callback; an unrecognised action does nothing.
     */
    override fun setPwdSuccess() {
        when (action) {
            "register" -> {
                // 跳转登录页面
                LoginActivity.start(this)
                ActivityFinishUtils.finishOtherActivities("LoginActivity")
            }
            "reset" -> {
                // After the pop-up, reset leads to the login screen in the same way as register.
                toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_update_password_success))?.setShowPopIsSuccess(true)
                        ?.showTopPop {
                            LoginActivity.start(this)
                            ActivityFinishUtils.finishOtherActivities("LoginActivity")
                        }
            }
            "update" -> {
                // After the pop-up, update calls logout(false) on the app instance and closes this
                // screen instead of opening the login screen.
                toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_update_password_success))?.setShowPopIsSuccess(true)
                        ?.showTopPop { ///更新密码
                            FollowMeApp.instance.logout(false)
                            finish()
                        }
            }
        }
    }

    override fun showNetError(errorContent: String) {
        // Errors use the failure style with an empty completion callback, so the user stays on the
        // form with the entered text intact and can retry.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {}
    }

    override fun initView() {
        // toastUtils has to be set here, before any presenter callback, because setPwdSuccess and
        // showNetError skip the pop-up while it is null.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // For register, the top line is hidden and the set-password and hint texts are shown;
        // every other action reverses these, sets the reset-password title and labels the submit
        // view with the generic confirm string.
        if (action == "register") {
            mBinding.topLine.setVisibleOrGone(false)
            mBinding.setPwdText.setVisibleOrGone(true)
            mBinding.registerHintText.setVisibleOrGone(true)
            mBinding.registerText.text =
                    ResUtils.getString(R.string.user_last_login_new_register_apply)
        } else {
            mBinding.topLine.setVisibleOrGone(true)
            mBinding.setPwdText.setVisibleOrGone(false)
            mBinding.registerHintText.setVisibleOrGone(false)
            mBinding.headerView.setMainTitle(ResUtils.getString(R.string.user_reset_pwd))
            mBinding.registerText.text = ResUtils.getString(com.selveria.basic.R.string.confirm)
        }
        // Listeners are attached after the layout is adjusted, and bindInputListeners also
        // registers this activity as the submit view's click handler.
        bindInputListeners()
    }

    private fun bindInputListeners() {
        // Editing the first input revalidates the confirm input only when both are non-empty, so
        // an empty confirm field is not flagged as a mismatch; the hints and button state are then
        // refreshed.
        mBinding.passwordInput.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.passwordInput.getInputText().isNotEmpty() &&
                        mBinding.passwordConfirmInput.getInputText().isNotEmpty()) {
                    mBinding.passwordConfirmInput.revalidate()
                }
                updatePasswordHints()
                updateSubmitButton()
            }
        })
        // Here only an emptied confirm field refreshes the button; other changes reach
        // updateSubmitButton through the ErrorShowListener or through edits to the first input.
        mBinding.passwordConfirmInput.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    updateSubmitButton()
                }
            }
        })
        mBinding.passwordConfirmInput.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(showTipsText: Boolean) {
                updateSubmitButton()
            }
        })
        // The confirm input asks this listener whether to show its error, which happens whenever
        // the texts differ: "abcd1234" against "abcd123" gives true.
        mBinding.passwordConfirmInput.setConfirmPwdListener(object : CommonInputView.ConfirmPwdListener {
            override fun isErrorShow(): Boolean {
                return mBinding.passwordInput.getInputText() != mBinding.passwordConfirmInput.getInputText()
            }
        })
        mBinding.registerText.setOnClickListener(this)
    }

    /**
     * Both patterns must pass: "abcdefgh" fails the second one because it is all lowercase, while
     * "abcdefg1" passes both.
     */
    private fun isPasswordValid(password: String): Boolean {
        // The first pattern limits the length to 8–15 characters. The second rejects text made
        // only of lowercase letters, only uppercase letters, only digits or only the listed
        // punctuation ranges, and allows only characters from \x21 to \x7f, so a space fails.
        return StringUtils.checkPwd(password, "^.{8,15}$") &&
                StringUtils.checkPwd(
                        password,
                        "^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\x21-\\x2f\\x3a-\\x40\\x5b-\\x60\\x7b-\\x7e]+$)[\\x21-\\x7f]+$"
                )
    }

    /**
     * The two hint rows are coloured separately, and the panel background has three states:
     * correct when both rules pass, error when both fail, and normal when exactly one passes, as
     * with "abcdefgh".
     */
    private fun updatePasswordHints() {
        val passwordText = mBinding.passwordInput.getInputText()
        // With empty input, both hints return to the neutral style instead of showing an error.
        if (TextUtils.isEmpty(passwordText)) {
            setHintNormal(mBinding.pwdLengthText, mBinding.pwdLengthIcon)
            setHintNormal(mBinding.pwdUpperLowercaseText, mBinding.pwdUpperLowercaseIcon)
            mBinding.pwdHintLayout.background =
                    ResUtils.getDrawable(R.drawable.user_bg_psw_normal)
        } else {
            val numberRuleMatched = StringUtils.checkPwd(passwordText, "^.{8,15}$")
            val characterRuleMatched = StringUtils.checkPwd(
                    passwordText,
                    "^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\x21-\\x2f\\x3a-\\x40\\x5b-\\x60\\x7b-\\x7e]+$)[\\x21-\\x7f]+$"
            )
            setHintState(mBinding.pwdLengthText, mBinding.pwdLengthIcon, numberRuleMatched)
            setHintState(mBinding.pwdUpperLowercaseText, mBinding.pwdUpperLowercaseIcon, characterRuleMatched)
            when {
                numberRuleMatched && characterRuleMatched -> {
                    mBinding.pwdHintLayout.background =
                            ResUtils.getDrawable(R.drawable.user_bg_psw_correct)
                }
                !numberRuleMatched && !characterRuleMatched -> {
                    mBinding.pwdHintLayout.background =
                            ResUtils.getDrawable(R.drawable.user_bg_psw_error)
                }
                else -> {
                    mBinding.pwdHintLayout.background =
                            ResUtils.getDrawable(R.drawable.user_bg_psw_normal)
                }
            }
        }
    }

    /**
     * Used only for empty input, so nothing is marked right or wrong before the user types.
     */
    private fun setHintNormal(textView: TextView, iconView: AppCompatImageView) {
        iconView.background =
                ResUtils.getDrawable(R.drawable.user_bg_input_normal)
        textView.setTextColor(
                ResUtils.getColor(
                        com.selveria.basic.R.color.secondary_text_color
                )
        )
    }

    /**
     * valid chooses between the correct and error drawables and between the success and error text
     * colours for one hint row.
     */
    private fun setHintState(
            textView: TextView,
            iconView: AppCompatImageView,
            valid: Boolean
    ) {
        iconView.background = ResUtils.getDrawable(
                if (valid) R.drawable.user_bg_input_correct else R.drawable.user_bg_input_error
        )
        textView.setTextColor(
                ResUtils.getColor(
                        if (valid) com.selveria.basic.R.color.success_color else com.selveria.basic.R.color.error_color
                )
        )
    }

    /**
     * Button state is derived from both inputs on every call. The first input must pass the length
     * range and isPasswordValid, and the confirm input must be 8–15 long with no mismatch error
     * showing. For example, "Abcdefg1" in both fields gives alpha 1 and enabled, while a
     * 7-character confirm gives 0.3 and disabled.
     */
    fun updateSubmitButton() {
        val passwordValid = mBinding.passwordInput.getInputText().length in 8..15 &&
                isPasswordValid(mBinding.passwordInput.getInputText())
        val confirmPasswordValid = mBinding.passwordConfirmInput.getInputText().length in 8..15 &&
                !mBinding.passwordConfirmInput.isErrorShowing()
        // The alpha only dims the view; isEnabled is what stops clicks on it.
        mBinding.registerText.alpha =
                if (passwordValid && confirmPasswordValid) 1f else 0.3f
        mBinding.registerText.isEnabled =
                passwordValid && confirmPasswordValid
    }

}

/*
 * Shows a sign-in screen for the most recently used account. It reads the saved last-login record
 * from UserManager, fills the name, avatar and register-hint views, then wires listeners. The
 * login button only responds once the password field holds 8 to 15 characters. Login sends either
 * the email or the mobile number with area code, plus the typed password, to LoginPresenter.
 * Forgot-password, switch-account and register taps open other activities, and network errors come
 * back through showNetError as a failure popup.
 */
package com.selveria.componentuser.ui.activity

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.expand.applyStateStyle
import com.selveria.basic.expand.loadAvatarWithBorder
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.LAST_LOGIN_ACTIVITY
import com.selveria.componentuser.databinding.UserActivityLastLoginBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginPresenter
import com.gyf.immersionbar.ImmersionBar

/**
 * @Desc : 最近账号登录
 */
@Route(path = LAST_LOGIN_ACTIVITY, name = "最近账号登录界面")
class LastLoginActivity : MActivity<LoginPresenter, UserActivityLastLoginBinding>(), LoginPresenter.View {
    /**
     * Null until initData runs, so showNetError uses safe calls and shows nothing before that.
     */
    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Every read below uses safe calls, so a missing saved record never throws here.
     */
    private var lastLoginModel: LastLoginModel? = null
    /**
     * True means the next tap on the eye icon will reveal the password, matching the masked state
     * set in initData.
     */
    private var passwordVisible = true

    companion object {
        /*
        跳转
         */
        fun start(callback: (Postcard?) -> Unit) {
            // Navigates with the application context, and the callback fires only from onArrival;
            // other NavCallback outcomes are not forwarded.
            ARouter.getInstance()
                    .build(LAST_LOGIN_ACTIVITY)
                    .navigation(FollowMeApp.instance, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            callback.invoke(postcard)
                        }
                    })
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        // Dark status-bar icons over the tab-bar colour, with the navigation bar following dark
        // mode.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.selveria.basic.R.color.tabbar_background_color)
                .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
                .autoNavigationBarDarkModeEnable(true)
                .init()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_last_login

    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        lastLoginModel = UserManager.getLastLoginModel()
        val headUrl = lastLoginModel?.avatarUrl
        // A non-empty realName wins, then the email for email logins, else area code and mobile,
        // e.g. areaCode 44 and mobile 7700900123 show "+44 7700900123".
        mBinding.timeText.text = when {
            !lastLoginModel?.realName.isNullOrEmpty() -> {
                lastLoginModel?.realName
            }
            lastLoginModel?.isEmailLogin() == true -> {
                lastLoginModel?.email
            }
            else -> {
                "+${lastLoginModel?.areaCode} ${lastLoginModel?.mobile}"
            }
        }

        // The avatar is only loaded for a non-empty URL; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(headUrl)) {
            mBinding.ivUserPhoto.loadAvatarWithBorder(
                headUrl, this,
                broderColor = com.selveria.basic.R.color.border_divider_color,
                borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
            )
        }
        val registerText = ResUtils.getString(R.string.user_last_login_new_register)
        val applyText = ResUtils.getString(R.string.user_last_login_new_register_apply)
        val hintSpan = SpannableStringBuilder(registerText).append(" ")
        hintSpan.append(applyText)
        val colorSpan = ForegroundColorSpan(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        // The span starts one past registerText to skip the joining space, so only the apply text
        // is colored. Example: a 10-char first string gives a span from index 11 to the end.
        // EXCLUSIVE_INCLUSIVE also colors any text appended later at the end.
        hintSpan.setSpan(colorSpan, registerText.length + 1, hintSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.hintText.text = hintSpan
        // 密码
        mBinding.accountEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        // Runs last so the listeners see the lastLoginModel loaded above.
        bindListeners()
    }

    /**
     * Shows the message as a failure-style top popup with an empty dismiss callback.
     */
    override fun showNetError(errorContent: String) {
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {
        }
    }

    /*
    绑定监听
     */
    private fun bindListeners() {
        // The button starts dimmed until the text watcher sees a valid length.
        mBinding.lastLoginText.alpha = 0.3f
        mBinding.lastLoginText.isClickable = false
        mBinding.accountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length range is inclusive: 7 characters keep it dimmed, 8 through 15 enable
                // it, and 16 dims it again.
                if (!TextUtils.isEmpty(s) && (s?.length ?: 0) in 8..15) {
                    mBinding.lastLoginText.alpha = 1.0f
                    mBinding.lastLoginText.isClickable = true
                } else {
                    mBinding.lastLoginText.alpha = 0.3f
                    mBinding.lastLoginText.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Losing focus hides the soft keyboard; applyStateStyle restyles the divider and title for
        // either focus state.
        mBinding.accountEditText.onFocusChangeListener = onFocusChangeListener@ View.OnFocusChangeListener { v, hasFocus ->   /*
            密码框焦点监听
             */
            if (!mBinding.accountEditText.hasFocus() && !hasFocus) {
                KeyboardUtils.hideSoftInput(this)
            }
            applyStateStyle(hasFocus, mBinding.dividerLine, mBinding.titleText)
        }
        mBinding.avatarImage.setOnClickListener(onClickListener@ View.OnClickListener {      // 眼睛图标监听
            if (passwordVisible) {
                mBinding.avatarImage.setImageResource(R.drawable.user_icon_input_eyes_on)
                mBinding.accountEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.avatarImage.setImageResource(R.drawable.user_icon_input_eyes_off)
                mBinding.accountEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Toggles after the swap, and the selection then moves the cursor back to the end of
            // the text.
            passwordVisible = !passwordVisible
            mBinding.accountEditText.text?.length?.let { position ->
                mBinding.accountEditText.setSelection(position)
            }
        })
        mBinding.lastLoginText.setOnClickListener(onClickListener@ { // 登录按钮
            // Android's setOnClickListener marks the view clickable again, so this alpha check is
            // what decides whether a login request is sent.
            if (mBinding.lastLoginText.alpha == 1.0f) {
                if (lastLoginModel?.isEmailLogin() == true) {
                    // The email branch sends an empty mobile with area code 0 and flag true, while
                    // the mobile branch sends an empty email and flag false.
                    presenter.login(lastLoginModel?.email ?: "", "", 0, mBinding.accountEditText.text.toString(), true)
                } else {
                    presenter.login("", lastLoginModel?.mobile ?: "", lastLoginModel?.areaCode ?: 0, mBinding.accountEditText.text.toString(), false)
                }
            }
        })
        mBinding.nameText.setOnClickListener(onClickListener@ {    // 点击忘记密码
            // Opens the "reset" flow with the email, a two-letter country code looked up from the
            // area code (-1 when missing), and the mobile. It treats a missing record as an email
            // login.
            VerifyActivity.start(this, "reset", lastLoginModel?.email ?: "", UserManager.getCountryTwoCode(lastLoginModel?.areaCode ?: -1),
                lastLoginModel?.mobile ?: "",
                lastLoginModel?.isEmailLogin() ?: true)
        })
        mBinding.switchAccountText.setOnClickListener(onClickListener@ { // 使用其他账号登录
            // Opens the full login screen with empty prefilled values.
            LoginActivity.start(this, "", "", false)
        })
        mBinding.hintText.setOnClickListener(onClickListener@ { // 提示开户行为
            // The whole hint, not just the coloured part, opens registration.
            RegisterActivity.start(this)
        })
    }

    /**
     * Country data is not used by this screen, so the callback is left empty.
     */
    override fun getDefaultData(bean: CountriesBean) {
    }
}

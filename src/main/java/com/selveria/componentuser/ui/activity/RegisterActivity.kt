/*
 * Runs the phone registration screen. It collects a dialing country and phone number, a separate
 * region, and an SMS code, then passes them to RegisterPresenter. initEventAndData wires every
 * listener and then seeds both countries from a default. The get-code tap asks the presenter to
 * check the account and send a code, and a web human check comes back through onActivityResult
 * into onTickCheck. Submitting verifies the code, and codeVerifySuccess moves on to
 * AddEmailActivity. The shared state is countryBean and regionBean, and every input change re-runs
 * updateRegisterButton.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.REGISTER_PAGE
import com.selveria.componentuser.databinding.UserActivityRegisterBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.RegisterPresenter
import com.selveria.componentuser.widget.ChooseRegionPop
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.gyf.immersionbar.ImmersionBar

@Route(path = REGISTER_PAGE, name = "注册页面")
class RegisterActivity : MActivity<RegisterPresenter, UserActivityRegisterBinding>(), RegisterPresenter.View {
    /**
     * Null blocks the submit button, and the send and verify requests are skipped while it is
     * null.
     */
    private var countryBean: CountriesBean? = null // 手机号码选的地区
    /**
     * Region shown in sendCodeText; its twoCode is sent as the region argument, or an empty string
     * when null.
     */
    private var regionBean: CountriesBean? = null
    /**
     * Built on the first tap and reused afterwards, so the picker keeps its list between openings.
     */
    private var regionPop: ChooseRegionPop? = null
    private var toastUtils:CustomTopPopToastUtils? = null
    /**
     * applyRegion acts only when this is 1, and the only assignment here sets it to 1.
     */
    private var selectionMode: Int = 1

    companion object {
        fun start(context: Context?) {
            ARouter.getInstance().build(REGISTER_PAGE)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * Each edit of the watched field re-evaluates whether registration can be submitted.
     */
    inner class InputTextWatchListener(private val resId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            updateRegisterButton()
        }
    }

    /**
     * Checks run in order: region text, then country, then phone, then code. The first failure
     * dims the button to 0.3 and disables it. For example, a valid phone with an empty code
     * reaches the last check and stays disabled. Only when all four pass is the button shown at
     * full alpha and enabled.
     */
    private fun updateRegisterButton() {
        val regionIsEmpty = TextUtils.isEmpty(mBinding.sendCodeText.text)
        if (regionIsEmpty){
            mBinding.loginHintText.alpha = 0.3f
            mBinding.loginHintText.isEnabled = false
            return
        }
        if(countryBean == null){
            mBinding.loginHintText.alpha = 0.3f
            mBinding.loginHintText.isEnabled = false
            return
        }
        val phoneIsEmpty = TextUtils.isEmpty(mBinding.inputField.getInputText()) || mBinding.inputField.isErrorShowing()
        if (phoneIsEmpty) {
            mBinding.loginHintText.alpha = 0.3F
            mBinding.loginHintText.isEnabled = false
            return
        }
        val isCodeInvalid = TextUtils.isEmpty(mBinding.codeInput.getCode()) || mBinding.codeInput.isErrorVisible()
        if (isCodeInvalid) {
            mBinding.loginHintText.alpha = 0.3F
            mBinding.loginHintText.isEnabled = false
        } else {
            mBinding.loginHintText.alpha = 1.0f
            mBinding.loginHintText.isEnabled = true
        }
    }

    /**
     * Picker callback that fills the region and rechecks the button, only while selectionMode is
     * 1.
     */
    private fun applyRegion(directoryEntity: CountriesBean) {
        if (selectionMode == 1) {
            regionBean = directoryEntity
            mBinding.sendCodeText.setText(directoryEntity.enName)

            updateRegisterButton()
        }
    }

    /**
     * Getting a code is allowed only for a non-empty phone number with no error shown.
     */
    private fun updateCodeInputState() {
        val hasPhone = !mBinding.inputField.getInputText().isNullOrEmpty() && !mBinding.inputField.isErrorShowing()
        mBinding.codeInput.setGetCodeEnabled(hasPhone)
    }

    override fun codeVerifySuccess(ticket: String) {
        // 验证码验证成功后跳转到额外信息绑定（邮箱）界面
        val mobile = mBinding.inputField.getInputText()
        // Without a dialing country, nothing is reported and no navigation happens.
        val code = countryBean?.code ?: return
        // toString on a null regionBean gives the text null here, while the other calls fall back
        // to an empty string.
        val regionCode = regionBean?.twoCode.toString()
        presenter.userleads(mobile, code, regionCode)
        AddEmailActivity.start(mobile, code, ticket, regionCode, "0")
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Seeds region and dialing country from the same bean. updateRegisterButton runs before
     * countryBean is set, so on the first call the country check still sees the earlier value.
     */
    override fun getDefaultData(bean: CountriesBean) {
        // 获取默认地区
        regionBean = bean
        mBinding.sendCodeText.setText(bean.enName)
        updateRegisterButton()
        countryBean = bean
        mBinding.inputField.setDefaultCountry(countryBean)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the web verification request with returned data is handled; a missing recaptcha
        // extra does nothing.
        if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && data != null) {
            val recaptchaValue = data.getStringExtra("recaptcha")
            recaptchaValue?.let { onTickCheck(it, TicketManager.GOOGLE_NAME) }
        }
    }

    override fun onDestroy() {
        if (toastUtils != null) {
            toastUtils = null
        }
        super.onDestroy()
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // 根据人机验证结果获取验证码
        val phone = mBinding.inputField.getInputText()
        // With no dialing country the request is not sent; the channel is "text" and the purpose
        // is "register".
        countryBean?.let {
            presenter.getVerifyCodeByRecaptcha(
                phone, it.code, "text", "register",
                it.twoCode, validate, recaptchaType, regionBean?.twoCode ?: ""
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.user_activity_register

    override fun sendVerifySuccess() {
        // 手机验证码发送成功，开始倒计时
        toastUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_mobile_success_txt))
            ?.setShowPopIsSuccess(true)
            ?.showTopPop { }
        // The resend countdown starts only once sending has succeeded.
        mBinding.codeInput.startCountDown()
    }

    override fun showNetError(message: String) {
        toastUtils?.setFirstViewTitle(message)
            ?.setShowPopIsSuccess(false)
            ?.showTopPop { }
    }

    override fun initEventAndData() {
        // Set up first because every toast call uses a safe call and would silently show nothing
        // while this is null.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this@RegisterActivity)
        // Keeps the country code "my" out of the phone field's choices.
        mBinding.inputField.setExcludedCountryCodes(listOf("my"))
        // 设置选择地区
        mBinding.sendCodeText.setThrottledClickListener {
            selectionMode = 1
            KeyboardUtils.hideSoftInput(this)
            if (regionPop == null) {
                // Uses the filtered area list with hot countries placed first; each pick goes to
                // applyRegion.
                regionPop = XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(
                        ChooseRegionPop(this, AreaCodeUtil.getListNewInstance(filter = AreaCodeUtil.getFilterList()).toMutableList())
                            .prependHotCountries()
                            .setOnSelectListener { directoryEntity -> applyRegion(directoryEntity) }
                    ) as ChooseRegionPop
            }
            // Dialing codes are hidden in this picker, and the current region is preselected.
            regionPop?.setShowPhoneCode(false)?.setSelectedCountry(regionBean)?.show()
        }

        // 返回
        mBinding.headerView.setOnLeftMenuClickListener { finish() }

        // Region text changes come from applyRegion and getDefaultData; both also recheck the
        // button directly.
        mBinding.sendCodeText.addTextChangedListener(InputTextWatchListener(R.id.tv_country_code))

        // 点击获取验证码
        mBinding.codeInput.getVerifyGetView().setThrottledClickListener {
            val phone = mBinding.inputField.getInputText()
            countryBean?.let {
                // Sends the phone number with the dialing code and two-letter code, purpose
                // "register", channel "text", and the region code.
                presenter.checkAccountExistAndSendCode(
                    phone, it.code, it.twoCode, "register",
                    "text", regionBean?.twoCode ?: ""
                )
            }
        }
        
        // 设置验证码错误提示监听器
        mBinding.codeInput.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
            // A code error shown or cleared changes both the get-code state and the submit button.
            override fun isShowError(isShowError: Boolean) {
                updateCodeInputState()
                updateRegisterButton()
            }
        })

        mBinding.loginHintText.setThrottledClickListener {
            // 注册：校验验证码
            countryBean?.let { area ->
                val mobile = mBinding.inputField.getInputText()
                val verifyCode = mBinding.codeInput.getCode()
                // Hides the keyboard before the verify request is made.
                KeyboardUtils.hideSoftInput(mBinding.inputField.getEditText())
                presenter.checkAccountExistAndVerifyCode(mobile, area.code, verifyCode)
            }
        }
        mBinding.inputField.setAreaCodeListener(object : CommonInputView.AreaCodeListener{
            override fun areaCodeChanged(bean: CountriesBean) {
                //手机地区改变后要同步更改国家码
                countryBean = bean
                updateRegisterButton()
            }
        })
        //手机号码错误监听
        mBinding.inputField.setErrorShowListener(object : CommonInputView.ErrorShowListener{
            override fun isShowError(isShowError: Boolean) {
                updateCodeInputState()
                updateRegisterButton()
            }
        })

        // 弹出键盘
        KeyboardUtils.showSoftInput(mBinding.inputField.getEditText().apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        })
        // Runs after the listeners are attached, so the text watcher also sees the default region
        // text.
        getDefaultData(UserManager.getDefaultCountriesBean())
        presenter.getIpConfig()
    }
}

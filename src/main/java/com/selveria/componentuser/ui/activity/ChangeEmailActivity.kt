/*
 * Changes the signed-in user's email. The user types a new email, requests a code for it and
 * confirms with that code. Listeners on the email and code views re-check the send and done
 * buttons. Taps go to the presenter with the country code read from UserManager. A reCAPTCHA token
 * returned through onActivityResult repeats the code request with that token. On bindSuccess a
 * success toast is shown and the user info is refreshed. The toast's callback then unwinds the
 * stack back to SettingActivity. topPopUtils must be set in initEventAndData before any presenter
 * callback, because until then the safe calls skip every toast.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.Verify
import com.selveria.componentuser.constans.CHANGE_EMAIL
import com.selveria.componentuser.databinding.UserActivityChangeEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.ChangeEmailPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.gyf.immersionbar.ImmersionBar

@Route(path = CHANGE_EMAIL, name = "修改邮箱页面")
class ChangeEmailActivity : MActivity<ChangeEmailPresenter, UserActivityChangeEmailBinding>(), ChangeEmailPresenter.View {
  companion object {
    /**
     * No extras are passed; the screen takes everything else from UserManager and from user input.
     */
    fun start(context: Context?) {
          ARouter.getInstance().build(CHANGE_EMAIL)
              .navigation(context)
    }
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override fun getLayoutId(): Int = R.layout.user_activity_change_email

  private var topPopUtils: CustomTopPopToastUtils? = null

  override fun initImmersionBar() {
    // Both system bars are painted with the page background, with dark status-bar text, and the
    // navigation bar follows dark mode.
    ImmersionBar.with(this)
        .statusBarDarkFont(true, 0.2f)
        .statusBarColor(com.selveria.basic.R.color.primary_bg_color)
        .navigationBarColor(com.selveria.basic.R.color.primary_bg_color)
        .autoNavigationBarDarkModeEnable(true)
        .init()
  }

  override fun initEventAndData() {
    topPopUtils = CustomTopPopToastUtils.getInstance().init(this)
    // Only blank text refreshes the done button here; non-blank text relies on the error listener
    // to refresh the buttons.
    mBinding.comInputEmail.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
      override fun afterTextChanged(s: Editable?) {
        if (null == s || s.isBlank()) {
          refreshNextButton()
        }
      }
    })
    mBinding.comInputEmail.setErrorShowListener(object : CommonInputView.ErrorShowListener {
      override fun isShowError(show: Boolean) {
        refreshSendButton()
        refreshNextButton()
      }
    })
    mBinding.comInputCode.getVerifyGetView().setThrottledClickListener {

      // The email is trimmed here, in tvDone and in onTickCheck, while the button checks read the
      // untrimmed text.
      val email = mBinding.comInputEmail.getInputText().trim()
      val countryCode = UserManager.getCountryCode()
      // A null country code becomes an empty string in the third argument but stays null in the
      // last one.
      presenter.checkAccountExist(email, 0,countryCode ?: "", "reset_account", "text",countryCode)
    }
    mBinding.comInputCode.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
      override fun isShowError(isShow: Boolean) {
        refreshSendButton()
        refreshNextButton()
      }
    })
    mBinding.tvDone.setThrottledClickListener {
      val email = mBinding.comInputEmail.getInputText().trim()
      val phone = ""
      val code = mBinding.comInputCode.getCode()
      // The email is sent both as the account and as the bind target, with an empty phone and
      // BindType.BIND_EMAIL.
      presenter.codeVerify(email, email, phone, 0, code,Verify.BindType.BIND_EMAIL)
    }
    // Running this once at setup makes done start dimmed and unclickable before any input.
    refreshNextButton()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result of the reCAPTCHA check
    if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && null != data) {
      // A returned token goes to onTickCheck with the Google type. A null extra is ignored.
      val stringExtra = data.getStringExtra("recaptcha")
      stringExtra?.let { onTickCheck(it,TicketManager.GOOGLE_NAME) }
    }
  }

  override fun onTickCheck(validate: String, recaptchaType: String) {
    if (validate.isNotEmpty()){
      val email = mBinding.comInputEmail.getInputText().trim()
      val countryCode = UserManager.getCountryCode()
      // The purpose "reset_account" matches the first request, so the retry asks for the same kind
      // of code after an empty token has already been dropped.
      presenter.getVerifyCodeByRecaptcha(email,0, "text", "reset_account",countryCode,validate,recaptchaType, countryCode)
    }
  }

  /**
   * This toggles isClickable, not isEnabled. For example, a valid email with a code error gives
   * alpha 0.3 and no clicks.
   */
  private fun refreshNextButton() {
    if (!mBinding.comInputEmail.getInputText().isNullOrBlank()&&!mBinding.comInputEmail.isErrorShowing()) {
      if (TextUtils.isEmpty(mBinding.comInputCode.getCode()) || mBinding.comInputCode.isErrorVisible()) {
        mBinding.tvDone.alpha = 0.3f
        mBinding.tvDone.isClickable = false
      } else {
        mBinding.tvDone.alpha = 1f
        mBinding.tvDone.isClickable = true
      }
    } else {
      mBinding.tvDone.alpha = 0.3f
      mBinding.tvDone.isClickable = false
    }
  }

  /**
   * Sending depends only on the email: it must be non-empty and show no error.
   */
  private fun refreshSendButton() {
    mBinding.comInputCode.setGetCodeEnabled(
        !TextUtils.isEmpty(mBinding.comInputEmail.getInputText()) && !mBinding.comInputEmail.isErrorShowing()
    )
  }

  override fun sendVerifySuccess() {
    topPopUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_email_success_txt))?.setShowPopIsSuccess(true)?.showTopPop { onSendPopShown() }
    // The countdown starts only once the presenter confirms that the code was sent.
    mBinding.comInputCode.startCountDown()
  }

  override fun bindSuccess() {
    // finishToSettings runs from the toast callback, but refreshUserInfo starts right after
    // showTopPop is called.
    topPopUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_setting_login_info_change_email_success))?.setShowPopIsSuccess(true)?.showTopPop {
      finishToSettings()
    }
    UserManager.refreshUserInfo()
  }

  override fun showFailed(message: String) {
    // runOnUiThread lets the presenter report a failure from any thread.
    runOnUiThread { showFailedPop(message) }
  }

  private fun onSendPopShown() {

  }

  private fun onFailedPopShown() {

  }

  private fun finishToSettings() {
    // This finishes the activities above SettingActivity; false keeps SettingActivity itself open.
    ActivityUtils.finishToActivity(SettingActivity::class.java,false)
  }

  private fun showFailedPop(message: String) {
    topPopUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop { onFailedPopShown() }
  }
}

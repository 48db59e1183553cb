/*
 * Binds an email to an account in the register flow. The screen receives a mobile number, nation,
 * verification code, country code and invite string at launch, then lets the user enter an email
 * and a code before moving on to SetPasswordActivity. The email and code views report error
 * changes through listeners, and each report re-evaluates the send-code and next buttons. The get
 * button asks the presenter to check the account and send a code. A reCAPTCHA token that arrives
 * through onActivityResult goes to onTickCheck, which requests the code again with that token. The
 * presenter answers through sendVerifySuccess, showNetError and codeVerifySuccess.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.ADD_EMAIL
import com.selveria.componentuser.databinding.UserActivityAddEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView

@Route(path = ADD_EMAIL, name = "绑定邮箱页面")
class AddEmailActivity : MActivity<AddEmailPresenter, UserActivityAddEmailBinding>(), AddEmailPresenter.View {
  companion object {
    /**
     * Each argument is put under the key that the autowiring reads back, and all five values are
     * later handed on to SetPasswordActivity.
     */
    fun start(mobile: String, nation: Int, verificationCode: String, countryCode: String,parentInviteString: String) {
      ARouter.getInstance().build(ADD_EMAIL)
          .withString("mobile", mobile)
          .withInt("nation", nation)
          .withString("verificationCode", verificationCode)
          .withString("countryCode", countryCode)
          .withString("parentInviteString", parentInviteString)
          .navigation()
    }
  }

  /**
   * These fields are filled from the launching Intent during injection. A 0 or empty string
   * remains when a key is missing.
   */
  @Autowired
  @JvmField
  var nation: Int = 0
  @Autowired
  @JvmField
  var mobile: String = ""
  @Autowired
  @JvmField
  var verificationCode: String = ""
  @Autowired
  @JvmField
  var countryCode: String = ""
  @Autowired
  @JvmField
  var parentInviteString: String = ""
  /**
   * This is created on first use and bound to this activity; the safe calls below skip the toast
   * if it is null.
   */
  private val topPopUtils by lazy { CustomTopPopToastUtils.getInstance().init(this) }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override fun getLayoutId(): Int = R.layout.user_activity_add_email

  override fun initEventAndData() {
    // Any change in the email error state re-checks both buttons, so an invalid email disables
    // both sending and continuing.
    mBinding.comInputEmail.setErrorShowListener(object : CommonInputView.ErrorShowListener {
      override fun isShowError(show: Boolean) {
        refreshSendState()
        refreshNextButton()
      }
    })

    mBinding.comInputCode.getVerifyGetView().setThrottledClickListener {
      val email=mBinding.comInputEmail.getInputText()
      // The "register" purpose and "text" type match the reCAPTCHA retry in onTickCheck, so both
      // paths ask for the same kind of code.
      presenter.checkAccountExistAndSendCode(email,0,countryCode,"register","text",countryCode)
    }

    mBinding.comInputCode.setErrorShowListener(object : CommonCodeInputView.ErrorShowListener {
      override fun isShowError(isShow: Boolean) {
        refreshSendState()
        refreshNextButton()
      }
    })

    mBinding.tvNext.setThrottledClickListener {
      val email=mBinding.comInputEmail.getInputText()
      val code=mBinding.comInputCode.getCode()
      // Only the email and code are verified here; on success the presenter calls
      // codeVerifySuccess with a ticket.
      presenter.codeVerify(email,0,code)
    }

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result of the reCAPTCHA check
    if (requestCode == TicketManager.REQUEST_CODE_VERIFY_WEB && null != data) {
      val stringExtra = data.getStringExtra("recaptcha")
      stringExtra?.let { onTickCheck(it,TicketManager.GOOGLE_NAME) }
    }
  }

  /**
   * Next is usable only when both the email and the code are non-empty and show no error. For
   * example, a valid email with an empty code gives alpha 0.3 and a disabled button.
   */
  private fun refreshNextButton() {
    val email=mBinding.comInputEmail.getInputText()
    if (!TextUtils.isEmpty(email)&&!mBinding.comInputEmail.isErrorShowing()) {
      if (TextUtils.isEmpty(mBinding.comInputCode.getCode()) || mBinding.comInputCode.isErrorVisible()) {
        mBinding.tvNext.alpha = 0.3f
        mBinding.tvNext.isEnabled = false
      } else {
        mBinding.tvNext.alpha = 1f
        mBinding.tvNext.isEnabled = true
      }
    } else {
      mBinding.tvNext.alpha = 0.3f
      mBinding.tvNext.isEnabled = false
    }
  }

  /**
   * The get-code button depends on the email alone: it is enabled when text is present and no
   * error shows.
   */
  private fun refreshSendState() {
    val email=mBinding.comInputEmail.getInputText()
    mBinding.comInputCode.setGetCodeEnabled(!TextUtils.isEmpty(email)&&!mBinding.comInputEmail.isErrorShowing())
  }

  private fun onTopPopFailed() {}

  private fun onTopPopShown() {

  }

  override fun onTickCheck(validate: String, recaptchaType: String) {
    // An empty token is dropped, so the code request is sent only with a non-empty reCAPTCHA
    // result.
    if (validate.isNotEmpty()){
      val email=mBinding.comInputEmail.getInputText()
      presenter.getVerifyCodeByRecaptcha(email,0, "text", "register",countryCode,validate,recaptchaType, countryCode)
    }
  }

  override fun sendVerifySuccess() {
    topPopUtils?.setFirstViewTitle(ResUtils.getString(R.string.user_verify_code_send_to_email_success_txt))?.setShowPopIsSuccess(true)?.showTopPop { onTopPopShown() }
    // The countdown starts only after the presenter reports a successful send, not when the button
    // is tapped.
    mBinding.comInputCode.startCountDown()
  }

  override fun showNetError(message: String) {
    topPopUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop { onTopPopFailed() }
  }

  /**
   * The lead is reported first. Then every value received at launch, together with the email and
   * ticket, goes to SetPasswordActivity as "register"; this activity is not finished here.
   */
  override fun codeVerifySuccess(ticket:String) {
    val email=mBinding.comInputEmail.getInputText()
    presenter.reportUserleads(mobile,nation,email,countryCode)
    SetPasswordActivity.launch(
      this,
      "register",
      email,
      mobile,
      nation,
      countryCode,
      verificationCode,
      parentInviteString,
      ticket
    )
  }

}

package com.selveria.componentuser.manager

import android.app.Activity
import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

/**
 * @describe Ticket控制类
 */
object TicketManager {
    /**
     * Acts only when response code is 2000024. Any other code, or an unmatched recaptchaType, does
     * nothing and never calls onCaptchaCallback.
     */
    fun checkRecaptcha(
        activity: Activity,
        response: Response<VerifyCodeResponse>,
        onCaptchaCallback: (String) -> Unit
    ) {
        if (response.code == 2000024) {
            if (response.data.extend.recaptchaType == RECAPTCHA_TYPE_GOOGLE) {
                // The Google path reports back through the activity result under
                // REQUEST_CODE_VERIFY_WEB, not through onCaptchaCallback.
                VerifyWebActivity.launch(
                    activity,
                    REQUEST_CODE_VERIFY_WEB,
                    response.data.extend.recaptchaSecret,
                    response.data.extend.action
                )
            } else if (response.data.extend.recaptchaType == RECAPTCHA_TYPE_NETEASE) {
                val captchaConfiguration = CaptchaConfiguration.Builder()
                    .captchaId(response.data.extend.recaptchaSecret)
                    .listener(object : CaptchaListener {
                        override fun onReady() {

                        }

                        override fun onValidate(result: String, validate: String, msg: String) {
                            // onCaptchaCallback fires only for result "true" with a non-empty validate.
                            // Close and error events are ignored, so the caller gets no signal on
                            // failure or dismissal.
                            if (result == "true" && validate.isNotEmpty()) {
                                onCaptchaCallback.invoke(validate)
                            }
                        }

                        override fun onClose(closeType: Captcha.CloseType) {

                        }

                        override fun onError(code: Int, msg: String) {

                        }

                    }).theme(CaptchaConfiguration.Theme.DARK)
                    .build(activity)
                Captcha.getInstance().init(captchaConfiguration).validate()
            }
        }
    }

    /**
     * The caller's onActivityResult must match this code to receive the web verification result.
     */
    const val REQUEST_CODE_VERIFY_WEB = 10001

    const val RECAPTCHA_TYPE_GOOGLE = 0
    const val RECAPTCHA_TYPE_NETEASE = 1

    const val GOOGLE_NAME = "Google"
    const val NETEASE_NAME = "Netease"
}

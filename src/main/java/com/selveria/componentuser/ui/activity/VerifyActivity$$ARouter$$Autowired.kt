/*
 * Copies action, email, twoCode, mobile and isEmail from the launching intent into a
 * VerifyActivity, using the keys that VerifyActivity.start writes. The target must be a
 * VerifyActivity, or the cast throws.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyActivity
    // A missing or null extra keeps the field's current value.
    substitute.action = substitute.intent.getStringExtra("action") ?: substitute.action
    substitute.email = substitute.intent.getStringExtra("email") ?: substitute.email
    substitute.twoCode = substitute.intent.getStringExtra("twoCode") ?: substitute.twoCode
    substitute.mobile = substitute.intent.getStringExtra("mobile") ?: substitute.mobile
    // A missing isEmail extra keeps the field's default of true, so such a launch opens in email
    // mode.
    substitute.isEmail = substitute.intent.getBooleanExtra("isEmail", substitute.isEmail)
  }
}

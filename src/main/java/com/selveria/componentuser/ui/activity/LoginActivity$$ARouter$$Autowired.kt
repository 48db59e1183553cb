/*
 * Copies the account, password and remember flag from the launching intent into a LoginActivity's
 * fields, under the extra keys that LoginActivity.start writes. The target must be a
 * LoginActivity, or the cast throws.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginActivity
    // A missing or null extra keeps the field's current value.
    substitute.account = substitute.intent.getStringExtra("account") ?: substitute.account
    substitute.password = substitute.intent.getStringExtra("password") ?: substitute.password
    // A missing boolean extra falls back to the field's current value, which is false by default.
    substitute.isRemember = substitute.intent.getBooleanExtra("isRemember", substitute.isRemember)
  }
}

/*
 * Copies the extras of the Intent that opened an AddEmailActivity into its autowired fields,
 * reading each one under the key that AddEmailActivity.start writes. ARouter calls inject with the
 * activity instance. When a key is absent, or the extras bundle itself is null, the field keeps
 * the value it already held.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as AddEmailActivity
    substitute.mobile = substitute.intent.extras?.getString("mobile", substitute.mobile) ?: substitute.mobile
    // getIntExtra needs no null check, because it returns the current nation when the extras or
    // the key are missing.
    substitute.nation = substitute.intent.getIntExtra("nation", substitute.nation)
    substitute.verificationCode = substitute.intent.extras?.getString("verificationCode", substitute.verificationCode) ?: substitute.verificationCode
    substitute.countryCode = substitute.intent.extras?.getString("countryCode", substitute.countryCode) ?: substitute.countryCode
    substitute.parentInviteString = substitute.intent.extras?.getString("parentInviteString", substitute.parentInviteString) ?: substitute.parentInviteString
  }
}

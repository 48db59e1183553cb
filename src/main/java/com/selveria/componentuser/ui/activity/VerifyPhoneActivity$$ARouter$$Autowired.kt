/*
 * Copies the nation, twoCode and mobile extras of the launching intent into a VerifyPhoneActivity.
 * A missing extra leaves its field at the existing value, so nation stays -1 and both strings stay
 * empty by default.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyPhoneActivity
    substitute.nation = substitute.intent.getIntExtra("nation", substitute.nation)
    substitute.twoCode = substitute.intent.getStringExtra("twoCode").let { if (it == null) substitute.twoCode else it }
    substitute.mobile = substitute.intent.getStringExtra("mobile").let { if (it == null) substitute.mobile else it }
  }
}

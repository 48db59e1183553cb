/*
 * Fills a VerifyEmailActivity's email and isEditable fields from its launching intent's extras.
 * When an extra is absent, the field keeps its current value, so the screen's defaults of empty
 * text and false remain.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyEmailActivity
    substitute.email = substitute.intent.getStringExtra("email").let { if (it == null) substitute.email else it }
    substitute.isEditable = substitute.intent.getBooleanExtra("isEditable", substitute.isEditable)
  }
}

/*
 * Fills a VerifyWebActivity's siteKey and action fields from the string extras of the same names
 * in its launch intent when ARouter injects it.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a VerifyWebActivity throws ClassCastException here.
    val substitute = target as VerifyWebActivity
    // A missing or null extra keeps the field's current value.
    substitute.siteKey = substitute.intent.getStringExtra("siteKey") ?: substitute.siteKey
    substitute.action = substitute.intent.getStringExtra("action") ?: substitute.action
  }
}

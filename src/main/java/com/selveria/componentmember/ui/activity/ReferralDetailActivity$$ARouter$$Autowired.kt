/*
 * Copies the two routed intent extras into a ReferralDetailActivity before it uses them. Each
 * field keeps its current value as the default, so a missing extra leaves the declared initial
 * value in place.
 */
package com.selveria.componentmember.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired fields of com.selveria.componentmember.ui.activity.ReferralDetailActivity
class `ReferralDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReferralDetailActivity
    substitute.userId = substitute.intent.getIntExtra("userId", substitute.userId)
    // Reads extras only when the intent has a bundle; a missing key or missing bundle keeps the
    // current levelCode.
    substitute.levelCode = if (substitute.intent.extras == null) substitute.levelCode else substitute.intent.extras!!.getString("levelCode", substitute.levelCode)
  }
}

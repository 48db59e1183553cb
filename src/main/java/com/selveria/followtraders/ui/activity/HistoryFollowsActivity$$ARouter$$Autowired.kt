/*
 * Fills a HistoryFollowsActivity's mUserId, mSeverId and mAccount from the intent extras with the
 * same names.
 */
package com.selveria.followtraders.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HistoryFollowsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HistoryFollowsActivity
    substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
    substitute.mSeverId = substitute.intent.getIntExtra("mSeverId", substitute.mSeverId)
    // A missing extra keeps the field's current value, for both the ints and the string.
    substitute.mAccount = substitute.intent.getStringExtra("mAccount") ?: substitute.mAccount
  }
}

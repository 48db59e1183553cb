/*
 * Copies the extras mUserId, mSeverId, mIsSignal and mAccount from a UserShowActivity's intent
 * into the fields with the same names. Those fields hold intent values only after inject has run.
 */
package com.selveria.followtraders.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserShowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserShowActivity
    substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
    substitute.mSeverId = substitute.intent.getIntExtra("mSeverId", substitute.mSeverId)
    substitute.mIsSignal = substitute.intent.getBooleanExtra("mIsSignal", substitute.mIsSignal)
    // getStringExtra gives null when the key is absent, and the elvis then keeps the old mAccount.
    substitute.mAccount = substitute.intent.getStringExtra("mAccount") ?: substitute.mAccount
  }
}

/*
 * Fills the account field of TradingAccountDetailActivity from the intent that launched it.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TradingAccountDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TradingAccountDetailActivity
    // A missing account extra makes getStringExtra return null, and the elvis operator then keeps
    // the field's current value instead of overwriting it.
    substitute.account = substitute.intent.getStringExtra("account") ?: substitute.account
  }
}

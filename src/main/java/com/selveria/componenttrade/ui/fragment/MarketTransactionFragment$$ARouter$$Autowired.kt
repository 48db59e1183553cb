/*
 * Copies the "symbolName" and "type" entries of a MarketTransactionFragment's arguments into its
 * matching fields, keeping each field's current value when the key is absent; a fragment without
 * an arguments bundle throws here.
 */
package com.selveria.componenttrade.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MarketTransactionFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MarketTransactionFragment
    substitute.symbolName = substitute.arguments!!.getString("symbolName", substitute.symbolName)
    substitute.tradeType = substitute.arguments!!.getInt("type", substitute.tradeType)
  }
}

/*
 * Copies the "selectSymbol" and "key" string extras from a SymbolTradeActivity's launching intent
 * into its symbol and timeframe fields. Each field keeps its current value when the intent has no
 * extras bundle or that key is missing.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SymbolTradeActivity$$ARouter$$Autowired` : ISyringe  {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast plus !! throws if inject is given null or anything other than a
        // SymbolTradeActivity.
        val substitute = `object` as SymbolTradeActivity?
        substitute!!.symbol =
            if (substitute.intent.extras == null) substitute.symbol else substitute.intent.extras!!
                .getString("selectSymbol", substitute.symbol)
        substitute!!.timeframe =
            if (substitute.intent.extras == null) substitute.timeframe else substitute.intent.extras!!
                .getString("key", substitute.timeframe)
    }
}

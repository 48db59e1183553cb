/*
 * Singleton that supplies the trade module's Retrofit API instances to the shared base manager.
 * One instance is built against the default host and one against the alternate host, while the
 * secondary slot stays null.
 */
package com.selveria.componenttrade.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<TradeModuleApi>() {

    private var primaryApi: TradeModuleApi? = NetManager.retrofitForDefaultHost().create(TradeModuleApi::class.java)
    private var secondaryApi: TradeModuleApi? = NetManager.retrofitForAltHost().create(TradeModuleApi::class.java)

    override fun getMainApi(): TradeModuleApi? {
        return primaryApi
    }

    override fun getHybridApi(): TradeModuleApi? {
        return secondaryApi
    }

    override fun getSecondaryApi(): TradeModuleApi? {
        return null
    }
}

/*
 * Builds the module's FollowTraderModuleApi proxies once, from two shared Retrofit instances, and
 * exposes them through the BasicHttpManager getters.
 */
package com.selveria.followtraders.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<FollowTraderModuleApi>() {
    private var api: FollowTraderModuleApi? = null
    private var hybridApi: FollowTraderModuleApi? = null

    init {
        api = NetManager.retrofitForDefaultHost().create(FollowTraderModuleApi::class.java)

        hybridApi = NetManager.retrofitForAltHost().create(FollowTraderModuleApi::class.java)
    }

    override fun getMainApi(): FollowTraderModuleApi? = api

    /**
     * No secondary client is ever built, so this getter always returns null.
     */
    override fun getSecondaryApi(): FollowTraderModuleApi? = null

    override fun getHybridApi(): FollowTraderModuleApi? = hybridApi
}

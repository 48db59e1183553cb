/*
 * Supplies BasicHttpManager with Retrofit proxies of SocialModuleApi: one on the default host and
 * one on the alternate host, both built when this object initializes.
 */
package com.selveria.componentsocial.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<SocialModuleApi>() {
    private var primaryApi: SocialModuleApi? =
        NetManager.retrofitForDefaultHost().create(SocialModuleApi::class.java)
    private var altHostApi: SocialModuleApi? =
        NetManager.retrofitForAltHost().create(SocialModuleApi::class.java)

    override fun getMainApi(): SocialModuleApi? = primaryApi

    override fun getHybridApi(): SocialModuleApi? = altHostApi

    /**
     * No secondary host is configured, so this always returns null.
     */
    override fun getSecondaryApi(): SocialModuleApi? = null
}

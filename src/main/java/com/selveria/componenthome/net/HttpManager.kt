/*
 * Creates the module's HomeModuleApi twice, once on the default-host Retrofit and once on the
 * alternate-host one, and gives them to BasicHttpManager through its main and hybrid accessors.
 */
package com.selveria.componenthome.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<HomeModuleApi>() {

    //主服务地址API
    private var apiPrimary: HomeModuleApi? = null

    //副服务地址API
    private var apiSecondary: HomeModuleApi? = null

    /**
     * Both instances are built once, when the object is first used.
     */
    init {
        apiPrimary = NetManager.retrofitForDefaultHost().create(HomeModuleApi::class.java)
        apiSecondary = NetManager.retrofitForAltHost().create(HomeModuleApi::class.java)
    }


    override fun getMainApi(): HomeModuleApi? {
        return apiPrimary
    }

    override fun getHybridApi(): HomeModuleApi? {
        return apiSecondary
    }

    /**
     * No third host is set up for this module, so this accessor always yields null.
     */
    override fun getSecondaryApi(): HomeModuleApi? {
        return null
    }

}

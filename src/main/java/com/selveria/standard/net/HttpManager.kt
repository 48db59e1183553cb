/*
 * Singleton that gives BasicHttpManager its AppModuleApi proxies: the main API, also exposed as
 * apiPrimary and appApi, uses the default host, the hybrid API uses the alternate host, and no
 * secondary API is provided.
 */
package com.selveria.standard.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<AppModuleApi>() {
    /**
     * Both proxies are created once, when the object is first accessed.
     */
    val apiPrimary: AppModuleApi? = NetManager.retrofitForDefaultHost().create(AppModuleApi::class.java)
    private val apiHybrid: AppModuleApi? = NetManager.retrofitForAltHost().create(AppModuleApi::class.java)

    val instance: HttpManager
        get() = this

    val appApi: AppModuleApi?
        get() = apiPrimary

    override fun getMainApi(): AppModuleApi? {
        return apiPrimary
    }

    override fun getSecondaryApi(): AppModuleApi? {
        // Always null, so callers of the secondary API must handle its absence.
        return null
    }

    override fun getHybridApi(): AppModuleApi? {
        return apiHybrid
    }
}

/*
 * Gives BasicHttpManager the user module's Retrofit API: the main API targets the default host and
 * the hybrid API the alternate host. No secondary API exists, and both proxies are created once,
 * when the object loads.
 */
package com.selveria.componentuser.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * @describe HttpManager
 */
object HttpManager : BasicHttpManager<UserModuleApi>() {

    private val apiPrimary = NetManager.retrofitForDefaultHost().create(UserModuleApi::class.java)
    private val apiHybrid = NetManager.retrofitForAltHost().create(UserModuleApi::class.java)

    override fun getMainApi(): UserModuleApi? = apiPrimary
    override fun getHybridApi(): UserModuleApi? = apiHybrid
    override fun getSecondaryApi(): UserModuleApi? = null
}

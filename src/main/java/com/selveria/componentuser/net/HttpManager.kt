package com.selveria.componentuser.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * @describe HttpManager
 */
object HttpManager : BasicHttpManager<UserModuleApi>() {

    /**
     * Both APIs are created once, when the object is first touched.
     */
    private val apiPrimary = NetManager.retrofitForDefaultHost().g(UserModuleApi::class.java)
    private val apiSecondary = NetManager.retrofitForAltHost().g(UserModuleApi::class.java)

    override fun mainApi(): UserModuleApi? = apiPrimary
    override fun hybridApi(): UserModuleApi? = apiSecondary
    /**
     * Always null, so nothing goes through a secondary API for this module.
     */
    override fun secondaryApi(): UserModuleApi? = null
}

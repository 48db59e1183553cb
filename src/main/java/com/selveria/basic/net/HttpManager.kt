/*
 * Singleton that builds both BasicModuleApi proxies once, in its init block on first access, from
 * NetManager's default-host and alternate-host Retrofit instances. getSecondaryApi always returns
 * null.
 */
package com.selveria.basic.net

object HttpManager : BasicHttpManager<BasicModuleApi>() {
    private var mainApi: BasicModuleApi? = null
    private var hybridApi: BasicModuleApi? = null

    init {
        NetManager.apply {
            mainApi = retrofitForDefaultHost().create(BasicModuleApi::class.java)
            hybridApi = retrofitForAltHost().create(BasicModuleApi::class.java)
        }
    }

    override fun getMainApi(): BasicModuleApi? {
        return mainApi
    }

    override fun getSecondaryApi(): BasicModuleApi? {
        return null
    }

    override fun getHybridApi(): BasicModuleApi? {
        return hybridApi
    }
}

/*
 * Gives BasicHttpManager its ChatModuleApi proxies: the main API on the default host, the hybrid
 * API on the alternate host, and no secondary API.
 */
package com.selveria.componentchat.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * desc  : 接口请求管理类
 */
object HttpManager : BasicHttpManager<ChatModuleApi>() {

    private val apiPrimary = NetManager.retrofitForDefaultHost().create(ChatModuleApi::class.java)

    override fun getSecondaryApi(): ChatModuleApi? = null

    private val apiBackup = NetManager.retrofitForAltHost().create(ChatModuleApi::class.java)

    override fun getMainApi(): ChatModuleApi? = apiPrimary

    override fun getHybridApi(): ChatModuleApi? = apiBackup

}

package com.selveria.componentchat.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

/**
 * desc  : 接口请求管理类
 */
object HttpManager : BasicHttpManager<ChatModuleApi>() {

    /**
     * Primary API on the default host.
     */
    override var api: ChatModuleApi? = NetManager.retrofitForDefaultHost().create(ChatModuleApi::class.java)

    override var otherApi: ChatModuleApi? = null

    /**
     * Fallback API on the alternate host.
     */
    override var backupApi: ChatModuleApi?= NetManager.retrofitForAltHost().create(ChatModuleApi::class.java)

}

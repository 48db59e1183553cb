/*
 * Builds one MemberModuleApi from the default-host Retrofit instance and gives it to
 * BasicHttpManager as the main API, while the secondary and hybrid APIs stay null.
 */
package com.selveria.componentmember.net

import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager

object HttpManager : BasicHttpManager<MemberModuleApi>() {

    var api: MemberModuleApi = NetManager.retrofitForDefaultHost().create(
        MemberModuleApi::class.java
    )

    override fun getMainApi(): MemberModuleApi? {
        return api
    }

    override fun getSecondaryApi(): MemberModuleApi? {
        return null
    }

    override fun getHybridApi(): MemberModuleApi? {
        return null
    }
}

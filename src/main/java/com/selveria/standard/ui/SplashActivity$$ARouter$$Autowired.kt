package com.selveria.standard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SplashActivity = target as SplashActivity
        // Keeps the field's current value when the intent has no extras or no "customUrl" key.
        substitute.customUrl = if(substitute.intent.extras == null) substitute.customUrl else substitute.intent.extras!!.getString("customUrl",substitute.customUrl)

    }
}

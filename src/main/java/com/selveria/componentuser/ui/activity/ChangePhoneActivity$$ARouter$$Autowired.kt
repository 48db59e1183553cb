/*
 * Copies route extras into a ChangePhoneActivity before it uses them, taking each value from the
 * launching intent and keeping the field's own default whenever that value is absent.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras into [ChangePhoneActivity]'s autowired fields.
 */
class `ChangePhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangePhoneActivity
        // Bundle.getString with a default returns that default when the key is missing or maps to
        // null, so ChangePhoneActivity.start(null) leaves twoCode at its initial empty string.
        substitute.twoCode = if (substitute.intent.extras == null) substitute.twoCode else substitute.intent.extras!!.getString(
            "twoCode",
            substitute.twoCode
        )
        substitute.isVerify = substitute.intent.getBooleanExtra("isVerify", substitute.isVerify)
    }
}

/*
 * Copies the values carried by the launching Intent into the @Autowired fields of
 * SetPasswordActivity, keeping each field's current value when no value is present. inject must
 * run with the activity before those fields are read, because until then they hold their declared
 * defaults, such as "" for action or "0" for countryCode.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a SetPasswordActivity.
        val substitute = target as SetPasswordActivity
        // Each String field keeps its value when the Intent has no extras Bundle, and
        // Bundle.getString with a default also returns that value when the key is missing or
        // mapped to null, so a null action passed to launch leaves action as "".
        substitute.action =
            if (substitute.intent.extras == null) substitute.action else substitute.intent.extras!!
                .getString(
                    "action",
                    substitute.action
                )
        substitute.mobile =
            if (substitute.intent.extras == null) substitute.mobile else substitute.intent.extras!!
                .getString(
                    "mobile",
                    substitute.mobile
                )
        // The Int is read through getIntExtra, which handles a missing Bundle or key itself and
        // then returns the current nation, 0 by default.
        substitute.nation =
            substitute.intent.getIntExtra("nation", substitute.nation)
        substitute.email =
            if (substitute.intent.extras == null) substitute.email else substitute.intent.extras!!
                .getString(
                    "email",
                    substitute.email
                )
        substitute.countryCode =
            if (substitute.intent.extras == null) substitute.countryCode else substitute.intent.extras!!
                .getString(
                    "countryCode",
                    substitute.countryCode
                )
        substitute.verificationCode =
            if (substitute.intent.extras == null) substitute.verificationCode else substitute.intent.extras!!
                .getString("verificationCode", substitute.verificationCode)
        substitute.parentInviteCode =
            if (substitute.intent.extras == null) substitute.parentInviteCode else substitute.intent.extras!!
                .getString("parentInviteCode", substitute.parentInviteCode)
        substitute.emailVerificationCode =
            if (substitute.intent.extras == null) substitute.emailVerificationCode else substitute.intent.extras!!
                .getString("emailVerificationCode", substitute.emailVerificationCode)
    }
}

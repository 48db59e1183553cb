/*
 * Groups verification constants: string actions, text or voice delivery types, and integer bind
 * types for mobile or email.
 */
package com.selveria.componentuser.constans

/**
 * Class: [Verify]
 * Description: 验证相关
 */
object Verify {
    object Action {
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val RESET = "reset"
        const val OPEN = "open"
        const val RESET_ACCOUNT = "reset_account"
        const val VERIFY = "verify"
        /**
         * Unlike the other action values, this one contains a hyphen.
         */
        const val FOLLOWSTAR_BIND = "followstar-bind"
        const val TO_BIND = "tobind"
    }

    object Type {
        const val TEXT = "text"
        const val VOICE = "voice"
    }


    object BindType {
        const val BIND_MOBILE = 1
        const val BIND_EMAIL = 2
    }

}

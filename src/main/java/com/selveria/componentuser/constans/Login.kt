/*
 * Groups request string values by action, account type and platform, plus one numeric source code,
 * as nested constant objects.
 */
package com.selveria.componentuser.constans

object Login {
    object Action {
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val RESET = "reset"
        const val UPDATE = "update"
    }

    object Type {
        const val MOBILE = "mobile"
        const val EMAIL = "email"
        const val VERIFY_CODE = "verify_code"
    }

    object Platform {
        const val ANDROID = "android"
    }

    object Source {
        const val CODE = 3
    }

}

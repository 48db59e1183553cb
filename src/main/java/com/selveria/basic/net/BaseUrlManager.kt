/*
 * Keeps a process-wide environment code and maps it to base URLs: 0 selects the production hosts,
 * 1 the beta hosts and any other value the mutable dev hosts. All state lives in the companion
 * object, so every caller sees the latest environment and dev URL setter values.
 */
package com.selveria.basic.net

class BaseUrlManager {
    companion object {
        const val PROD_MAPI_URL = "https://mapi.production.example"
        const val BETA_MAPI_URL = "https://mapi.beta.example"
        const val PROD_HYBRID_URL = "https://hybrid.production.example"
        const val BETA_HYBRID_URL = "https://hybrid.beta.example"
        const val DOMAIN_SUFFIX = ".example"

        /**
         * Starts at 0, so production is used until setEnvironment is called.
         */
        private var environment: Int = 0
        private var devMapiUrl: String = "https://www.dev.example"
        private var devHybridUrl: String = "https://hybrid.dev.example"

        fun getDevHybridUrl(): String {
            return devHybridUrl
        }

        fun getDevMapiUrl(): String {
            return devMapiUrl
        }

        fun getMapiUrl(): String {
            // For example, environment 2 returns whatever setDevMapiUrl last stored, or the
            // initial dev value.
            return when {
                getEnvironment() == 0 -> {
                    PROD_MAPI_URL
                }
                getEnvironment() == 1 -> {
                    BETA_MAPI_URL
                }
                else -> {
                    getDevMapiUrl()
                }
            }
        }

        fun getEnvironment(): Int {
            return BaseUrlManager.environment
        }

        fun getHybridUrl(): String {
            return when {
                getEnvironment() == 0 -> {
                    PROD_HYBRID_URL
                }
                getEnvironment() == 1 -> {
                    BETA_HYBRID_URL
                }
                else -> {
                    getDevHybridUrl()
                }
            }
        }

        /**
         * The HTTP disk cache is off outside production, so switching hosts never serves another
         * host's cached answers.
         */
        val isCacheDisabled: Boolean
            get() = isNonProduction()

        fun isBetaEnvironment(): Boolean {
            return getEnvironment() == 1
        }

        /**
         * Since setEnvironment accepts only 0..2, this equals environment != 0.
         */
        fun isNonProduction(): Boolean {
            return (getEnvironment() == 1) || (getEnvironment() == 2)
        }

        fun setDevHybridUrl(url: String) {
            BaseUrlManager.devHybridUrl = url
        }

        fun setDevMapiUrl(url: String) {
            BaseUrlManager.devMapiUrl = url
        }

        /**
         * Out-of-range values are silently ignored: setEnvironment(5) leaves the current code
         * unchanged.
         */
        fun setEnvironment(env: Int) {
            if (env in 0..2) {
                BaseUrlManager.environment = env
            }
        }
    }
}

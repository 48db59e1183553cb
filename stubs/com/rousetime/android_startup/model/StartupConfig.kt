// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): the
// logging level of a StartupManager and how long StartupManager.await() waits at most.
package com.rousetime.android_startup.model

class StartupConfig private constructor(val loggerLevel: LoggerLevel, val awaitTimeoutMillis: Long) {

    class Builder {
        private var loggerLevel = LoggerLevel.NONE
        private var awaitTimeoutMillis = 10_000L

        /** Sets the logging level. */
        fun setLoggerLevel(level: LoggerLevel): Builder = apply { loggerLevel = level }

        /** Sets the longest wait of StartupManager.await(), in milliseconds. */
        fun setAwaitTimeout(timeoutMillis: Long): Builder = apply { awaitTimeoutMillis = timeoutMillis }

        /** Builds the configuration. */
        fun build(): StartupConfig = StartupConfig(loggerLevel, awaitTimeoutMillis)
    }
}

// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): how much
// a StartupManager logs of the tasks it runs.
package com.rousetime.android_startup.model

enum class LoggerLevel {
    NONE, DEBUG
}

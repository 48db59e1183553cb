// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): a startup
// task with no dependencies, created on the main thread, unless it says otherwise.
package com.rousetime.android_startup

abstract class AndroidStartup<T> : Startup<T> {
    override fun dependencies(): List<Class<out Startup<*>>>? = null

    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = false
}

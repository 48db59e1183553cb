// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): the task
// a StartupManager runs once the tasks it depends on are done.
package com.rousetime.android_startup

import android.content.Context

interface Startup<T> {
    fun create(context: Context): T?

    /** The tasks that must be done before this one is created; null or empty for none. */
    fun dependencies(): List<Class<out Startup<*>>>?

    fun callCreateOnMainThread(): Boolean

    /** For a task created off the main thread: whether StartupManager.await() waits for it. */
    fun waitOnMainThread(): Boolean
}

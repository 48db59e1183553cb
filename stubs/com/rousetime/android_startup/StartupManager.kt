// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): runs the
// added startup tasks in the order their dependencies ask for, each on the thread it asks for.
package com.rousetime.android_startup

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * start() is called on the main thread: the tasks that ask for the main thread are created there, in
 * dependency order, and the others on a worker pool, each once all of its dependencies are done. A
 * task that fails on a worker is logged and counts as done, so the tasks after it still run.
 */
class StartupManager private constructor(
    private val context: Context,
    private val startups: List<Startup<*>>,
    private val config: StartupConfig
) {
    private val done: Map<Class<*>, CountDownLatch> = startups.associate { it.javaClass to CountDownLatch(1) }
    private val awaited = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })

    /** Starts the tasks. */
    fun start(): StartupManager {
        for (startup in sorted()) {
            if (startup.callCreateOnMainThread()) run(startup) else executor.execute { run(startup) }
        }
        return this
    }

    /** Waits until the worker tasks that ask the main thread to wait are done, at most the configured timeout. */
    fun await() {
        if (!awaited.await(config.awaitTimeoutMillis, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "gave up waiting after ${config.awaitTimeoutMillis} ms")
        }
    }

    private fun run(startup: Startup<*>) {
        val onMain = startup.callCreateOnMainThread()
        try {
            startup.dependencies()?.forEach { done.getValue(it).await() }
            val start = SystemClock.elapsedRealtime()
            startup.create(context)
            if (config.loggerLevel == LoggerLevel.DEBUG) {
                Log.d(TAG, "${startup.javaClass.simpleName} created on ${Thread.currentThread().name} in ${SystemClock.elapsedRealtime() - start} ms")
            }
        } catch (e: Exception) {
            if (onMain) throw e
            Log.e(TAG, "${startup.javaClass.simpleName} failed", e)
        } finally {
            done.getValue(startup.javaClass).countDown()
            if (!onMain && startup.waitOnMainThread()) awaited.countDown()
        }
    }

    /** The tasks with each one after its dependencies; a dependency that was not added, or a cycle, is an error. */
    private fun sorted(): List<Startup<*>> {
        val byClass: Map<Class<*>, Startup<*>> = startups.associateBy { it.javaClass }
        val result = LinkedHashSet<Startup<*>>()
        fun visit(startup: Startup<*>, path: Set<Class<*>>) {
            if (startup in result) return
            check(startup.javaClass !in path) { "startup dependency cycle at ${startup.javaClass.name}" }
            startup.dependencies()?.forEach {
                visit(checkNotNull(byClass[it]) { "${it.name} is not added" }, path + startup.javaClass)
            }
            result += startup
        }
        startups.forEach { visit(it, emptySet()) }
        return result.toList()
    }

    class Builder {
        private val startups = mutableListOf<Startup<*>>()
        private var config = StartupConfig.Builder().build()

        /** Adds a task. */
        fun addStartup(startup: Startup<*>): Builder = apply { startups += startup }

        /** Sets the configuration. */
        fun setConfig(config: StartupConfig): Builder = apply { this.config = config }

        /** Builds the manager for the given context. */
        fun build(context: Context): StartupManager = StartupManager(context, startups.toList(), config)
    }

    private companion object {
        const val TAG = "StartupManager"
        val executor = Executors.newCachedThreadPool()
    }
}

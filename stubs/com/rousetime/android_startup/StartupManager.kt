// Stand-in for android-startup's com.rousetime.android_startup.StartupManager (android-startup is not served):
// runs the registered startups in their dependency order, each on the main thread or a background thread as it
// says, lets await() wait for those the main thread waits on, and reports their costs to the config's listener.
package com.rousetime.android_startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>,
    private val config: StartupConfig,
) {
    private val done = startups.associate { it.javaClass.name to CountDownLatch(1) }
    private val awaited = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })
    private val remaining = AtomicInteger(startups.size)
    private val costs = ArrayList<CostTimesModel>()
    private var startTime = 0L

    /** Startups ordered so that each comes after the ones it names; a missing name or a cycle throws. */
    private fun sorted(): List<AndroidStartup<*>> {
        val byName = startups.associateBy { it.javaClass.name }
        val result = LinkedHashSet<AndroidStartup<*>>()
        val visiting = HashSet<String>()
        fun visit(startup: AndroidStartup<*>) {
            if (startup in result) return
            val name = startup.javaClass.name
            check(visiting.add(name)) { "$name is part of a dependency cycle" }
            startup.dependenciesByName()?.forEach {
                visit(byName[it] ?: throw IllegalStateException("$it, needed by $name, is not registered"))
            }
            result.add(startup)
        }
        startups.forEach(::visit)
        return result.toList()
    }

    private fun create(startup: AndroidStartup<*>) {
        val name = startup.javaClass.name
        try {
            startup.dependenciesByName()?.forEach { done.getValue(it).await() }
            val cost = CostTimesModel(name, now())
            startup.create(context)
            cost.endTime = now()
            synchronized(costs) { costs.add(cost) }
            if (config.loggerLevel == LoggerLevel.DEBUG) Log.d(TAG, "$name created in ${cost.endTime - cost.startTime} ms")
        } finally {
            done.getValue(name).countDown()
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) awaited.countDown()
            if (remaining.decrementAndGet() == 0) {
                config.listener?.onCompleted(now() - startTime, synchronized(costs) { costs.toList() })
            }
        }
    }

    /** Called on the main thread: creates the main-thread startups here and hands the others to background threads. */
    fun start(): StartupManager {
        startTime = now()
        for (startup in sorted()) {
            if (startup.callCreateOnMainThread()) create(startup) else executor.execute { create(startup) }
        }
        return this
    }

    /** Waits, up to the configured timeout, for the background startups whose waitOnMainThread() is true. */
    fun await() {
        if (!awaited.await(config.awaitTimeoutMillis, TimeUnit.MILLISECONDS)) {
            Log.w(TAG, "await timed out after ${config.awaitTimeoutMillis} ms")
        }
    }

    class Builder {
        private val startups = ArrayList<AndroidStartup<*>>()
        private var config = StartupConfig.Builder().build()

        fun addStartup(startup: AndroidStartup<*>) = apply { startups.add(startup) }
        fun setConfig(config: StartupConfig) = apply { this.config = config }
        fun build(context: Context) = StartupManager(context, startups.toList(), config)
    }

    private companion object {
        fun now() = System.nanoTime() / 1_000_000
        const val TAG = "StartupTrack"
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "startup").apply { isDaemon = true } }
    }
}

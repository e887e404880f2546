// Stand-in for android-startup's com.rousetime.android_startup.AndroidStartup (android-startup is not served):
// one startup task, with the thread it runs on, whether the main thread waits for it, and what it runs after.
package com.rousetime.android_startup

import android.content.Context

abstract class AndroidStartup<T> {
    abstract fun create(context: Context): T?

    /** True: created on the main thread, in start(); false: created on a background thread. */
    abstract fun callCreateOnMainThread(): Boolean

    /** For a background startup: true makes StartupManager.await() wait for it. */
    abstract fun waitOnMainThread(): Boolean

    /** Class names of the startups that must be created first. */
    open fun dependenciesByName(): List<String>? = null
}

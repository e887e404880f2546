// Stand-in for android-startup's com.rousetime.android_startup.model classes (CostTimesModel, LoggerLevel,
// StartupConfig with its Builder).
package com.rousetime.android_startup.model

import com.rousetime.android_startup.StartupListener

/** The time in milliseconds one startup took to create, by its class name. */
data class CostTimesModel(val name: String, val startTime: Long, var endTime: Long = 0L)

enum class LoggerLevel { NONE, ERROR, DEBUG }

class StartupConfig private constructor(
    val loggerLevel: LoggerLevel,
    val awaitTimeoutMillis: Long,
    val listener: StartupListener?,
) {
    class Builder {
        private var loggerLevel = LoggerLevel.NONE
        private var awaitTimeout = 10_000L
        private var listener: StartupListener? = null

        fun setLoggerLevel(level: LoggerLevel) = apply { loggerLevel = level }
        fun setAwaitTimeout(timeoutMilliSeconds: Long) = apply { awaitTimeout = timeoutMilliSeconds }
        fun setListener(listener: StartupListener) = apply { this.listener = listener }
        fun build() = StartupConfig(loggerLevel, awaitTimeout, listener)
    }
}

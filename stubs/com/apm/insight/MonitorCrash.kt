// Stand-in for APMInsight's com.apm.insight.MonitorCrash (the Volcengine crash SDK is not served): keeps the config
// of the last init; it catches and uploads nothing.
package com.apm.insight

import android.content.Context

class MonitorCrash private constructor(val config: Config) {
    class Config private constructor(
        val appId: String,
        val token: String?,
        val versionCode: Long,
        val versionName: String?,
        val channel: String?,
        val dynamicParams: IDynamicParams?,
    ) {
        /** The ids read when a crash would be reported. */
        interface IDynamicParams {
            fun getDid(): String?
            fun getUserId(): String?
        }

        class Builder internal constructor(private val appId: String) {
            private var token: String? = null
            private var versionCode = 0L
            private var versionName: String? = null
            private var channel: String? = null
            private var dynamicParams: IDynamicParams? = null

            fun token(token: String) = apply { this.token = token }
            fun versionCode(code: Long) = apply { versionCode = code }
            fun versionName(name: String) = apply { versionName = name }
            fun channel(channel: String) = apply { this.channel = channel }
            fun dynamicParams(params: IDynamicParams) = apply { dynamicParams = params }
            fun build() = Config(appId, token, versionCode, versionName, channel, dynamicParams)
        }

        companion object {
            @JvmStatic
            fun app(appId: String) = Builder(appId)
        }
    }

    companion object {
        @Volatile
        var current: MonitorCrash? = null
            private set

        @JvmStatic
        fun init(context: Context, config: Config) = MonitorCrash(config).also { current = it }
    }
}

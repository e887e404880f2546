// Stand-in for APMInsight's com.bytedance.apm.insight.ApmInsightInitConfig and its builder: the monitor settings
// the app gives ApmInsight.init, kept as given.
package com.bytedance.apm.insight

class ApmInsightInitConfig private constructor(
    val aid: String?,
    val channel: String?,
    val monitors: Map<String, Boolean>,
    val dynamicParams: IDynamicParams?,
) {
    class Builder internal constructor() {
        private var aid: String? = null
        private var token: String? = null
        private var channel: String? = null
        private var dynamicParams: IDynamicParams? = null
        private val monitors = LinkedHashMap<String, Boolean>()

        fun aid(aid: String) = apply { this.aid = aid }
        /**
         * The token is stored in the builder, but build() leaves it out, so the built config
         * carries none, unlike APMInsight, whose built config keeps the token it was given.
         */
        fun token(token: String) = apply { this.token = token }
        fun channel(channel: String) = apply { this.channel = channel }
        fun setDynamicParams(params: IDynamicParams) = apply { dynamicParams = params }
        fun blockDetect(enable: Boolean) = apply { monitors["blockDetect"] = enable }
        fun seriousBlockDetect(enable: Boolean) = apply { monitors["seriousBlockDetect"] = enable }
        fun fpsMonitor(enable: Boolean) = apply { monitors["fpsMonitor"] = enable }
        fun enableWebViewMonitor(enable: Boolean) = apply { monitors["webViewMonitor"] = enable }
        fun memoryMonitor(enable: Boolean) = apply { monitors["memoryMonitor"] = enable }
        fun batteryMonitor(enable: Boolean) = apply { monitors["batteryMonitor"] = enable }
        fun cpuMonitor(enable: Boolean) = apply { monitors["cpuMonitor"] = enable }
        fun diskMonitor(enable: Boolean) = apply { monitors["diskMonitor"] = enable }
        fun trafficMonitor(enable: Boolean) = apply { monitors["trafficMonitor"] = enable }
        fun debugMode(enable: Boolean) = apply { monitors["debugMode"] = enable }
        fun enableLogRecovery(enable: Boolean) = apply { monitors["logRecovery"] = enable }
        fun build() = ApmInsightInitConfig(aid, channel, monitors.toMap(), dynamicParams)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

// Stand-in for APMInsight's com.bytedance.apm.insight.ApmInsight (Volcengine APMInsight is not served): keeps the
// config it was started with; it monitors and uploads nothing.
package com.bytedance.apm.insight

import android.content.Context

class ApmInsight private constructor() {
    @Volatile
    var config: ApmInsightInitConfig? = null
        private set

    fun init(context: Context, config: ApmInsightInitConfig) {
        this.config = config
    }

    companion object {
        private val instance = ApmInsight()

        @JvmStatic
        fun getInstance() = instance
    }
}

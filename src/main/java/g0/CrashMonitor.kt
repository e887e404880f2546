/*
 * Starts crash reporting and the APM Insight monitors, both keyed to the same app id, token and
 * channel. Neither keeps its own user identity: the two dynamic-param classes forward each getter
 * to AppLog at call time, so the reported device and user ids follow whatever AppLog currently
 * holds. AppLogTracker.initWithActivity calls init2 once AppLog has started.
 */
package g0

import cc.dratevia.base.app.ext.channel
import cc.dratevia.base.util.AppLogger
import com.apm.insight.MonitorCrash
import com.apm.insight.log.VLog
import com.bytedance.apm.insight.ApmInsight
import com.bytedance.apm.insight.ApmInsightInitConfig
import com.bytedance.apm.insight.IDynamicParams
import com.bytedance.applog.AppLog
import me.hgj.jetpackmvvm.base.appContext

object CrashMonitor {
    val instance: CrashMonitor get() = this


    fun init2() {
        // Any exception during setup is logged under the tag Volc and does not propagate to the
        // caller.
        try {
            // The crash monitor is created first, so it is already set up if the APM builder below
            // throws.
            createMonitorCrash()
            val apmConfigBuilder =
                ApmInsightInitConfig.builder()
            apmConfigBuilder.aid("YOUR_APM_APP_ID")
            apmConfigBuilder.token("YOUR_APM_TOKEN")
            apmConfigBuilder.blockDetect(true)
            apmConfigBuilder.seriousBlockDetect(true)
            apmConfigBuilder.fpsMonitor(true)
            apmConfigBuilder.enableWebViewMonitor(false)
            apmConfigBuilder.memoryMonitor(true)
            apmConfigBuilder.batteryMonitor(true)
            apmConfigBuilder.cpuMonitor(true)
            apmConfigBuilder.diskMonitor(true)
            apmConfigBuilder.trafficMonitor(true)
            apmConfigBuilder.debugMode(false)
            apmConfigBuilder.channel(channel)
            apmConfigBuilder.enableLogRecovery(true)
            apmConfigBuilder.setDynamicParams(ApmDynamicParams())
            ApmInsight.getInstance()
                .init(appContext, apmConfigBuilder.build())
            VLog.init(appContext, 20)
        } catch (e: Exception) {
            AppLogger.printErrStackTrace("Volc", e, null)
        }
    }

    private fun createMonitorCrash(): MonitorCrash {
        // The version code and name are fixed here rather than read from the package.
        val config = MonitorCrash.Config.app("YOUR_APM_APP_ID")
            .token("YOUR_APM_TOKEN")
            .versionCode(4L)
            .versionName("1.1.1")
            .channel(channel)
            .dynamicParams(CrashDynamicParams())
            .build()
        return MonitorCrash.init(appContext, config)
    }

    class CrashDynamicParams : MonitorCrash.Config.IDynamicParams {
        override fun getDid(): String? {
            return AppLog.getDid()
        }

        /**
         * This returns AppLog's unique user id, while ApmDynamicParams.getUserId returns
         * AppLog.getUserID, so the two monitors can report different user ids.
         */
        override fun getUserId(): String {
            return AppLog.getUserUniqueID()
        }
    }

    class ApmDynamicParams : IDynamicParams() {
        override fun getAbSdkVersion(): String? {
            return AppLog.getAbSdkVersion()
        }

        override fun getDid(): String? {
            return AppLog.getDid()
        }

        override fun getSsid(): String? {
            return AppLog.getSsid()
        }

        override fun getUserId(): String? {
            return AppLog.getUserID()
        }

        override fun getUserUniqueID(): String? {
            return AppLog.getUserUniqueID()
        }
    }
}

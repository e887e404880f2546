/*
 * Wraps the AppLog SDK: init or initWithActivity configures and starts it, and the track methods
 * build events that all pass through sendEvent. Every send is gated on
 * ProjectStorage.isAcceptAgreement. sendEvent replaces AppLog's global header before each
 * onEventV3 call, taking a few fields from params and defaulting the rest. AppLogEventHandler then
 * filters events and stamps a platform property on them.
 */
package g0

import android.app.Activity
import app.callback.Callback
import cc.dratevia.base.app.ext.json
import cc.dratevia.base.app.ext.channel
import cc.dratevia.base.cache.ProjectStorage
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.event.EventPolicy
import com.bytedance.applog.event.IEventHandler
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ValueUtils
import org.json.JSONException
import org.json.JSONObject

object AppLogTracker {
    val instance: AppLogTracker get() = this



    /**
     * Both init paths run this before AppLog.init, so encryption and the event handler are already
     * set when logging starts.
     */
    private fun configureAppLog() {
        AppLog.setEncryptAndCompress(true)
        AppLog.setEventHandler(AppLogEventHandler())
    }

    private fun createInitConfig(): InitConfig {
        val initConfig = InitConfig("YOUR_APPLOG_APP_ID", channel)
        initConfig.setUriConfig(0)
        initConfig.setH5BridgeEnable(false)
        initConfig.setH5CollectEnable(false)
        initConfig.setH5BridgeAllowAll(false)
        initConfig.setH5BridgeAllowlist(listOf("none.com"))
        initConfig.setAutoTrackEnabled(false)
        initConfig.setLogEnable(false)
        initConfig.setAutoTrackFragmentEnabled(false)
        initConfig.setHarmonyEnable(true)

        return initConfig
    }

    // The dev tools are optional, so they are reached by reflection
    private fun setFloatingButtonVisible(visible: Boolean) {
        try {
            val devToolsClass = Class.forName("com.bytedance.applog.devtools.AppLogDevTools")
            val field = devToolsClass.getField("floatingButtonVisible")
            field?.apply {
                isAccessible = true
                set(null, visible)
            }
        } catch (e: Exception) {
        } catch (e: KotlinReflectionNotSupportedError) {
        }
    }

    @JvmStatic
    fun trackClick(event: String, customize: (JSONObject.() -> Unit)? = null) {
        if (!ProjectStorage.isAcceptAgreement) return
        val bu = JSONObject();
        // The caller's lambda fills the properties. For example, put("id", 3) sends {"id":3} as
        // the event body, while the header gets bhv_type click.
        customize?.invoke(bu)
        sendEvent(event, json { put("bhv_type", "click") }, bu)
    }

    @JvmStatic
    fun trackExposure(event: String, customize: (JSONObject.() -> Unit)? = null) {
        if (!ProjectStorage.isAcceptAgreement) return
        val bu = JSONObject();
        customize?.invoke(bu)
        sendEvent(event, json { put("bhv_type", "exposure") }, bu)
    }

    @JvmStatic
    fun trackError(event: String, customize: (JSONObject.() -> Unit)?) {
        if (!ProjectStorage.isAcceptAgreement) return
        val bu = JSONObject();
        customize?.invoke(bu)
        // This is put after customize, so it replaces any hl_type the caller set.
        bu.put("hl_type", "error")
        sendEvent(event, json { put("bhv_type", "exposure") }, bu)
    }

    // params fill the header info, build is sent as the event's properties
    @JvmStatic
    fun sendEvent(
        event: String,
        params: JSONObject? = null,
        build: JSONObject? = null,
    ) {
        if (!ProjectStorage.isAcceptAgreement) return
        val headerInfo = HashMap<String, Any>()
        // The time is in seconds, not milliseconds: 12_345_678 ms becomes 12345.
        headerInfo["bhv_time"] = System.currentTimeMillis() / 1000
        headerInfo["scm"] = "bytedance"
        headerInfo["client_version"] = "1.1.1"
        if (params?.has("trace_id") == true) {
            headerInfo["trace_id"] = params.get("trace_id")
        }

        // Only trace_id, bhv_type, request_id and platform are read from params; any other key in
        // it is ignored.
        headerInfo["bhv_type"] = if (params?.has("bhv_type") == true) {
            params.get("bhv_type")
        } else {
            "exposure"
        }

        headerInfo["request_id"] = if (params?.has("request_id") == true) {
            params.get("request_id")

        } else {

            // Without a caller value, the request id is the current time in milliseconds, so two
            // events sent in the same millisecond share it.
            ValueUtils.toString(System.currentTimeMillis())
        }

        headerInfo["platform"] = if (params?.has("platform") == true) {
            params.get("platform")
        } else {
            "android"
        }


        // The header is global AppLog state, so it is replaced here on every send, just before the
        // event is handed over.
        AppLog.setHeaderInfo(headerInfo)
        AppLog.onEventV3(event, build)
    }

    fun init(optimizeInit: Callback<InitConfig>?) {
        configureAppLog()
        val initConfig = createInitConfig()
        // The caller's callback runs after the defaults, so what it sets overrides them, and it
        // runs before AppLog.init receives the config.
        optimizeInit?.call(initConfig)
        AppLog.init(appContext, initConfig)
        setFloatingButtonVisible(false)
    }

    fun initWithActivity(activity: Activity, optimizeInit: Callback<InitConfig>?) {
        configureAppLog()
        val initConfig = createInitConfig()
        optimizeInit?.call(initConfig)
        AppLog.init(appContext, initConfig, activity)
        // Crash and APM monitoring start only on this path, right after AppLog.init; their dynamic
        // params read IDs from AppLog.
        CrashMonitor.init2()
    }

    fun showDevTools() {
        try {
            val devToolsClass = Class.forName("com.bytedance.applog.devtools.AppLogDevTools")
            val showMethod = devToolsClass.getMethod("show")
            showMethod?.apply {
                isAccessible = true
                invoke(null)
            }
        } catch (e: Exception) {
        } catch (e: KotlinReflectionNotSupportedError) {
        }
    }

    /**
     * Events named xx are rejected. Every other event is accepted, and its properties get platform
     * android unless they already hold a platform key.
     */
    class AppLogEventHandler : IEventHandler {
        override fun onReceive(
            type: Int,
            eventName: String,
            properties: JSONObject
        ): EventPolicy? {
            return if ("xx" == eventName) {
                EventPolicy.DENY
            } else {
                if (!properties.has("platform")) {
                    try {
                        properties.put("platform", "android")
                    } catch (e: JSONException) {
                    }
                }
                EventPolicy.ACCEPT
            }
        }

        override fun acceptType(): Int {
            return Int.MAX_VALUE
        }
    }

}

/*
 * Sets up the JPush SDK and then reports this device to the backend. init turns on debug mode as
 * asked, grants collection consent, turns off third-party wakeup on the "xiaomi" channel and
 * starts the SDK. It then launches an IO coroutine in the app scope that posts the device and
 * registration IDs with the brand and model, and logs the outcome. Errors in that request are only
 * logged.
 */
package cc.dratevia.base.jpush

import android.app.Application
import android.os.Build
import cc.dratevia.base.app.ext.json
import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.app.ext.channel
import cc.dratevia.base.app.ext.jsonToMap
import cc.dratevia.base.util.AppLogger
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object JPushInitializer {
    val instance: JPushInitializer get() = this

    fun init(app: Application, debug: Boolean) {
        JPushInterface.setDebugMode(debug)
        JCollectionAuth.setAuth(me.hgj.jetpackmvvm.base.appContext, true)
        if (channel == "xiaomi") {
            //是否允许被第三方拉起
            JCollectionAuth.enableAutoWakeup(app, false)
        }
        // Consent and wakeup settings are applied before the SDK is started.
        JPushInterface.init(app)

        getAppScope().launch(Dispatchers.IO) {
            try {
                val post = HttpClient.post().url(apiBaseUrl + "api/app/init")
                    .addParams(
                        json {
                            put("device-id", JPushInterface.getUdid(me.hgj.jetpackmvvm.base.appContext))
                            put("registration-id", JPushInterface.getRegistrationID(me.hgj.jetpackmvvm.base.appContext))
                            put("brand", Build.MANUFACTURER)
                            put("model", Build.MODEL)
                        }.jsonToMap()
                    )
                    .build()
                    .execute()
                AppLogger.logMessage("jpush_init response.isSuccessful:${post.isSuccessful}")
                if (post.isSuccessful) {
                    // The body is read only on success, and the raw text is logged.
                    val string = post.body?.string()
                    AppLogger.logMessage("jpush_init str:${string}")
                }
                // Runs on both outcomes, so the response body is closed even when the call failed.
                post.body?.close()
            } catch (e: Exception) {
                AppLogger.printErrStackTrace("jpush_init", e, "")
            }

        }
    }
}

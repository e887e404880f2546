/*
 * Fetches two remote app configurations at startup, after BusinessStartUp has installed the shared
 * app view model. create runs off the main thread, but the main thread waits for it, so both
 * blocking requests finish before startup completes. The type 2 request installs the returned
 * AppConfig into the app view model. The type 11 request compares the H5 version with the stored
 * one and clears the AgentWeb disk cache when they differ. Each request has its own try block, so
 * if the first fails it is logged and the second still runs.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import apiversion.ApiVersionManager
import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.util.AppLogger
import cc.dratevia.matrix.app.config.bean.AppConfig
import cc.dratevia.matrix.tinker.app.appViewModel
import com.blankj.utilcode.util.GsonUtils
import com.just.agentweb.AgentWebConfig
import com.rousetime.android_startup.AndroidStartup
import http.HttpClient
import me.hgj.jetpackmvvm.base.appContext
import org.json.JSONObject
import request.PostRequestBuilder

class BusinessAsyncStartUp : AndroidStartup<Boolean>() {
    override fun dependenciesByName(): List<String>? =
        listOf(BusinessStartUp::class.java.name)

    override fun create(context: Context): Boolean {
        //app配置
        appConfigSync()
        return true
    }

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = true

    private fun appConfigSync() {
        //配置
        try {
            // Both requests post to the same endpoint and differ only in the type parameter. The
            // apiVersion header is looked up through ApiVersionManager, whose provider
            // BusinessStartUp registers.
            val configService = HttpClient.post().url(apiBaseUrl + "api/app/getconfig") as PostRequestBuilder
            val args = HashMap<String, Any>()
            args["apiVersion"] = ApiVersionManager.getVersion("api/app/getconfig")
            val call = configService.addHeaders(args) as PostRequestBuilder

            val configParams = HashMap<String, String>()
            configParams["type"] = "2"

            // use closes the response whether the body is read normally or parsing throws.
            call.addParams(configParams).build().execute().use { response ->
            AppLogger.logMessage("app_config_tab response.isSuccessful:${response.isSuccessful}")
            if (response.isSuccessful) {
                val responseStr = response.body?.string()
                AppLogger.logMessage("app_config_tab str:$responseStr")

                var config: AppConfig? = null
                responseStr?.let {
                    if (it.isNotBlank()) {
                        // getJSONObject throws when the data key is missing; the outer catch logs
                        // it and the current config stays untouched.
                        val dataObj = JSONObject(it).getJSONObject("data").toString()
                        config = GsonUtils.fromJson(dataObj, AppConfig::class.java)
                    }
                }

                AppLogger.logMessage("app_config_tab:" + config?.bottomBarConfigs?.size)
                config?.let {
                    // A config without bottomBarConfigs is discarded, so the view model keeps
                    // whatever it held before.
                    if (it.bottomBarConfigs != null) {
                        appViewModel().appConfig = it
                    }
                }
            }
            }
        } catch (e: Exception) {
            AppLogger.printErrStackTrace("app_config_tab", e, "")
        }
        //h5配置信息
        try {
            val configWebService = HttpClient.post().url(apiBaseUrl + "api/app/getconfig") as PostRequestBuilder
            val args2 = HashMap<String, Any>()
            args2["apiVersion"] = ApiVersionManager.getVersion("api/app/getconfig")

            val call2 = configWebService.addHeaders(args2) as PostRequestBuilder

            val configParams2 = HashMap<String, String>()
            configParams2["type"] = "11"
            call2.addParams(configParams2).build().execute().use { response ->
            AppLogger.logMessage("app_config_web response.isSuccessful:${response.isSuccessful}")
            if (response.isSuccessful) {
                val responseStr = response.body?.string()
                // A null body becomes an empty object, which has no data key, so the version check
                // is skipped.
                val json = JSONObject(responseStr ?: "{}")
                if (json.has("data")) {
                    val webVersion = try {
                        json.optJSONObject("data")?.optJSONObject("h5_info")?.optInt("h5_version", -1) ?: -1
                    } catch (e: Exception) {
                        -1
                    }
                    // Example: stored 3 and server 4 clears the cache and stores 4. If h5_version
                    // is absent the value is -1, so the cache is cleared whenever the stored
                    // version is not -1, but the stored version is kept.
                    if (webVersion != ProjectStorage.instance.webVersion) {
                        AgentWebConfig.clearDiskCache(appContext)
                        if (webVersion != -1) {
                            ProjectStorage.instance.webVersion = webVersion
                        }
                    }
                }
            }
            }
        } catch (e: Exception) {
            AppLogger.printErrStackTrace("app_config_web", e, "")
        }
    }
}

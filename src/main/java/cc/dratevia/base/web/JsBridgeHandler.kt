/*
 * Routes calls from a web page to native actions and builds the JSON reply for each one.
 * handleWebCall reads handlerName and turns the call's "data" field into a params object through
 * normalizeParams. It then passes both to dispatchHandler, whose branches act on the host page,
 * write results into the shared ret object, or hand off to navigateToPage, share or showDialog.
 * Dialog clicks and cancellation report back to the page through callWeb with a wk_dialog_operate
 * message. sendHttpRequest runs separately as a suspend function that performs GET, JSON POST or
 * file POST requests and records the outcome in a caller-supplied object through putResponse.
 * navBackEnabled is process-wide state that a page sets through wk_nav_back_enable.
 */
package cc.dratevia.base.web

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import cc.dratevia.base.R
import cc.dratevia.base.app.ext.json
import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.app.ext.channel
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.isJsonArray
import cc.dratevia.base.app.ext.isJsonObject
import cc.dratevia.base.app.ext.isWechatInstalled
import cc.dratevia.base.app.ext.jsonToMap
import cc.dratevia.base.app.ext.openNotificationSettings
import cc.dratevia.base.app.ext.sendAppBroadcast
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.showLoading
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.debug.DebugAbilityHolder
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.base.wechat.Wechat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import http.HttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import request.GetRequestBuilder
import request.PostRequestBuilder
import hometab.HomeTabRouter
import g0.AppLogTracker
import upgrade.UpgradeSettings
import app.util.anyToJson
import java.io.File

/**
 * JS/原生桥处理器，通过 [BridgeHost] 与当前页面交互。
 */
object JsBridgeHandler {

    @Volatile
    var state = 0

    /** 是否允许返回键，默认 true */
    @Volatile
    var navBackEnabled = true

    /**
     * Handles one web call and always returns ret with code and responseId set. Code 1 means a
     * JSONException was caught, with its message in msg. Code 2 means no branch matched
     * handlerName. Code 0 is filled in when nothing else set a code. Only JSONException is caught
     * here, so any other exception thrown by a branch propagates to the caller.
     */
    fun handleWebCall(
        host: BridgeHost,
        callId: String,
        webCallJsonObject: JSONObject,
        ret: JSONObject,
    ): JSONObject {
        try {
            // A missing handlerName becomes an empty string, which matches no branch in
            // dispatchHandler and so produces code 2.
            val handlerName =
                if (webCallJsonObject.has("handlerName")) webCallJsonObject.optString("handlerName") else ""
            val params = normalizeParams(webCallJsonObject)
            val handled = dispatchHandler(host, callId, handlerName, params, ret)
            if (!handled) {
                ret.put("code", 2)
                ret.put("msg", "handlerName not found")
            }
        } catch (e: JSONException) {
            ret.put("code", 1)
            ret.put("msg", e.message)
            e.printStackTrace()
        }

        // The default is written only when neither a branch nor the catch set a code, so branch
        // codes survive; for example, a failed startActivity in navigateToPage leaves code 3 in
        // the reply.
        if (!ret.has("code")) ret.put("code", 0)
        // The caller's callId is echoed as responseId so the page can pair this reply with its
        // request.
        ret.put("responseId", callId)
        return ret
    }

    /**
     * Returns true for every recognised handlerName, even when the branch does nothing because an
     * expected field is absent; returns false only for unknown names. obj is the normalized
     * params, so an object payload's own keys are read directly, while a scalar or array payload
     * is read from its "data" key.
     */
    @Suppress("NestedBlockDepth", "LongMethod")
    private fun dispatchHandler(
        host: BridgeHost,
        callId: String,
        handlerName: String,
        obj: JSONObject,
        ret: JSONObject,
    ): Boolean {
        when (handlerName) {
            "wk_dialog_dismiss_loading" -> {
                sendCmdEvent("dismissLoading")
            }

            "wk_to_native_page" -> {
                navigateToPage(host, callId, obj, ret)
            }

            "wk_set_landscape" -> {
                // An absent or non-boolean data flag is read as false.
                host.setFullScreen(obj.optBoolean("data", false))
            }

            "wk_close" -> {
                // In the process with this name, the activity is finished only when it is a
                // WebActivity. In any other process the back press goes through the dispatcher, so
                // registered back callbacks still run.
                if (ProcessUtils.getCurrentProcessName() == "cc.iheying.jhs:web") {
                    if (host.activity2 is WebActivity) {
                        host.activity2.finish()
                    }
                } else {
                    host.activity2.onBackPressedDispatcher.onBackPressed()
                }
            }

            "wk_set_title" -> {
                if (obj.has("data")) {
                    // setToolbar takes eight nullable arguments, and each call in this class fills
                    // exactly one of them: title, title color, titleUrl, menu array, background
                    // color, back icon, back icon color, then visibility.
                    host.setToolbar(obj.optString("data"), null, null, null, null, null, null, null)
                }
            }

            "wk_device_info" -> {
                val deviceInfoObj = JSONObject()
                deviceInfoObj.put(
                    "screenSize",
                    JSONArray(arrayOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                )
                deviceInfoObj.put(
                    "appScreenSize",
                    JSONArray(arrayOf(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()))
                )
                deviceInfoObj.put("density", appContext.resources.displayMetrics.density)
                deviceInfoObj.put("fontScale", 1.0)
                // fontScale is reported as the constant 1.0 and is not read from the system
                // configuration.
                deviceInfoObj.put("statusBarHeight", StatusBarUtil.getStatusBarHeight(host.activity2))
                // 是否同意协议
                if (ProjectStorage.instance.isAcceptAgreement) {
                    // The unique device id and push registration id are added only after the
                    // agreement is accepted; before that, these keys are absent from the reply.
                    deviceInfoObj.put("uniqueDeviceId", DeviceUtils.getUniqueDeviceId())
                    deviceInfoObj.put("jPushRegistrationID", JPushInterface.getRegistrationID(appContext))
                }
                deviceInfoObj.put("deviceVersion", DeviceUtils.getSDKVersionName())
                ret.put("data", deviceInfoObj)
            }

            "wk_app_info" -> {
                val appInfo = JSONObject()
                // Every appInfo value is a fixed literal except channel, which comes from the
                // imported extension.
                appInfo.put("applicationId", "cc.iheying.jhs")
                appInfo.put("versionName", "1.1.1")
                appInfo.put("versionCode", 4L)
                appInfo.put("appType", "mall")
                appInfo.put("channel", channel)
                appInfo.put("volcAppId", "YOUR_VOLC_APP_ID")
                appInfo.put("jsApiVersion", 2)
                ret.put("data", appInfo)
            }

            "wk_set_status_bar_style" -> {
                if (obj.has("data")) {
                    val dataObj = obj.optJSONObject("data")

                    // Each key that is present triggers its own setStatusBar call with the other
                    // two arguments null, so a payload holding backgroundColor, isDarkColor and
                    // visible makes three calls in that order. An unparseable color string becomes
                    // null through runCatching instead of throwing.
                    if (dataObj != null && dataObj.has("backgroundColor")) {
                        host.setStatusBar(
                            runCatching { ColorUtils.string2Int(dataObj.optString("backgroundColor")) }.getOrNull(),
                            null,
                            null
                        )
                    }
                    if (dataObj != null && dataObj.has("isDarkColor")) {
                        host.setStatusBar(
                            null,
                            dataObj.optBoolean("isDarkColor", false),
                            null
                        )
                    }
                    if (dataObj != null && dataObj.has("visible")) {
                        host.setStatusBar(
                            null,
                            null,
                            dataObj.optBoolean("visible", true)
                        )
                    }
                }
            }

            "wk_set_nav_style" -> {
                if (obj.has("data")) {
                    val dataObj = obj.optJSONObject("data")
                    // These follow the same pattern as the status bar branch: each key that is
                    // present makes a separate setToolbar call that fills one slot, in the order
                    // backgroundColor, titleColor, titleUrl, backIcon, backIconColor.
                    if (dataObj != null && dataObj.has("backgroundColor")) {
                        host.setToolbar(
                            null,
                            null,
                            null,
                            null,
                            runCatching { ColorUtils.string2Int(dataObj.optString("backgroundColor")) }.getOrNull(),
                            null,
                            null,
                            null
                        )
                    }
                    if (dataObj != null && dataObj.has("titleColor")) {
                        host.setToolbar(
                            null,
                            runCatching { ColorUtils.string2Int(dataObj.optString("titleColor")) }.getOrNull(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                    if (dataObj != null && dataObj.has("titleUrl")) {
                        host.setToolbar(null, null, dataObj.optString("titleUrl"), null, null, null, null, null)
                    }

                    if (dataObj != null && dataObj.has("backIcon")) {
                        host.setToolbar(null, null, null, null, null, dataObj.optString("backIcon"), null, null)
                    }
                    if (dataObj != null && dataObj.has("backIconColor")) {
                        // Unlike the other color keys, an unparseable backIconColor falls back to
                        // the theme's toolbar title color instead of becoming null.
                        val backIconColor = try {
                            ColorUtils.string2Int(dataObj.optString("backIconColor"))
                        } catch (e: Exception) {
                            ThemeUtil.getToolbarTitleColor()
                        }
                        host.setToolbar(null, null, null, null, null, null, backIconColor, null)
                    }
                }
            }

            "wk_nav_back_enable" -> {
                // Read from the top-level "enable" key of the params, not from "data"; when the
                // key is absent, back navigation is allowed.
                navBackEnabled = obj.optBoolean("enable", true)
            }

            "wk_refresh" -> {
                host.refresh()
            }

            "wk_set_nav_menu" -> {
                // A missing data key still counts as handled, so the reply code stays 0.
                if (!obj.has("data")) {
                    return true
                }
                val jsonArray = obj.optJSONArray("data")
                host.setToolbar(null, null, null, jsonArray, null, null, null, null)
            }

            "wk_clear_cache" -> {
                // When data is absent, the cache name "web" is used.
                ProjectStorage.instance.clearCache(obj.optString("data", "web"))
            }

            "wk_set_nav_visible" -> {
                // When data is absent, the toolbar is made visible.
                host.setToolbar(null, null, null, null, null, null, null, obj.optBoolean("data", true))
            }

            "wk_get_user_info" -> {
                ret.put("data", anyToJson(ProjectStorage.instance.user))
            }

            "wk_track" -> {
                val event = obj.optString("event")
                // The page's header object becomes the event header, or a fresh object is used if
                // none is sent. platform is always set to "h5" and overwrites any value the page
                // supplied.
                val dataObj = obj.optJSONObject("header") ?: JSONObject()

                dataObj.put("platform", "h5")

                AppLogTracker.sendEvent(event, dataObj, obj.optJSONObject("data"))
            }

            "wk_toast" -> {
                if (obj.has("text")) {
                    // A type of 0, or no type at all, gives a long toast, and any other integer
                    // gives a short one. A non-numeric type makes getInt throw JSONException,
                    // which handleWebCall reports as code 1.
                    if (obj.has("type") && obj.getInt("type") != 0) {
                        ToastUtils.showShort(obj.optString("text"))
                    } else {
                        ToastUtils.showLong(obj.optString("text"))
                    }
                }
            }

            "wk_share" -> {
                share(host, callId, obj, ret)
            }

            "wk_action" -> {
                when (obj.optString("action")) {
                    "upgradeVersion" -> {
                        // Starts the upgrade when one is available and cancels it otherwise;
                        // canUpgrade tells the page which path was taken.
                        if (UpgradeSettings.hasUpgrade()) {
                            UpgradeSettings.startUpgrade()
                            ret.put("canUpgrade", true)
                        } else {
                            UpgradeSettings.cancelUpgrade()
                            ret.put("canUpgrade", false)
                        }
                    }

                    "checkUpgrade" -> {
                        ret.put("canUpgrade", UpgradeSettings.hasUpgrade())
                    }

                    "logout" -> {
                        sendCmdEvent("logout")
                        // Logout is announced in two ways, as a command event and as an app
                        // broadcast from the host activity.
                        host.activity2.sendAppBroadcast("logout")
                    }

                    "eventsSignShare" -> {
                        // When shareData is missing, the literal text "{}" is logged.
                        val shareObj: Any = obj.optJSONObject("shareData") ?: "{}"
                        DebugAbilityHolder.log(shareObj.toString())
                    }

                    "backHome" -> {
                        // tabIndex defaults to -1 and animBack to false when they are absent.
                        HomeTabRouter.switchTab(obj.optInt("tabIndex", -1), obj.optBoolean("animBack"))
                    }

                    "toCustomerService" -> {
                        val kfUrl = obj.optString("kf_url")
                        val corpId = obj.optString("corp_id")
                        Wechat.openCustomerService(kfUrl, corpId)
                    }

                    "checkPermission" -> {
                        val permission = obj.optString("permission")
                        // Only "notification" is recognised; any other permission name leaves
                        // hasPermission out of the reply.
                        when (permission) {
                            "notification" -> {
                                val providerCompat = NotificationUtils.areNotificationsEnabled()
                                ret.put("hasPermission", providerCompat)

                                // 打开设置页
                                if (!providerCompat && obj.optBoolean("doGrant")) {
                                    // The settings screen opens only when notifications are off
                                    // and doGrant is true; the reply still carries the state read
                                    // before it opened.
                                    openNotificationSettings()
                                }
                            }
                        }
                    }
                }
            }

            "wk_dialog" -> {
                showDialog(host, callId, obj)
            }

            "callback_on_finish" -> {
                if (obj.has("data")) {
                    // Because obj is the normalized params, "data" here is a key inside an object
                    // payload. For example, {"data":{"data":{...},"url":"u"}} sends extras holding
                    // both values. If the page sent a plain string as data, optJSONObject yields
                    // null, and the broadcast goes out with empty extras.
                    val backData = obj.optJSONObject("data")
                    val activity = host.activity2
                    val extras = Bundle()
                    if (backData != null) {
                        extras.putString("data", backData.toString())
                        extras.putString("url", obj.optString("url"))
                    }
                    activity.sendAppBroadcast("webCallback", extras)
                    // The broadcast is sent before the back press, so it is dispatched before the
                    // page starts to close.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                // Unknown names return false, which handleWebCall turns into code 2 and
                // "handlerName not found".
                return false
            }
        }

        return true
    }

    /**
     * The three detail targets navigate through WebNavigator with the host fragment's
     * NavController. Every other target starts an Activity by class name within this app's
     * package.
     */
    private fun navigateToPage(host: BridgeHost, callId: String, obj: JSONObject, ret: JSONObject) {
        val pageTarget = obj.optString("pageTarget")
        if (pageTarget in arrayOf("goods_detail", "order_detail", "shop_detail")) {
            val navController = host.fragment.nav()
            WebNavigator.navigate(navController, pageTarget, obj)
        } else {
            var pageClass = obj.optString("pageClass")
            if (pageClass.isBlank()) {
                // A blank pageClass resolves to MainActivity for every pageTarget, whether "home"
                // or anything else.
                pageClass = when (pageTarget) {
                    "home" -> "cc.dratevia.matrix.main.MainActivity"
                    else -> "cc.dratevia.matrix.main.MainActivity"
                }
            }

            val intent = Intent()
            intent.setClassName(appContext.packageName, pageClass)
            // FLAG_ACTIVITY_NEW_TASK is added only when newTask is explicitly true.
            if (obj.optBoolean("newTask", false)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                host.activity2.startActivity(intent)
            } catch (e: Exception) {
                ret.put("code", 3)
                ret.put("msg", e.message)
            }
        }
    }

    /**
     * Only share_type "mini_program" is handled; any other type leaves ret untouched, so the reply
     * code is 0. The error codes are 10 when the messaging app is not installed, 11 when data is
     * not an object, and 12 when path, page_url, g_id or img is blank. title and desc may be
     * empty.
     */
    private fun share(host: BridgeHost, callId: String, obj: JSONObject, ret: JSONObject) {
        when (obj.optString("share_type")) {
            "mini_program" -> {
                if (!isWechatInstalled()) {
                    ret.put("code", 10)
                    ret.put("msg", "wechat not installed")
                } else {
                    val data = obj.optJSONObject("data")
                    if (data == null) {
                        ret.put("code", 11)
                        ret.put("msg", "data is null")
                        return
                    }
                    val path = data.optString("path")
                    val webUrl = data.optString("page_url")
                    val g_id = data.optString("g_id")
                    val img = data.optString("img")
                    if (path.isBlank() || webUrl.isBlank() || g_id.isBlank() || img.isBlank()) {
                        ret.put("code", 12)
                        ret.put("msg", "params is empty")
                    } else {
                        val activity = host.activity2

                        // A loading indicator is shown before the share starts. The completion
                        // callback hides it and writes code 0 on success or 13 on failure into
                        // ret, together with the returned message.
                        activity.showLoading(appContext.getString(R.string.please_wait))
                        Wechat.shareMiniProgram(
                            activity, path, webUrl, g_id, data.optString("title"),
                            data.optString("desc"), img
                        ) { success, message ->
                            activity.hideLoading()
                            ret.put("code", if (success) 0 else 13)
                            ret.put("msg", message)
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-loading dialog needs a dialogId and is not shown without one. Type 1 is a loading
     * dialog that uses title as its progress message and ignores buttons. A buttons array of 1, 2
     * or 3 entries becomes a confirm button, confirm plus cancel, or a list; any other length
     * shows no buttons.
     */
    private fun showDialog(host: BridgeHost, callId: String, obj: JSONObject) {
        val type = obj.optInt("type", 0)
        val title = obj.optString("title")
        val message = obj.optString("message")
        val isCancelable = obj.optBoolean("cancelable")
        val dialogId = obj.optString("dialogId")
        // For example, type 0 with a blank dialogId returns here, while type 1 with a blank
        // dialogId still builds and shows the dialog.
        if (dialogId.isBlank() && type != 1) {
            return
        }
        // The dialog is bound to the host activity's lifecycle.
        val dialog = CustomDialog(host.activity2).bindLifecycle(host.activity2)
        if (!title.isBlank()) {
            dialog.setTitle(title)
        }
        if (!message.isBlank()) {
            dialog.setContent(message)
        }
        if (type == 1) { // loading类型，直接传 title
            dialog.setProgressMessage(title)
        } else if (obj.has("buttons")) { // 按钮事件
            val buttons = obj.optJSONArray("buttons")
            if (buttons != null && buttons.length() == 1) {
                // Each button entry supplies the label text and a key. On click, the dialog is
                // dismissed first, then the entry's key is reported to the page with action
                // "click".
                dialog.setConfirm(buttons.optJSONObject(0).optString("text"), { v, d ->
                    d.dismiss()
                    val key = buttons.optJSONObject(0).optString("key")
                    dispatchDialogAction(host, key, dialogId, callId, "click")
                })
            } else if (buttons != null && buttons.length() == 2) {
                // With two buttons, the first entry becomes confirm and the second becomes cancel.
                // Both report their own key as a "click", not as a cancel.
                dialog.setConfirm(buttons.optJSONObject(0).optString("text"), { v, d ->
                    d.dismiss()
                    val key = buttons.optJSONObject(0).optString("key")
                    dispatchDialogAction(host, key, dialogId, callId, "click")
                })
                dialog.setCancel(buttons.optJSONObject(1).optString("text"), { v, d ->
                    d.dismiss()
                    val key = buttons.optJSONObject(1).optString("key")
                    dispatchDialogAction(host, key, dialogId, callId, "click")
                })
            } else if (buttons != null && buttons.length() == 3) {
                // With three buttons, the labels and click handlers are matched by array position.
                val texts = arrayOf(
                    buttons.optJSONObject(0).optString("text"),
                    buttons.optJSONObject(1).optString("text"),
                    buttons.optJSONObject(2).optString("text")
                )
                dialog.setListButtons(
                    texts, arrayOf(
                        { v, d ->
                            d.dismiss()
                            val key = buttons.optJSONObject(0).optString("key")
                            dispatchDialogAction(host, key, dialogId, callId, "click")
                        },
                        { v, d ->
                            d.dismiss()
                            val key = buttons.optJSONObject(1).optString("key")
                            dispatchDialogAction(host, key, dialogId, callId, "click")
                        },
                        { v, d ->
                            d.dismiss()
                            val key = buttons.optJSONObject(2).optString("key")
                            dispatchDialogAction(host, key, dialogId, callId, "click")
                        }
                    )
                )
            }
        }
        // The single cancelable flag controls both the back key and outside touches, and it
        // defaults to false when absent.
        dialog.setCancelable2(isCancelable)
        dialog.setCanceledOnTouchOutside2(isCancelable)
        // A cancel, by back key or outside touch when allowed, reports key "cancel" with action
        // "cancel" under the same dialogId and callId.
        dialog.setOnCancelListener { di -> onDialogCancel(host, dialogId, callId, di) }
        dialog.show()
    }

    /**
     * The DialogInterface is not used; only the ids are forwarded.
     */
    private fun onDialogCancel(host: BridgeHost, dialogId: String, callId: String, di: DialogInterface) {
        dispatchDialogAction(host, "cancel", dialogId, callId, "cancel")
    }

    /**
     * Sends a wk_dialog_operate message to the page through callWeb. The message carries the
     * action, the button key, the dialogId and the originating callId, so the page can tell which
     * dialog and which request the event belongs to.
     */
    private fun dispatchDialogAction(
        host: BridgeHost,
        key: String,
        dialogId: String,
        callId: String? = null,
        action: String = "click"
    ) {
        host.callWeb(json {
            put("handlerName", "wk_dialog_operate")
            put("action", action)
            put("key", key)
            put("dialogId", dialogId)
            put("callId", callId)
        })
    }

    /**
     * 处理JS参数。
     */
    fun normalizeParams(webCallJsonObject: JSONObject): JSONObject {
        // The string form of the data value decides the shape of the result. For example, {"a":1}
        // returns that object itself, and [1,2] becomes {"data":[1,2]}. A plain value such as
        // "abc" becomes {"data":"abc"}. An absent data key gives the text "{}", which
        // optJSONObject then turns into an empty object.
        var paramsStr = webCallJsonObject.opt("data") ?: "{}"
        paramsStr = paramsStr.toString()
        return when {
            paramsStr.isJsonObject() -> {
                webCallJsonObject.optJSONObject("data") ?: JSONObject()
            }

            paramsStr.isJsonArray() -> {
                JSONObject().apply {
                    put("data", webCallJsonObject.optJSONArray("data"))
                }
            }

            else -> {
                JSONObject().apply {
                    put("data", paramsStr)
                }
            }
        }
    }

    /**
     * 发送网络请求，结果写入 data。
     */
    suspend fun sendHttpRequest(data: JSONObject, callHttpObj: JSONObject) {
        // An absolute http or https url is used as it is; otherwise it is appended to baseUrl,
        // which defaults to apiBaseUrl. The two parts are joined without adding a separator, so
        // url "user/info" with baseUrl "B" gives "Buser/info". A blank result returns without
        // writing anything. Methods other than get or post, and post types other than json or
        // file, also leave data unchanged.
        val url = callHttpObj.optString("url")
        val baseUrl = callHttpObj.optString("baseUrl", apiBaseUrl)
        val header = callHttpObj.optJSONObject("headers") ?: json { }
        val compositeUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            baseUrl + url
        }
        if (compositeUrl.isBlank()) {
            return
        }
        // The method is compared in lowercase, so "GET" and "get" both match. Any exception while
        // building or executing the request becomes a null response, which putResponse records as
        // an exception.
        if (callHttpObj.optString("method").lowercase() == "get") {
            var response: Response? = null
            try {
                val result = (HttpClient.get().url(compositeUrl) as GetRequestBuilder)
                    .addHeaders(header.jsonToMap())
                    .addParams((callHttpObj.optJSONObject("params") ?: JSONObject()).jsonToMap())
                    .build()

                response = result.execute()
            } catch (e: Exception) {
                response = null
            }

            putResponse(data, response)
        } else if (callHttpObj.optString("method").lowercase() == "post") {
            if (callHttpObj.optString("type") == "json") {
                var response: Response? = null
                try {
                    val result = (HttpClient.post().url(compositeUrl) as PostRequestBuilder)
                        .addHeaders(header.jsonToMap())
                        .addParams((callHttpObj.optJSONObject("params") ?: JSONObject()).jsonToMap())
                        .build()
                    response = result.execute()
                } catch (_: Exception) {
                    response = null
                }
                putResponse(data, response)
            } else if (callHttpObj.optString("type") == "file") {
                // For file uploads, the builder is held in a variable named response and only
                // built later, after every file part is added.
                val response = (HttpClient.post().url(compositeUrl) as PostRequestBuilder)
                    .addHeaders(header.jsonToMap())
                    .addParams((callHttpObj.optJSONObject("params") ?: JSONObject()).jsonToMap())
                val files: JSONArray? = callHttpObj.optJSONArray("files")
                files?.let {
                    for (i in 0 until files.length()) {
                        // Each files entry needs filePath and filesFormKey; the part's file name
                        // is taken from the path. A malformed entry throws JSONException here,
                        // outside any try, so it propagates to the caller of this suspend
                        // function.
                        val item = files.getJSONObject(i)
                        val filePath = item.getString("filePath")
                        response.addFile(
                            item.getString("filesFormKey"),
                            FileUtils.getFileName(filePath),
                            File(filePath)
                        )
                    }
                }
                var result: Response? = null
                try {
                    result = response.build().execute()
                } catch (e: Exception) {
                    result = null
                }
                putResponse(data, result)
            }
        }
    }

    /**
     * On failure, isException is true and the body, status message and HTTP code are stored; for a
     * 404, for example, code becomes 404. For a null result those three values are null, and
     * JSONObject.put with a null value removes the key, so only isException is left. On success,
     * isException is false and the body text is stored. The body is read once through string().
     */
    private fun putResponse(data: JSONObject, result: Response?) {
        if (result == null || !result.isSuccessful) {
            data.put("isException", true)
            data.put("response", result?.body?.string())
            data.put("exception", result?.message)
            data.put("code", result?.code)
        } else {
            data.put("isException", false)
            data.put("response", result.body?.string())
        }
    }

    /**
     * 空实现。
     */
    @Suppress("EmptyFunctionBlock")
    suspend fun placeholder(data: JSONObject, httpCallJson: JSONObject) {
    }
}

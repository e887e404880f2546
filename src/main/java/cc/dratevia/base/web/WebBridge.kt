/*
 * Connects native code and the page through two jsbridge handlers. callWeb sends JSON to the
 * page's nativeCallWeb handler, adding a callId from the shared JsBridgeHandler.state counter when
 * one is missing, and passes any non-null reply to the callback. registerJsBridge installs
 * webCallNative on a web view. Each request must parse as JSON with a non-blank callId, or it is
 * answered {"code":1}. A wk_api_request is answered after an HTTP call on a background thread, and
 * every other handler name is answered synchronously by JsBridgeHandler.handleWebCall.
 */
package cc.dratevia.base.web

import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.util.AppLogger
import com.google.gson.Gson
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

fun BridgeHost.callWeb(json: JSONObject?, fnCallback: ((String) -> Unit)? = null) {
    json?.run {
        if (!has("callId")) {
            // The current counter value becomes the id and the counter then advances, so
            // consecutive calls get ids such as 5, 6 and 7.
            put("callId", JsBridgeHandler.state++)
        }
    }

    // A null json is still sent; Gson serializes it as null.
    bridgeWebView?.callHandler("nativeCallWeb", Gson().toJson(json), object : CallBackFunction {
        override fun onCallBack(data: String?) {
            data ?: return
            fnCallback?.invoke(data)
        }
    })
}


fun BridgeHost.registerJsBridge(bridgeWebView: HlBridgeWebView): HlBridgeWebView {
    bridgeWebView.registerHandler("webCallNative", object : BridgeHandler {
        override fun handler(data: String?, ret: CallBackFunction?) {
            AppLogger.d("webCallNative", data ?: "webCallJson is empty")

            if (data == null) {
                ret?.onCallBack("""{"code":1}""")
                return
            }

            // 捕获异常
            var webCallJson: JSONObject? = null
            try {
                webCallJson = JSONObject(data)
            } catch (e: JSONException) { }

            if (webCallJson == null) {
                ret?.onCallBack("""{"code":1}""")
                return
            }
            // optString turns a numeric callId such as 5 into "5", so numeric ids pass the blank
            // check below.
            val callId = if (webCallJson.has("callId")) webCallJson.optString("callId") else null
            if (callId.isNullOrBlank()) {
                ret?.onCallBack("""{"code":1}""")
                return
            }

            // json to return to web
            val retJson = JSONObject()
            val handlerName = webCallJson.optString("handlerName", "")
            if (handlerName == "wk_api_request") {
                // HTTP is async, handle it separately
                getAppScope().launch(Dispatchers.IO) {
                    val fixedParams = JsBridgeHandler.normalizeParams(webCallJson)
                    JsBridgeHandler.sendHttpRequest(retJson, fixedParams)

                    withContext(Dispatchers.Main) {
                        ret?.onCallBack(retJson.toString())
                    }
                }
            } else {
                // Handle other non-HTTP cases
                if (ret != null) {
                    // This runs only when a callback was supplied, so a non-HTTP call without one
                    // is neither handled nor answered.
                    val result = JsBridgeHandler.handleWebCall(this@registerJsBridge, callId, webCallJson, retJson)
                    ret.onCallBack(result.toString())
                }
            }
        }
    })
    return bridgeWebView
}

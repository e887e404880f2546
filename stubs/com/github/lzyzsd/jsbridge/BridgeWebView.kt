// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): BridgeWebView, BridgeHandler, CallBackFunction.
// Messages are JSON objects {handlerName, data, callbackId} one way and {responseId, responseData} back.
// Native to page: javascript:WebViewJavascriptBridge._handleMessageFromNative(message). Page to native: the page's
// bridge script navigates to yy://__QUEUE_MESSAGE__/, the view asks for the queue with
// javascript:WebViewJavascriptBridge._fetchQueue(), and the page answers with yy://return/_fetchQueue/<JSON array>
// (both URLs reach BridgeWebViewClient.shouldOverrideUrlLoading). The page brings its own bridge script.
package com.github.lzyzsd.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject

fun interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction?)
}

fun interface CallBackFunction {
    fun onCallBack(data: String?)
}

open class BridgeWebView(context: Context) : WebView(context) {
    private val handlers = HashMap<String, BridgeHandler>()
    private val callbacks = HashMap<String, CallBackFunction>()
    /** Messages sent before the first page has finished; they go out in onPageFinished. */
    private var startupMessages: MutableList<JSONObject>? = ArrayList()
    private var uniqueId = 0L

    init {
        settings.javaScriptEnabled = true
        webViewClient = BridgeWebViewClient(this)
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler?) {
        if (handler != null) handlers[handlerName] = handler
    }

    fun callHandler(handlerName: String, data: String?, callBack: CallBackFunction?) {
        val message = JSONObject().put("handlerName", handlerName).put("data", data)
        if (callBack != null) {
            val id = "JAVA_CB_${++uniqueId}_${System.currentTimeMillis()}"
            callbacks[id] = callBack
            message.put("callbackId", id)
        }
        queueMessage(message)
    }

    fun loadUrl(jsUrl: String, returnCallback: CallBackFunction) {
        loadUrl(jsUrl)
        callbacks[jsUrl.substringAfter(JS_PREFIX).substringBefore('(')] = returnCallback
    }

    /** yy://return/<function>/<data>: the page's answer to a javascript: call made with loadUrl(jsUrl, callback). */
    fun handlerReturnData(url: String) {
        val rest = url.removePrefix(RETURN_DATA)
        callbacks.remove(rest.substringBefore('/'))?.onCallBack(rest.substringAfter('/', ""))
    }

    fun flushMessageQueue() {
        loadUrl(JS_PREFIX + "_fetchQueue();", CallBackFunction { receiveMessages(it) })
    }

    internal fun onPageReady() {
        val queued = startupMessages ?: return
        startupMessages = null
        queued.forEach(::dispatchMessage)
    }

    /** The page's queue: replies to native calls, and calls of the registered handlers, each answered by callbackId. */
    private fun receiveMessages(json: String?) {
        val list = runCatching { JSONArray(json) }.getOrNull() ?: return
        for (i in 0 until list.length()) {
            val m = list.optJSONObject(i) ?: continue
            val responseId = m.optString("responseId")
            if (responseId.isNotEmpty()) {
                callbacks.remove(responseId)?.onCallBack(m.text("responseData"))
                continue
            }
            val callbackId = m.optString("callbackId")
            val reply = CallBackFunction { data ->
                if (callbackId.isNotEmpty()) queueMessage(JSONObject().put("responseId", callbackId).put("responseData", data))
            }
            handlers[m.optString("handlerName")]?.handler(m.text("data"), reply)
        }
    }

    private fun JSONObject.text(key: String): String? = opt(key)?.takeIf { it != JSONObject.NULL }?.toString()

    private fun queueMessage(message: JSONObject) {
        startupMessages?.add(message) ?: dispatchMessage(message)
    }

    private fun dispatchMessage(message: JSONObject) {
        val js = JS_PREFIX + "_handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");"
        if (Looper.myLooper() == Looper.getMainLooper()) loadUrl(js) else Handler(Looper.getMainLooper()).post { loadUrl(js) }
    }

    companion object {
        const val SCHEME = "yy://"
        const val RETURN_DATA = "yy://return/"
        private const val JS_PREFIX = "javascript:WebViewJavascriptBridge."
    }
}

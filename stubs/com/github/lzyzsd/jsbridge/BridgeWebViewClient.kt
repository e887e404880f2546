// Stand-in for JsBridge's BridgeWebViewClient (com.github.lzyzsd:jsbridge, not served): takes the bridge's yy://
// URLs and sends the queued messages once a page has finished. See BridgeWebView.kt.
package com.github.lzyzsd.jsbridge

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

open class BridgeWebViewClient(private val webView: BridgeWebView?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val decoded = Uri.decode(url ?: return false)
        return when {
            decoded.startsWith(BridgeWebView.RETURN_DATA) -> true.also { webView?.handlerReturnData(decoded) }
            decoded.startsWith(BridgeWebView.SCHEME) -> true.also { webView?.flushMessageQueue() }
            else -> false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView?.onPageReady()
    }
}

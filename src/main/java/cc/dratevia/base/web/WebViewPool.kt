/*
 * Keeps one lazily created HlBridgeWebView, built on the application context, for reuse, along
 * with the list of URLs that PreloadService loads into it.
 */
package cc.dratevia.base.web

import app.util.runIfEnabled
import cc.dratevia.base.app.ext.baseUrl

object WebViewPool {
    @Volatile
    private var cachedWebView: HlBridgeWebView? = null

    val preloadUrls: MutableList<String>

    // 销毁缓存的 WebView
    fun destroyCachedWebView() {
        cachedWebView?.destroy()
        cachedWebView = null
    }

    // 创建新 WebView 或返回缓存的 WebView
    @Synchronized
    fun obtainWebView(isCreateNew: Boolean = false): HlBridgeWebView {
        // A view made with isCreateNew is not cached, so destroyCachedWebView never reaches it and
        // its caller owns it.
        if (isCreateNew) {
            return HlBridgeWebView(me.hgj.jetpackmvvm.base.appContext)
        }
        // 确保 WebView 已创建
        if (cachedWebView == null) {
            cachedWebView = HlBridgeWebView(me.hgj.jetpackmvvm.base.appContext)
        }
        return cachedWebView!!
    }

    init {
        preloadUrls = mutableListOf (
            baseUrl + "settings",
            )
        // The check-in URL is added after settings only when runIfEnabled runs its block.
        preloadUrls.runIfEnabled {
            preloadUrls.add(baseUrl + "activity/checkin/success")
        }
    }

}

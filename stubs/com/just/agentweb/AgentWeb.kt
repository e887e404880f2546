// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): the builder chain, AgentWeb and its
// loader and lifecycle, with the members the app calls. It wraps the given WebView under a progress indicator,
// puts it in the parent, sets the clients and loads the URL.
package com.just.agentweb

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class AgentWeb internal constructor(val webCreator: WebCreator) {
    val urlLoader = IUrlLoader(webCreator.webView)
    val webLifeCycle = WebLifeCycle(webCreator.webView)

    fun clearWebCache() {
        webCreator.webView.clearCache(true)
        AgentWebConfig.clearDiskCache(webCreator.webView.context)
    }

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    class AgentBuilder internal constructor(private val fragment: Fragment) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var color = 0
        private var heightDp = 0
        private var webViewClient: WebViewClient? = null
        private var chromeClient: WebChromeClient? = null
        private var webView: WebView? = null
        private var securityType = SecurityType.DEFAULT_CHECK

        fun setAgentWebParent(parent: ViewGroup, lp: ViewGroup.LayoutParams) = apply { this.parent = parent; layoutParams = lp }
        fun useDefaultIndicator(color: Int, height: Int) = apply { this.color = color; heightDp = height }
        fun setWebViewClient(client: WebViewClient?) = apply { webViewClient = client }
        fun setWebChromeClient(client: WebChromeClient?) = apply { chromeClient = client }
        /**
         * The security type is stored but nothing here reads it, so both types build the same
         * view; in AgentWeb itself the type sets how strictly the web view is checked.
         */
        fun setSecurityType(type: SecurityType) = apply { securityType = type }
        fun setWebView(webView: WebView?) = apply { this.webView = webView }

        fun createAgentWeb(): PreAgentWeb {
            val context = fragment.requireContext()
            val view = webView ?: WebView(context)
            (view.parent as? ViewGroup)?.removeView(view)
            val indicator = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                progressTintList = ColorStateList.valueOf(color)
                visibility = View.GONE
            }
            val height = (heightDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
            val frame = FrameLayout(context).apply {
                addView(view, FrameLayout.LayoutParams(-1, -1))
                addView(indicator, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
            }
            webViewClient?.let { view.webViewClient = it }
            view.webChromeClient = (chromeClient ?: WebChromeClient()).also { it.indicator = indicator }
            return PreAgentWeb(AgentWeb(WebCreator(view)), parent, frame, layoutParams)
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment)
    }
}

/** The built AgentWeb before its first page: ready() puts the web view in its parent, go() loads a URL. */
class PreAgentWeb internal constructor(
    private val agentWeb: AgentWeb,
    private val parent: ViewGroup?,
    private val frame: View,
    private val layoutParams: ViewGroup.LayoutParams?,
) {
    fun ready() = apply {
        if (frame.parent == null) parent?.addView(frame, layoutParams ?: ViewGroup.LayoutParams(-1, -1))
    }

    fun go(url: String?): AgentWeb {
        ready()
        if (!url.isNullOrEmpty()) agentWeb.urlLoader.loadUrl(url)
        return agentWeb
    }
}

class WebCreator internal constructor(val webView: WebView)

class IUrlLoader internal constructor(private val webView: WebView) {
    fun loadUrl(url: String) = webView.loadUrl(url)
    fun reload() = webView.reload()
}

class WebLifeCycle internal constructor(private val webView: WebView) {
    /**
     * This only resumes or pauses this one view, whereas AgentWeb's lifecycle also calls
     * resumeTimers() and pauseTimers(), which act on the JavaScript timers of every WebView in the
     * process.
     */
    fun onResume() = webView.onResume()
    fun onPause() = webView.onPause()

    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.destroy()
    }
}

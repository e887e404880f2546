// Stand-in for AgentWeb's client bases com.just.agentweb.WebViewClient and WebChromeClient (agentweb-core, not
// served), which the app subclasses. The chrome client moves AgentWeb's progress indicator.
package com.just.agentweb

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

open class WebViewClient : android.webkit.WebViewClient()

open class WebChromeClient : android.webkit.WebChromeClient() {
    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        indicator?.apply {
            progress = newProgress
            visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }
    }
}

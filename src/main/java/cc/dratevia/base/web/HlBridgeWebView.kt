/*
 * A BridgeWebView subclass whose loadUrl catches any exception, prints it and continues, and which
 * can load an error page.
 */
package cc.dratevia.base.web

import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import java.util.concurrent.TimeoutException

class HlBridgeWebView(context: Context) : BridgeWebView(context) {


    /**
     * Volatile, so a write on one thread is seen by reads on other threads; the value starts as
     * null.
     */
    @Volatile
    var webViewHasInit: Boolean? = null
        set

    fun showErrorPage() {
        // This goes through the overridden loadUrl, so a failure here is also swallowed.
        loadUrl("error")
    }

    override fun loadUrl(url: String) {
        try {
            super.loadUrl(url)
        } catch (e: TimeoutException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Declares what a screen hosting a bridge web view must provide: its activity, its fragment and an
 * optional web view, along with calls to dismiss, refresh and change the status bar, toolbar and
 * full-screen mode. Every status bar and toolbar parameter defaults to null, so callers can name
 * only the ones they set.
 */
package cc.dratevia.base.web

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.json.JSONArray
import org.json.JSONException

/**
 * When bridgeWebView is null, callWeb sends nothing.
 */
interface BridgeHost {
    val activity2: AppCompatActivity
    val fragment: Fragment
    fun dismiss()
    fun refresh()
    val bridgeWebView: BridgeWebView?

    fun setStatusBar(color: Int? = null,
                  lightFront: Boolean? = null,
                  applyToWeb: Boolean? = null
    )

    /**
     * Implementations may throw JSONException out of this call, for example while reading entries
     * of the menu array.
     */
    @Throws(JSONException::class)
    fun setToolbar(
            title: String? = null,
            titleHex: Int? = null,
            subtitle: String? = null,
            menu: JSONArray? = null,
            menuHex: Int? = null,
            rightText: String? = null,
            rightHex: Int? = null,
            defaultBack: Boolean? = null
    )

    fun setFullScreen(
            fullscreen: Boolean
    )
}

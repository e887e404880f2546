/*
 * Warms up the shared pooled WebView by loading each preload URL into it, while a started-only
 * service (onBind returns null) runs during the warm-up. startPreload starts the service only when
 * the app is in the foreground and ignores any failure to start it. It then loads the URLs and
 * schedules stopPreload three seconds later on the main looper.
 */
package cc.dratevia.base.web

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import cc.dratevia.base.util.AppLogger

class PreloadService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    companion object PreloadController {
        fun startPreload() {
            val intent = Intent(me.hgj.jetpackmvvm.base.appContext, PreloadService::class.java)
            if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                try {
                    me.hgj.jetpackmvvm.base.appContext.startService(intent)
                } catch (e: Exception) {
                }
            }
            // Each URL is loaded into the same cached WebView from obtainWebView(), one after
            // another in list order.
            for (url in WebViewPool.preloadUrls) {
                WebViewPool.obtainWebView().loadUrl(url)
                AppLogger.logMessage("preload url:$url")
            }
            // The 3000 ms stop runs whether or not the service was started; stopService on a
            // service that isn't running does nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                stopPreload()
            }, 3000)
        }

        fun stopPreload() {
            val intent = Intent(me.hgj.jetpackmvvm.base.appContext, PreloadService::class.java)
            me.hgj.jetpackmvvm.base.appContext.stopService(intent)
        }
    }
}

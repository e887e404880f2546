/*
 * Opens a link with an ACTION_VIEW intent, started from the top activity when there is one and
 * from the application context otherwise; a null or blank URL is ignored.
 */
package cc.dratevia.base.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * 网页/链接打开统一入口
 */
object UrlLauncher {
    fun openUrl(webUrl: String?, isExternal: Boolean = false) {
        webUrl?.run {
            if (isBlank()) return
            val uri = Uri.parse(webUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            // NEW_TASK is required when the application context starts the activity, because that
            // context has no task of its own.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            try {
                topActivity?.startActivity(intent) ?: me.hgj.jetpackmvvm.base.appContext
                    .startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                // If no installed app handles the URI, the error is only printed and nothing
                // opens.
                e.printStackTrace()
            }
        }
    }

}

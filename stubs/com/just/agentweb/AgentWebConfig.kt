// Stand-in for AgentWeb's AgentWebConfig.clearDiskCache and AgentWebCompat.setDataDirectorySuffix
// (agentweb-core, not served).
package com.just.agentweb

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import java.io.File

object AgentWebConfig {
    /** Deletes the WebView disk caches under the app's cache directory. */
    @JvmStatic
    fun clearDiskCache(context: Context) {
        for (name in listOf("WebView", "org.chromium.android_webview")) File(context.cacheDir, name).deleteRecursively()
    }
}

object AgentWebCompat {
    /** A process other than the main one gets its own WebView data directory, named after the process. */
    @JvmStatic
    fun setDataDirectorySuffix(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val process = Application.getProcessName()
        if (process != null && process != context.packageName) WebView.setDataDirectorySuffix(process.substringAfterLast(':'))
    }
}

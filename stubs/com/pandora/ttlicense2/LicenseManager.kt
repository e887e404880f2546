// Stand-in for TTSDK's licence module com.pandora.ttlicense2.LicenseManager (ttsdk-player, Volcengine repository,
// not served). There is no licence and no key here: the check reads the licence the app names and never passes;
// it says why (no licence added, file missing, or not verifiable), and the player turns that into its error event.
package com.pandora.ttlicense2

import android.content.Context
import android.util.Log
import java.io.File

object LicenseManager {
    private const val ASSETS = "assets:///"
    private var logcat = false
    private var context: Context? = null
    private var licenseUri: String? = null

    @JvmStatic
    fun turnOnLogcat(on: Boolean) {
        logcat = on
    }

    @JvmStatic
    fun addLicense(context: Context, uri: String?) {
        this.context = context.applicationContext
        licenseUri = uri
        check()
    }

    /** Returns why the licence does not pass; it never does. */
    @JvmStatic
    fun check(): String {
        val context = context
        val uri = licenseUri
        val reason = when {
            context == null || uri.isNullOrEmpty() -> "no licence added"
            !exists(context, uri) -> "licence file not found: $uri"
            else -> "licence not verified: $uri"
        }
        if (logcat) Log.e("TTLicense", reason)
        return reason
    }

    private fun exists(context: Context, uri: String) = if (uri.startsWith(ASSETS)) {
        runCatching { context.assets.open(uri.removePrefix(ASSETS)).close() }.isSuccess
    } else File(uri.removePrefix("file://")).isFile
}

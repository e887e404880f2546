// Stand-in for playerkit's VolcPlayerInit and its AppInfo (VEVodDemo-android playerkit, source only, not served):
// init hands the app's licence to TTSDK's LicenseManager, as the player's TTSDK set-up does.
package com.bytedance.playerkit.player.volcengine

import android.content.Context
import com.pandora.ttlicense2.LicenseManager

object VolcPlayerInit {
    @JvmStatic
    fun init(context: Context, appInfo: AppInfo) {
        // Only the licence URI is used here. The app id, name, region, channel and version stay in
        // AppInfo unused, whereas playerkit's init also hands them to TTSDK's set-up.
        LicenseManager.addLicense(context, appInfo.licenseUri)
    }

    class AppInfo private constructor(
        val appId: String?, val appName: String?, val appRegion: String?,
        val appChannel: String?, val appVersion: String?, val licenseUri: String?,
    ) {
        class Builder {
            private var appId: String? = null
            private var appName: String? = null
            private var appRegion: String? = null
            private var appChannel: String? = null
            private var appVersion: String? = null
            private var licenseUri: String? = null

            fun setAppId(appId: String) = apply { this.appId = appId }
            fun setAppName(appName: String) = apply { this.appName = appName }
            fun setAppRegion(appRegion: String) = apply { this.appRegion = appRegion }
            fun setAppChannel(appChannel: String) = apply { this.appChannel = appChannel }
            fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
            fun setLicenseUri(licenseUri: String) = apply { this.licenseUri = licenseUri }
            fun build() = AppInfo(appId, appName, appRegion, appChannel, appVersion, licenseUri)
        }
    }
}

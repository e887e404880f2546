// Stand-in for TTSDK's com.pandora.common.env.config.Config and VodConfig with their builders (ttsdk-player,
// Volcengine repository, not served): plain holders of the values the app sets.
package com.pandora.common.env.config

import android.content.Context

class Config private constructor(builder: Builder) {
    val applicationContext: Context = builder.context!!
    val appId = builder.appId
    val appName = builder.appName
    val appVersion = builder.appVersion
    val appChannel = builder.appChannel
    val licenseUri = builder.licenseUri
    val vodConfig = builder.vodConfig

    class Builder {
        internal var context: Context? = null
        internal var appId: String? = null
        internal var appName: String? = null
        internal var appVersion: String? = null
        internal var appChannel: String? = null
        internal var licenseUri: String? = null
        internal var vodConfig: VodConfig? = null

        fun setApplicationContext(context: Context) = apply { this.context = context.applicationContext }
        fun setAppID(appId: String) = apply { this.appId = appId }
        fun setAppName(appName: String) = apply { this.appName = appName }
        fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun setAppChannel(appChannel: String) = apply { this.appChannel = appChannel }
        fun setLicenseUri(licenseUri: String) = apply { this.licenseUri = licenseUri }
        fun setVodConfig(vodConfig: VodConfig) = apply { this.vodConfig = vodConfig }
        fun build() = Config(this)
    }
}

class VodConfig private constructor(val cacheDirPath: String?, val maxCacheSize: Int) {
    class Builder(context: Context) {
        private var cacheDirPath: String? = null
        private var maxCacheSize = 0

        fun setCacheDirPath(path: String) = apply { cacheDirPath = path }
        fun setMaxCacheSize(size: Int) = apply { maxCacheSize = size }
        fun build() = VodConfig(cacheDirPath, maxCacheSize)
    }
}

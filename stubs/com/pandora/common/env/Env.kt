// Stand-in for TTSDK's com.pandora.common.env.Env (ttsdk-player, Volcengine repository, not served): keeps the
// SDK's config and hands its licence to LicenseManager, which checks it at init and before each play.
package com.pandora.common.env

import com.pandora.common.env.config.Config
import com.pandora.ttlicense2.LicenseManager

object Env {
    @JvmStatic
    var config: Config? = null
        private set

    @JvmStatic
    fun init(config: Config) {
        this.config = config
        LicenseManager.addLicense(config.applicationContext, config.licenseUri)
    }
}

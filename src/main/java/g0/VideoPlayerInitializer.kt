/*
 * Sets up the video engine in order: log switches, a disk cache, the engine environment, then the
 * scene kit settings and the player kit. Env.init and VolcPlayerInit.init each get the same app
 * id, name, version, channel and license asset, and the two builders repeat those values
 * separately.
 */
package g0

import app.util.isEnabledByDefault
import app.util.isSupported
import cc.dratevia.base.app.ext.channel
import com.bytedance.playerkit.player.volcengine.VolcPlayerInit
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.pandora.common.env.Env
import com.pandora.common.env.config.Config
import com.pandora.common.env.config.VodConfig
import com.pandora.ttlicense2.LicenseManager
import com.pandora.ttlicense2.utils.L
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import me.hgj.jetpackmvvm.base.appContext
import java.io.File

object VideoPlayerInitializer {
    val instance: VideoPlayerInitializer get() = this

    fun init() {
        // Engine and media-loader logging take 1 as the second argument when isEnabledByDefault()
        // is false, while license logcat below is on only when it is true.
        TTVideoEngineLog.turnOn(
            1, if (!isEnabledByDefault()) {
                1
            } else {
                0
            }
        )
        AVMDLLog.turnOn(
            1, if (!isEnabledByDefault()) {
                1
            } else {
                0
            }
        )
        LicenseManager.turnOnLogcat(isEnabledByDefault())
        // SDK 初始化及配置
        val dir = File(appContext.cacheDir, "video_cache")
        // The directory is made before its path goes into VodConfig; mkdirs also creates any
        // missing parents.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The cache path and a cap of 300 * 1024 * 1024 = 314,572,800 bytes, well within Int
        // range, go into the VodConfig passed to Env.
        val proxyBuilder: VodConfig.Builder = VodConfig.Builder(appContext)
            .setCacheDirPath(dir.absolutePath)
            .setMaxCacheSize(300 * 1024 * 1024) // 300MB 缓存上限

        val initializer = Config.Builder()
            .setApplicationContext(appContext)
            .setAppID("YOUR_VOD_APP_ID")
            .setAppName("YOUR_VOD_APP_NAME")
            .setAppVersion("1.1.1")
            .setAppChannel(channel)
            // release 的主动授权文件
            .setLicenseUri("assets:///volc_vod_license/license_release.lic")
            .setVodConfig(proxyBuilder.build())
            .build()
        Env.init(initializer)
        // Library logging follows isSupported, not isEnabledByDefault.
        L.ENABLE_LOG = !isSupported()
        VideoSettings.init(appContext)
        val volcVodPlayer: VolcPlayerInit.AppInfo = VolcPlayerInit.AppInfo.Builder()
            .setAppId("YOUR_VOD_APP_ID")
            .setAppName("YOUR_VOD_APP_NAME")
            .setAppRegion("china")
            .setAppChannel(channel).setAppVersion("1.1.1")
            .setLicenseUri("assets:///volc_vod_license/license_release.lic")
            .build()
        VolcPlayerInit.init(appContext, volcVodPlayer)
    }
}

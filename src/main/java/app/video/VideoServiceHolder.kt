package app.video

import cc.dratevia.base.app.ext.getApiBaseUrl
import network.ServiceLocator

object VideoServiceHolder {
    @JvmStatic
    val service: VideoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val baseUrl = getApiBaseUrl()
        ServiceLocator.instance.create(VideoApi::class.java, baseUrl)
    }
}

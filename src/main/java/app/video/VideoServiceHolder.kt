/*
 * Builds one shared VideoApi on first access under a lock, fixing apiBaseUrl then.
 */
package app.video

import cc.dratevia.base.app.ext.apiBaseUrl
import network.ServiceLocator

object VideoServiceHolder {
    @JvmStatic
    val service: VideoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val baseUrl = apiBaseUrl
        ServiceLocator.create(VideoApi::class.java, baseUrl)
    }
}

package app.api

import cc.dratevia.base.app.ext.apiBaseUrl
import network.ServiceLocator

/**
 * 内容接口提供类
 */
internal object ContentApiProvider {

    /**
     * SYNCHRONIZED lets only one thread build the instance. apiBaseUrl is read on first access
     * only, so a later change is not picked up.
     */
    private val apiHolder: ContentApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.create(ContentApi::class.java, apiBaseUrl)
    }

    fun getApi() = apiHolder
}

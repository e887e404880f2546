package app.api

import cc.dratevia.base.app.ext.getApiBaseUrl
import network.ServiceLocator

/**
 * 内容接口提供类
 */
internal object ContentApiProvider {

    /**
     * SYNCHRONIZED lets only one thread build the instance. getApiBaseUrl is read on first access
     * only, so a later change is not picked up.
     */
    private val apiHolder: ContentApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.getInstance().create(ContentApi::class.java, getApiBaseUrl())
    }

    fun getApi() = apiHolder
}

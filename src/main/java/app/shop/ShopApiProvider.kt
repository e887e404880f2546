package app.shop

import cc.dratevia.base.app.ext.getApiBaseUrl
import network.ServiceLocator

/**
 * Holds a single ShopApi bound to the base URL read at first use.
 */
internal object ShopApiProvider {

    /**
     * SYNCHRONIZED builds the instance once, even under concurrent first calls.
     */
    private val apiHolder: ShopApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.getInstance()
            .create(ShopApi::class.java, getApiBaseUrl())
    }

    fun getShopApi() = apiHolder
}

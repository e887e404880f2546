/*
 * Builds the ShopApi service once, on the first getShopApi call and under a lock, using apiBaseUrl
 * as read at that moment.
 */
package app.shop

import cc.dratevia.base.app.ext.apiBaseUrl
import network.ServiceLocator

internal object ShopApiProvider {

    private val apiHolder: ShopApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator
            .create(ShopApi::class.java, apiBaseUrl)
    }

    fun getShopApi() = apiHolder
}

/*
 * Creates the red packet service once, under a lock, on first access and returns that same
 * instance afterwards.
 */
package data.redpacket

import cc.dratevia.base.app.ext.apiBaseUrl
import network.ServiceLocator
import kotlin.LazyThreadSafetyMode

private val serviceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ServiceLocator.create(RedPacketApi::class.java, apiBaseUrl)
}

fun getRedPacketApi() = serviceLazy

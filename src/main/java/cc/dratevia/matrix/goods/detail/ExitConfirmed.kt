/*
 * Handles the wait-pay dialog's answer: true places the order, false removes the back callback and
 * replays back. Either way, the showing count rises.
 */
package cc.dratevia.matrix.goods.detail

import app.storage.RedPacketCache

class ExitConfirmed(private val fragment: GoodsDetailFragment, private val callback: BackPressedCallback) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.actions.placeOrder()
        } else {
            callback.remove()
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
        RedPacketCache.incrementRetainPayDialogShowTimes()
    }
}

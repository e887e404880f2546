/*
 * Intercepts back presses on the goods detail screen. When the order section has been reached, it
 * may show a wait-pay retention dialog instead of leaving. Otherwise it steps aside and replays
 * the back press. isPendingOrder and selectedId are written by GoodsDetailScrollListener, and
 * ExitConfirmed handles the dialog's answer.
 */
package cc.dratevia.matrix.goods.detail

import androidx.activity.OnBackPressedCallback
import cc.dratevia.matrix.me.bean.OrderTipsWaitPay
import orderpay.OrderWaitPayDialog
import app.storage.RedPacketCache

class BackPressedCallback(private val fragment: GoodsDetailFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val isPendingOrder = fragment.isPendingOrder
        val selectedId = fragment.selectedId
        val now = System.currentTimeMillis()
        // Offer the wait-pay dialog once the order section has been shown for more than five seconds
        if (isPendingOrder && selectedId != 0L && now - selectedId > 5000) {
            val address = fragment.mViewModel.address.value
            // The dialog needs a complete address and fewer than five earlier showings.
            // ExitConfirmed raises that count after each answer.
            if (address != null && address.isComplete() && RedPacketCache.getRetainPayDialogShowTimes() < 5) {
                fragment.mViewModel.goodsDetailState.value?.data?.let { detail ->
                    OrderWaitPayDialog.showRevokeDialog(
                        (OrderTipsWaitPay(detail.id, detail.goodsImage, detail.title, fragment.mViewModel.totalPrice)),
                        ExitConfirmed(fragment, this)
                    )
                    // Returning keeps this callback registered, so the next back press is checked
                    // again unless ExitConfirmed removes it.
                    return
                }
            }
        }
        // Removing the callback first stops the re-dispatched back press from coming straight back
        // into this handler.
        remove()
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

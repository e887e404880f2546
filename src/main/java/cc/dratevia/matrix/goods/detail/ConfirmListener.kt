/*
 * Handles button clicks from the goods-detail footer bottom sheet. The pay-now id asks the
 * fragment's actions to place an order, and every click, whatever its id, then dismisses the
 * dialog.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.base.dialog.HlBottomSheetDialog
import cc.dratevia.matrix.databinding.GoodsDetailFooterBinding

internal class ConfirmListener(
    private val binding: GoodsDetailFooterBinding,
    private val fragment: GoodsDetailFragment,
) : (HlBottomSheetDialog, Int) -> Unit {
    private fun onConfirmClick(dialog: HlBottomSheetDialog, id: Int) {
        when (id) {
            binding.btnPayNow.id -> {
                fragment.actions.placeOrder()
            }
        }
        dialog.dismiss()
    }

    override fun invoke(bottomSheet: HlBottomSheetDialog, id: Int) {
        onConfirmClick(bottomSheet, id)
    }
}

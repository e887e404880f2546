/*
 * Opens the discount dialog for one UseDiscount. DoneDismissListener closes the dialog, and a
 * fresh DiscountChangeListener writes entered values back through the fragment's view model.
 */
package cc.dratevia.matrix.goods.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cc.dratevia.matrix.goods.detail.viewmodel.UseDiscount
import dialogs.DiscountDialogs

internal class DiscountDialogLauncher(
    private val activity: FragmentActivity,
    private val fragment: GoodsDetailFragment,
) : (Int, UseDiscount) -> Unit {
    private fun showDiscountDialog(id: Int, item: UseDiscount) {
        DiscountDialogs.run {
            show(
                activity as AppCompatActivity,
                fragment.mViewModel,
                item,
                DoneDismissListener,
                DiscountChangeListener(fragment)
            )
        }
    }

    override fun invoke(id: Int, discount: UseDiscount) {
        showDiscountDialog(id, discount)
    }
}

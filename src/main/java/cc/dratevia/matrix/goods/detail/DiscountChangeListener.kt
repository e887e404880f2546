/*
 * Writes a value entered in a discount dialog back into the goods-detail view model's useDiscounts
 * list.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel
import cc.dratevia.matrix.goods.detail.viewmodel.UseDiscount

internal class DiscountChangeListener(private val fragment: GoodsDetailFragment) : (Int, UseDiscount, Float) -> Unit {
    private fun updateDiscountValue(type: Int,discount: UseDiscount, inputValue: Float) {
        with(fragment.mViewModel as GoodsDetailViewModel) {
            // A new list holding the same UseDiscount objects is assigned, so every entry whose
            // type matches has its useValue set in place. A null list stays null.
            useDiscounts.value = useDiscounts.value?.let {
                ArrayList(it)
            }?.apply {
                this.onEach {
                    if (it.type == discount.type) {
                        it.useValue = inputValue
                    }
                }
            }
        }
    }

    override fun invoke(type: Int,discount: UseDiscount, inputValue: Float) {
        updateDiscountValue(type,discount, inputValue)
    }
}

/*
 * Builds a GoodsDetailViewModel directly from a Gson-parsed GoodsDetail, with no backend involved.
 * The detail has two SKUs: price 3 with a red packet of 2, and price 30 with 6. It also has a
 * cash-back limit of 5 and one red-packet discount worth the given balance. The tests change the
 * SKU, the quantity and a discount's use value, then read usedDiscount and totalPrice.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.matrix.goods.bean.GoodsDetail
import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.DetailUiState

/** The order form's sums: the red packet usable on the chosen SKU, and the cash-back with its lower limit. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailViewModelTest {
    private fun vm(balance: Float) = GoodsDetailViewModel().apply {
        goodsDetailState.value = DetailUiState(true, Gson().fromJson("""{"id":1,"balance":$balance,"revoke_redpacket_limit":5,
            "sku_list":[{"id":11,"price":3,"red_packet":2,"attr_k":"0"},{"id":12,"price":30,"red_packet":6,"attr_k":"1"}],
            "discount_list":[{"id":1,"type":1,"name":"红包","value":$balance}]}""", GoodsDetail::class.java))
        // The single key's first value selects the first SKU; resetDiscount(true) then applies the
        // discount to the state set above.
        skuIndexes.value = arrayOf(0)
        quantity.value = 1
        resetDiscount(true)
    }

    @Test
    fun theRedPacketCoversAtMostThePriceAndFollowsTheQuantityUnlessTurnedOff() {
        val vm = vm(5f)
        // A balance of 5 on one piece priced 3 is capped at the price: 3.
        assertEquals(3f, vm.usedDiscount)
        vm.quantity.value = 2
        vm.resetDiscount()
        // Two pieces cost 6, so the whole balance of 5 fits.
        assertEquals(5f, vm.usedDiscount)
        vm.useDiscounts.value!![0].useValue = 0f
        vm.skuIndexes.value = arrayOf(1)
        vm.resetDiscount()
        // A use value set to 0 stays 0 through the reset, even on the dearer SKU.
        assertEquals(0f, vm.usedDiscount)
    }

    @Test
    fun cashBackBelowTheLimitIsNone() {
        val vm = vm(0f)
        assertEquals(0f, vm.totalPrice)      // 2 yuan, under the limit of 5
        vm.quantity.value = 3
        // Three pieces at a packet of 2 give 6, which is not under the limit of 5.
        assertEquals(6f, vm.totalPrice)
        vm.skuIndexes.value = arrayOf(1)
        // The dearer SKU's packet of 6 times 3 pieces gives 18.
        assertEquals(18f, vm.totalPrice)
    }
}

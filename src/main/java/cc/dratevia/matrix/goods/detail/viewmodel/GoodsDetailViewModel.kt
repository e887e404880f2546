/*
 * Holds the state of a goods detail and purchase screen and derives prices and red packet limits
 * from it. loadGoodsDetail fills the detail, picture and address LiveData and then rebuilds the
 * discount list. The price getters read skuIndexes, quantity and the loaded detail each time they
 * are called, and nothing is cached. maxDiscountValue depends on selectedPrice, so resetDiscount
 * should run again after the spec or the quantity changes to re-cap the type-1 discount.
 */
package cc.dratevia.matrix.goods.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.matrix.address.bean.Address
import cc.dratevia.matrix.goods.bean.GoodsDetail
import cc.dratevia.matrix.goods.bean.GoodsDetailPic
import cc.dratevia.matrix.goods.bean.Sku
import cc.dratevia.matrix.goods.viewmodel.GoodsListViewModel
import cc.dratevia.matrix.order.bean.Order
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.util.ValueUtils
import api.apiService
import state.DetailUiState
import state.ListUiState
import java.math.BigDecimal

open class GoodsDetailViewModel : GoodsListViewModel() {

    /**
     * 选中的规格，每个元素表示对应下标的值
     */
    val skuIndexes = MutableLiveData<Array<Int>>()
    /**
     * 购买数量
     */
    val quantity = MutableLiveData<Int>()
    /**
     * 订单
     */
    val order = MutableLiveData<Order>()
    /**
     * 收货地址
     */
    val address = MutableLiveData<Address?>()
    /**
     * 使用的优惠券和优惠叠
     */
    val useDiscounts = MutableLiveData<ArrayList<UseDiscount>>()

    /**
     * 商品详情的状态
     */
    val goodsDetailState = MutableLiveData<DetailUiState<GoodsDetail>>()

    /**
     * 商品详情页面图片状态
     */
    val goodsDetailPics = MutableLiveData<ListUiState<GoodsDetailPic>>()

    /**
     * 最大可用券值
     */
    val maxDiscountValue: Float
        get() {
            // Takes the smaller of selectedPrice and redPacketAmount, and a missing amount counts
            // as 0: price 30 with amount 20 gives 20, and price 10 gives 10.
            return this.selectedPrice.takeIf { !(it > (this.goodsDetailState.value?.data?.redPacketAmount ?: 0f)) } ?: this.goodsDetailState.value?.data?.redPacketAmount ?: 0f
        }

    /**
     * 已使用红包金额
     */
    val usedDiscount: Float
        get() {
            // Only type-1 entries count, and the last one in the list wins; a null list gives 0.
            return this.useDiscounts.value?.run {
                var usedDiscount = 0f
                forEach {
                    if (it.type == 1) {
                        usedDiscount = it.useValue
                    }
                }
                return usedDiscount
            } ?: 0f
        }

    /**
     * 按数量计算的总价，低于限额时为0
     */
    val totalPrice: Float
        get() {
            return this.unitMarketPrice.let {
                val revokeLimitFee = this.goodsDetailState.value?.data?.revokeRedPacketLimit ?: 0f
                // Converting through strings keeps the multiply free of float binary noise: 9.9 ×
                // 3 gives 29.7, and with revokeRedPacketLimit 50 the result drops to 0.
                val fee = (BigDecimal(it.toString())*BigDecimal(this.quantity.value?: 1)).toFloat()
                if (fee < revokeLimitFee) 0f else fee
            }
        }

    /**
     * 当前选中的Sku
     */
    val selectedSku: Sku?
        get() {
            val goodsDetail = this.goodsDetailState.value?.data ?: return null
            val skuIndexes = this.skuIndexes.value ?: return null
            if (skuIndexes.isEmpty()) return null
            val skuList = goodsDetail.skuList
            if (skuList.isNullOrEmpty()) return null

            // The segment count of the first sku key, for example "0-2" gives 2, must equal the
            // number of selected indexes, or no sku is returned.
            val s = skuList[0]?.key?.split("-")?.size ?: -1
            if (skuIndexes.size != s) return null
            val skuKey = this.skuKey
            return skuList.firstOrNull { it.key == skuKey }
        }

    /**
     * 选中的skuKey
     */
    val skuKey: String
        get() {
            // Throws if skuIndexes has no value yet; [0, 2] becomes "0-2".
            return this.skuIndexes.value!!.joinToString("-")
        }

    /**
     * 选中后的价格
     */
    val selectedPrice: Float
        get() {
            return this.unitPrice.run {
                BigDecimal(this.toString()).multiply(BigDecimal(this@GoodsDetailViewModel.quantity.value?: 1)).toFloat()
            }
        }

    /**
     * 단가
     */
    val unitPrice: Float
        get() {
            return (this.selectedSku?.price ?: 0f)
        }

    val unitMarketPrice: Float
        get() {
            return (this.selectedSku?.revokeRedPacket ?: 0f)
        }

    fun loadGoodsDetail(id: Long) {
        request({
            apiService.getGoodsDetail(id)
        }, {
            // The detail must be set before resetDiscount, because maxDiscountValue reads
            // redPacketAmount from it.
            this.goodsDetailState.value = DetailUiState(true, it)
            this.address.value = it.address ?: Address()
            this.resetDiscount(true)

            // isEmpty stays false even when the detail has no pictures.
            this.goodsDetailPics.value = ListUiState(true, isRefresh = true, isEmpty = false, listData = it.detailPics?: arrayListOf())
        }, {
            this.goodsDetailState.value = DetailUiState(false, null, it.errorMsg)
            this.goodsDetailPics.value = ListUiState(false, isRefresh = true, isEmpty = false, listData = arrayListOf())
        })
    }

    fun selectSpecValue(specIndex: Int, value: Int): Boolean {
        // Replaces only the segment at specIndex and tests whether a sku with that key exists;
        // skuIndexes itself is not changed, and specIndex must be within the key's segments.
        val newSkuKey = this.skuKey.split("-").toMutableList().apply { this[specIndex] = ValueUtils.toString(value) }.joinToString("-")
        return (this.goodsDetailState.value?.data?.skuList?.firstOrNull { it.key == newSkuKey } != null)
    }

    fun resetDiscount(reset: Boolean = false) {
        var useDiscounts = this.useDiscounts.value
        // On a rebuild, each discount from the detail is copied; type 1 starts at maxDiscountValue
        // and the others start at 0.
        if (useDiscounts.isNullOrEmpty() || reset) {
            useDiscounts = arrayListOf()
            this.goodsDetailState.value?.data?.discountList?.forEach {
                useDiscounts.add(if (it.type == 1) { UseDiscount(this.maxDiscountValue) } else { UseDiscount() }.also { u ->
                    u.id = it.id
                    u.type = it.type
                    u.name = it.name
                    u.value = it.value
                })
            }
            this.useDiscounts.value = useDiscounts
        } else {
            // A shallow copy gives observers a new list, but it holds the same UseDiscount
            // objects, so the edits below also change the previous value.
            useDiscounts = this.useDiscounts.value!!.clone() as ArrayList<UseDiscount>
            useDiscounts.run {
                this.forEach {
                    if (it.type == 1) {
                        // A type-1 discount still in use is re-capped to the current maximum, and
                        // one set to 0 stays 0.
                        it.useValue = if (it.useValue != 0f) {
                            this@GoodsDetailViewModel.maxDiscountValue
                        } else {
                            0f
                        }
                    }
                }
            }
            this.useDiscounts.value = useDiscounts
        }
    }
}

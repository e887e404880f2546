/*
 * Loads one order's detail plus a paged goods list through apiService, merges them into one
 * result, and publishes UI states to two LiveData fields. orderDetail resets paging on refresh and
 * hands orderDetailMerge to request. orderDetailMerge fetches the order only on page 1 but fetches
 * goods on every page. The page counter is shared across calls, so each call's outcome moves where
 * the next one starts.
 */
package cc.dratevia.matrix.order.detail

import androidx.lifecycle.MutableLiveData

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.goods.bean.GoodsList
import cc.dratevia.matrix.order.bean.OrderCreated
import cc.dratevia.matrix.order.bean.OrderEntry

import api.apiService

import state.ListUiState
import state.DetailUiState as UiState

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

open class OrderDetailViewModel : BaseViewModel() {

    val orderCreatedLiveData: MutableLiveData<OrderCreated> = MutableLiveData()

    // 数据
    val goodsLiveData = MutableLiveData<ListUiState<Goods>>()
    val detailLiveData = MutableLiveData<UiState<OrderDetailResult>>()

    // 页数
    private var page = 1

    /**
     * Always builds a response. On pages after the first, the order call is skipped and the
     * result's order stays null.
     */
    private suspend fun orderDetailMerge(id: Long): ApiResponse<OrderDetailResult> {
        val resultOrderDetail: ApiResponse<OrderEntry>? = if (page == 1) {
            apiService.getOrderDetail(id)
        } else {
            null
        }

        val resultGoods: ApiResponse<GoodsList> = apiService.getGoodsList(page)
        // On page 1 the code and message come from the order call, falling back to -1 and an error
        // text when it is null. Later pages use 0 and a fixed end message.
        val code = if (page == 1) resultOrderDetail?.errorCode ?: -1 else 0
        val msg = if (page == 1) resultOrderDetail?.errorMsg ?: "load data error" else "load data end"

        val result = OrderDetailResult()
        if (resultOrderDetail != null) {
            result.order = resultOrderDetail.data
        }

        // Only the goods list is kept, which may be null; the goods call's own error code is not
        // consulted.
        result.goods = resultGoods.data?.list
        return ApiResponse(code, msg, result)
    }

    /**
     * 获取订单
     */
    fun orderDetail(orderId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({ orderDetailMerge(orderId) }, {
            // A null or empty goods list means no more pages.
            val hasMore = it.goods?.isNotEmpty() ?: false
            val firstRefresh = isRefresh && it.order == null
            val noData = isRefresh && it.order == null
            // A non-empty page advances paging; otherwise it steps back, clamped to 1. For
            // example, an empty page 3 gives 2, and an empty page 1 stays 1.
            if (hasMore) {
                page++
            } else {
                page--
                if (page < 1) {
                    page = 1
                }
            }
            // Only a refresh republishes the order detail, so loading more goods leaves it
            // unchanged.
            if (isRefresh) {
                detailLiveData.value = UiState(true, it)
            }
            goodsLiveData.value = ListUiState(
                true, isRefresh = isRefresh, isEmpty = firstRefresh, hasMore = hasMore,
                isFirstEmpty = isRefresh && noData, listData = it.goods ?: ArrayList())
        }, {
            // A failure clears nothing on detail unless refreshing, and the goods state reports
            // failure with no more pages.
            if (isRefresh) {
                detailLiveData.value = UiState(false, null, it.errorMsg)
            }
            goodsLiveData.value = ListUiState(
                false, isRefresh = isRefresh, isEmpty = false, hasMore = false,
                isFirstEmpty = false, listData = arrayListOf())
        })
    }

    /**
     * Mutable holder that orderDetailMerge fills for the success callback.
     */
    class OrderDetailResult {
        var order: OrderEntry? = null
        var goods: ArrayList<Goods>? = null
    }
}

/*
 * Loads an order's payment result together with a paged list of goods and publishes both through
 * two LiveData fields. payResult resets the page counter on refresh and runs payResultMerge
 * through the request helper. On success it moves the page forward or back depending on whether
 * goods came back. On failure a refresh posts a placeholder PayResult built from the caller's
 * order id and status. payResultMerge fetches the pay result only on page 1 and folds both
 * responses into one ApiResponse of PayResultData, with a goods error code taking precedence.
 */
package cc.dratevia.matrix.pay.result.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.pay.bean.PayResult
import api.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.ListUiState

class PayResultViewModel : BaseViewModel() {
    /**
     * Holder that merges both responses so request can hand them to the success callback as a
     * single result.
     */
    class PayResultData {
        var payResult: PayResult? = null

        var goodsList: ArrayList<Goods>? = null
    }

    val payResultLiveData = MutableLiveData<PayResult>()
    val goodsLiveData = MutableLiveData<ListUiState<Goods>>()
    /**
     * Next goods page to fetch; it starts at 1, and a refresh resets it to 1, which also brings
     * back the pay result fetch.
     */
    private var page = 1

    /**
     * Loads the order's pay result (only for the first page) together with one page of goods.
     */
    private suspend fun payResultMerge(orderId: Long): ApiResponse<PayResultData> {
        var payResultRes: ApiResponse<PayResult>? = null
        if (page == 1) {
            payResultRes = apiService.getPayResult(orderId)
        }
        val goodsRes = apiService.getGoodsList(page)
        // Past page 1 the merged code is 0, so only a goods error can fail the call; on page 1 the
        // pay result's code decides, or -1 if that response is null.
        val code = if (page == 1) payResultRes?.errorCode ?: -1 else 0
        val msg = if (page == 1) payResultRes?.errorMsg ?: "load data error" else "load data end"
        val ret = PayResultData()
        ret.payResult = payResultRes?.data
        ret.goodsList = goodsRes.data?.list
        if (goodsRes.errorCode != 0) return ApiResponse(goodsRes.errorCode, goodsRes.errorMsg, ret)
        return ApiResponse(code, msg, ret)
    }

    fun payResult(orderId: Long, orderStatus: Int, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({ payResultMerge(orderId) }, {
            val goods = it.goodsList
            // A non-empty page advances the counter, while an empty one steps it back but never
            // below 1; for example, page 3 returning nothing becomes 2 and page 1 stays 1.
            val hasMore = (goods?.size ?: 0) > 0
            // Emptiness depends only on a refresh lacking a pay result, not on how many goods
            // arrived.
            val isEmpty = isRefresh && it.payResult == null
            if (hasMore) {
                page++
            } else {
                page--
                if (page < 1) {
                    page = 1
                }
            }
            if (isRefresh) {
                payResultLiveData.value = it.payResult
            }
            goodsLiveData.value = ListUiState(
                true,
                "",
                0,
                isRefresh,
                isEmpty,
                hasMore,
                isRefresh && isEmpty,
                goods ?: arrayListOf()
            )

        }, {
            // On failure a refresh still posts a PayResult holding the order id and status passed
            // in, so observers of payResultLiveData always get a value.
            if (isRefresh) {
                val pay = PayResult()
                pay.orderId = orderId
                pay.orderStatus = orderStatus
                payResultLiveData.value = pay
            }
            goodsLiveData.value = ListUiState(
                false,
                "",
                0,
                isRefresh,
                false,
                false,
                false,
                arrayListOf()
            )
        })

    }
}

/*
 * Loads an express order's detail together with one page of goods, merges the two calls into a
 * single response, and publishes the result as UI state through LiveData. expressDetail is the
 * entry point: it resets the private page counter on refresh, runs expressDetailMerge through
 * request, and posts to detailLiveData (refresh only) and goodsLiveData. The page counter persists
 * across calls and changes only on refresh and in the success callback.
 */
package cc.dratevia.matrix.express.detail

import androidx.lifecycle.MutableLiveData
import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.express.bean.ExpressDetail
import cc.dratevia.matrix.goods.bean.Goods
import api.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.DetailUiState
import state.ListUiState

class ExpressDetailViewModel : BaseViewModel() {

    class ExpressDetailData {
        var detail: ExpressDetail? = null
        var goodsList: ArrayList<Goods>? = null
    }

    private var page = 1

    val goodsLiveData = MutableLiveData<ListUiState<Goods>>()
    val detailLiveData = MutableLiveData<DetailUiState<ExpressDetailData>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The detail is fetched only for page 1, while the goods page is fetched every time. On page 1
     * the error code and message come from the detail response, or -1 and a default message if it
     * is absent. On later pages they are 0 with an end message. A non-zero goods error code
     * replaces both.
     */
    private suspend fun expressDetailMerge(orderId: Long): ApiResponse<ExpressDetailData> {
        var detail: ApiResponse<ExpressDetail>? = null
        if (page == 1) {
            detail = apiService.queryExpressDetail(orderId)
        }
        val od = apiService.getGoodsList(page)

        var errorCode = 0
        var errorMsg = ""
        if (page == 1) {
            errorCode = detail?.errorCode ?: -1
            errorMsg = detail?.errorMsg ?: "load data error"
        } else {
            errorMsg = "load data end"
        }
        if (od.errorCode != 0) {
            errorCode = od.errorCode
            errorMsg = od.errorMsg
        }

        val data = ExpressDetailData()
        detail?.run {
            data.detail = this.data
        }
        data.goodsList = od.data?.list

        return ApiResponse(errorCode, errorMsg, data)
    }

    fun expressDetail(orderId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }

        request({
            expressDetailMerge(orderId)
        }, {
            var listSize = it.goodsList?.size ?: 0

            // Emptiness comes from the detail being missing on a refresh, not from the size of the
            // goods list.
            val isEmpty = isRefresh && it.detail == null
            val hasMore = listSize > 0

            // A non-empty page advances the counter, and an empty one steps it back but never
            // below 1. For example, an empty result while page is 3 leaves page at 2.
            if (hasMore) {
                page += 1
            } else {
                page -= 1
                if (page < 1) {
                    page = 1
                }
            }

            if (isRefresh) {
                detailLiveData.value = DetailUiState(isSuccess = true, data = it)
            }
            goodsLiveData.value = ListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                hasMore = hasMore,
                isFirstEmpty = isRefresh && isEmpty,
                listData = it.goodsList ?: arrayListOf(),
            )
        }, {
            // On failure the goods state is sent as an empty list with no more pages, keeping the
            // request's refresh flag.
            if (isRefresh) {
                detailLiveData.value = DetailUiState(isSuccess = false, data = null, errMessage = it.errorMsg)
            }
            goodsLiveData.value = ListUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = false,
                hasMore = false,
                isFirstEmpty = false,
                listData = arrayListOf(),
            )
        })
    }
}

/*
 * Fetches pages of ongoing-event goods from apiService and posts each result to goodsLiveData as a
 * ListUiState. The page field persists between calls and holds the page number that the next
 * request will ask for.
 */
package cc.dratevia.matrix.events.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.matrix.goods.bean.Goods
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import api.apiService
import state.ListUiState

class RequestEventsViewModel: BaseViewModel() {
    var page = 1
    val goodsLiveData = MutableLiveData<ListUiState<Goods>>()
    /**
     * Passing true resets page to 1 before the request, so a refresh always fetches the first
     * page.
     */
    fun requestEvents(isRefresh: Boolean) {
        if (isRefresh) page = 1
        request({ apiService.goodsIngEventsList(page) }, {
            val isLoadMoreHasData = it?.goodsList?.isNotEmpty() ?: false // 是否有数据
            val isNoMoreData = (it?.goodsList?.size ?: 0) <= 0 // 是否没有数据
            // Example: page 1 returns goods, so page becomes 2. If page 2 then comes back empty,
            // page drops back to 1, and it is clamped so it never goes below 1.
            if (isLoadMoreHasData) page++ else {
                page--
                page = if (page < 1) 1 else page
            }
            goodsLiveData.value = ListUiState(
                true,
                isRefresh = isRefresh,
                isFirstEmpty = isNoMoreData && isRefresh,
                hasMore = isLoadMoreHasData,
                isEmpty = isNoMoreData,
                listData = it?.goodsList ?: arrayListOf()
            )
        }, {
            // On failure, page is left unchanged and an empty list is posted along with the error
            // message.
            goodsLiveData.value = ListUiState(
                false,
                it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )

        })
    }
}

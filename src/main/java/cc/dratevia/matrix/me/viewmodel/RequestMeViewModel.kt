/*
 * Loads the profile screen's data one page at a time and spreads it across several LiveData
 * fields. requestMeData picks the page from pageIndex and passes the result to one of two handler
 * objects. The success handler moves pageIndex and posts the goods page. It replaces the header
 * fields only on a refresh. The error handler posts a failed goods state and leaves pageIndex and
 * the header fields as they were.
 */
package cc.dratevia.matrix.me.viewmodel

import androidx.lifecycle.MutableLiveData
import api.apiService
import state.ListUiState
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.me.bean.MeData
import cc.dratevia.matrix.me.bean.MeItem
import cc.dratevia.matrix.me.bean.OrderTipsWaitPay
import cc.dratevia.matrix.order.bean.OrderNum
import cc.dratevia.matrix.partner.bean.Partner
import cc.dratevia.matrix.redpacket.bean.RedPacket
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class RequestMeViewModel : BaseViewModel() {

    val goodsState = MutableLiveData<ListUiState<Goods>>()//分页

    val partners = MutableLiveData<ArrayList<Partner>>()//不分页

    val redPacket = MutableLiveData<RedPacket>()

    val orderNums = MutableLiveData<ArrayList<OrderNum>>()

    val meItems = MutableLiveData<ArrayList<MeItem>>()

    val orderTips = MutableLiveData<OrderTipsWaitPay>()

    /**
     * Next page to request; starts at 1 and is changed only by requestMeData and the success
     * handler.
     */
    var pageIndex = 1

    fun requestMeData(isRefresh: Boolean) {
        // A refresh always restarts from page 1 before the request is built.
        if (isRefresh) pageIndex = 1
        request({
            apiService.requestMeData(pageIndex)
        }, MeDataSuccessHandler(isRefresh, this), MeDataErrorHandler(isRefresh, this))
    }

    /**
     * Implements the function type that request expects, so it can stand in for a lambda; it keeps
     * isRefresh from the call that created it.
     */
    private class MeDataSuccessHandler(
        private val isRefresh: Boolean, private val viewModel: RequestMeViewModel
    ) : (MeData?) -> Unit {
        override fun invoke(p1: MeData?) {
            onMeDataLoaded(p1)
        }

        private fun onMeDataLoaded(meData: MeData?) {
            val isListDataEmpty = (meData?.goodsList?.size ?: 0) <= 0
            // True only for a refresh that returned neither goods nor partners, meaning the whole
            // screen is empty.
            val noOtherData = isListDataEmpty && isRefresh && (meData?.miniProgramPartner?.size ?: 0) <= 0
            // noOtherData already implies an empty list, so this is true exactly when the page
            // brought at least one goods item.
            val isLoadMore = !noOtherData && !isListDataEmpty

            // Example: a refresh on page 1 that returns 10 goods leaves pageIndex at 2; an empty
            // page moves it back by one, never below 1.
            if (isLoadMore) viewModel.pageIndex++
            else {
                viewModel.pageIndex--
                if (viewModel.pageIndex < 1) viewModel.pageIndex = 1
            }
            viewModel.goodsState.value = ListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = noOtherData,
                hasMore = !isListDataEmpty,
                isFirstEmpty = isRefresh && noOtherData,
                listData = meData?.goodsList ?: arrayListOf()
            )

            // Load-more pages change only the goods list; the header fields are replaced, possibly
            // with null, only on refresh.
            if (isRefresh) {
                viewModel.partners.value = meData?.miniProgramPartner
                viewModel.redPacket.value = meData?.redPacket
                viewModel.orderNums.value = meData?.orderNumList
                viewModel.meItems.value = meData?.meItems
                viewModel.orderTips.value = meData?.orderTipsWaitPay
            }
        }
    }

    private class MeDataErrorHandler(
        private val isRefresh: Boolean, private val viewModel: RequestMeViewModel
    ) : (AppException) -> Unit {
        override fun invoke(p1: AppException) {
            onMeDataError(p1)
        }

        /**
         * Posts a failed state with an empty list; pageIndex is untouched, so a retry requests the
         * same page.
         */
        private fun onMeDataError(error: AppException) {
            viewModel.goodsState.value = ListUiState(
                isSuccess = false, errMessage = error.errorMsg, isRefresh = isRefresh, listData = arrayListOf()
            )
        }
    }

}

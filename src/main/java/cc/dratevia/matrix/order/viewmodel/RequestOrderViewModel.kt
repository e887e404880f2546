/*
 * ViewModel that sends order calls to apiService through request, which takes a call block, a
 * success handler and an error handler. One-off actions report back through caller callbacks,
 * passing an empty string on success and the server error message on failure. The order list is
 * loaded page by page and published to a LiveData. pageNum and retryCount are single fields shared
 * by every call, so overlapping list loads or status polls change the same counters.
 */
package cc.dratevia.matrix.order.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.anyToJson
import cc.dratevia.matrix.address.bean.Address
import cc.dratevia.matrix.order.bean.Order
import cc.dratevia.matrix.order.bean.OrderCreated
import api.apiService
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.ListUiState

class RequestOrderViewModel : BaseViewModel() {

    //请求页码
    private var pageNum = 1

    /**
     * Counts status-poll retries. It goes back to 0 once a poll finishes or gives up.
     */
    private var retryCount = 0

    //请求页面数据结果
    private val orderListLiveData = MutableLiveData<ListUiState<Order>>()


    //创建订单
    fun createOrder(
        goodsId: Long,
        quantity: Int,
        skuId: Long,
        address: Address,
        useRedPacket: Float,
        callback: (OrderCreated?, String) -> Unit
    ) {
        request({
            apiService.createOrder(
                goodsId,
                quantity,
                skuId,
                anyToJson(address),
                useRedPacket
            )
        }, {
            callback.invoke(it, "")
        }, {
            callback.invoke(null, it.errorMsg)
        })
    }

    fun pay(orderId: Long, callback: (OrderCreated?, String) -> Unit) {
        request({
            apiService.pay(orderId)
        }, {
            callback.invoke(it, "")
        }, {
            callback.invoke(null, it.errorMsg)
        })
    }

    //轮询订单状态
    fun checkStatusAfterPay(orderId: Long, callback: (Order?, String) -> Unit) {
        request({
            // Each attempt waits 500 ms before querying. A first attempt plus six retries gives at
            // most seven queries, or about 3.5 s of waiting.
            delay(500)
            apiService
                .checkStatusAfterPay(orderId)
        }, {
            // Only status 1 ends polling with the order. Any other status counts as one retry.
            if (it.status == 1) {
                retryCount = 0
                callback.invoke(it, "")
            } else {
                if (retryCount >= 6) {
                    retryCount = 0
                    // A timeout reports null with an empty message, so the caller cannot tell it
                    // apart from a retry limit reached on errors.
                    callback.invoke(null, "")
                } else {
                    checkStatusAfterPay(orderId, callback)
                    retryCount++
                }

            }
        }, {
            // A failed request uses the same retry limit as an unfinished status.
            if (retryCount >= 6) {
                retryCount = 0
                callback.invoke(null, "")
            } else {
                checkStatusAfterPay(orderId, callback)
                retryCount++
            }
        })
    }

    //获取订单列表
    fun orderListData(
        status: Int,
        isRefresh: Boolean
    ) {
        //如果是刷新，我们要重置当前页码
        if (isRefresh) {
            // A refresh starts again from page 1. Other calls continue from the page left by the
            // last result.
            pageNum = 1
        }
        request(
            {
                val orderList = apiService
                    .loadOrderList(pageNum, status)
                orderList
            },
            {
                // A null or empty page counts as the end of the list and sets hasMore to false.
                // For example, after pages 1 and 2 load, pageNum is 3; an empty page 3 sets it
                // back to 2, and it never goes below 1.
                val isSuccess = !it.isNullOrEmpty()
                val isEmpty = it.isNullOrEmpty()
                //请求成功才+1
                if (isSuccess) {
                    pageNum++
                } else {
                    pageNum--
                    if (pageNum < 1) pageNum = 1
                }
                // isSuccess stays true even for an empty page. isFirstEmpty is set only when a
                // refresh returns nothing.
                orderListLiveData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = isSuccess,
                    isFirstEmpty = isRefresh && isEmpty,
                    listData = it ?: arrayListOf()
                )
            },
            {
                // On error pageNum is left unchanged, so the same page is requested next time.
                orderListLiveData.value = ListUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Returns the mutable LiveData itself, not a read-only view.
     */
    fun getOrderListData(): MutableLiveData<ListUiState<Order>> {
        return orderListLiveData
    }


    /**
     * The response body is ignored. Any successful request reports true.
     */
    fun deleteOrder(orderId: Long, callback: (Boolean, String) -> Unit) {
        request({
            apiService.deleteOrder(orderId)
        }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun cancelOrder(orderId: Long, callback: (Boolean, String) -> Unit) {
        request({
            apiService.cancelOrder(orderId)
        }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun expediteDelivery(orderId: Long, callback: (Boolean, String) -> Unit) {
        request({
            apiService.expediteDelivery(orderId)
        }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun confirmReceipt(orderId: Long, callback: (Boolean, String) -> Unit) {
        request({
            apiService.confirmReceipt(orderId)
        }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

}

/*
 * Asks the server whether an order can take a fast refund and reports the result to the callback
 * as a code and a message: 0 when allowed, 1 with the server's message for error code 10063, and 2
 * for any other error code or a failed request.
 */
package cc.dratevia.matrix.aftersale.viewmodel

import androidx.lifecycle.viewModelScope
import api.apiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class RequestAfterSaleViewModel : BaseViewModel() {
    fun canFastRefund(orderId: Long, callback: (Int, String) -> Unit) {
        //检查是否可以快速退款
        viewModelScope.launch {
            val response = try {
                apiService.checkFastRefund(orderId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.invoke(2, e.message ?: e.toString())
                return@launch
            }
            when (response.errorCode) {
                0 -> {
                    callback.invoke(0, "")
                }
                10063 -> {
                    callback.invoke(1, response.errorMsg)
                }
                else -> {
                    callback.invoke(2, response.errorMsg)
                }
            }
        }
    }
}

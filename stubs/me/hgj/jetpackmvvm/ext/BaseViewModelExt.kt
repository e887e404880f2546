// Stand-in for the JetpackMvvm fork (not served): ext.request, the view models' network call: the block runs off
// the main thread; success gets responseData only when the BaseResponse says isSuccess(), else error gets an
// AppException with its code and message; every failure goes to error, mapped by ExceptionHandle. With
// isShowDialog the view model's loading events frame the call.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import kotlin.coroutines.cancellation.CancellationException

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    try {
        // Answered in a later main-loop turn, as a network answer is: a loopback answer can otherwise be back before
        // the page that asked has started and its observers are active.
        val response = try { withContext(Dispatchers.IO) { block() } } finally { yield() }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        if (response.isSuccess()) success(response.responseData)
        else throw AppException(response.responseCode, response.responseMsg)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(ExceptionHandle.handleException(e))
    }
}

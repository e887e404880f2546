// Stand-in for the JetpackMvvm fork (not served): ext.request / ext.requestNoCheck, the view models' network call:
// the block runs off the main thread; request hands responseData to success only when the BaseResponse says
// isSuccess(), else an AppException with its code and message to error; every failure goes to error mapped by
// ExceptionHandle. With isShowDialog the view model's loading events frame the call.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
): Job = requestNoCheck(block, {
    if (it.isSuccess()) success(it.responseData) else throw AppException(it.responseCode, it.responseMsg)
}, error, isShowDialog, loadingMessage)

fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    try {
        val result = withContext(Dispatchers.IO) { block() }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        success(result)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(ExceptionHandle.handleException(e))
    }
}

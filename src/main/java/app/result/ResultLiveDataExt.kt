/*
 * Converts network outcomes into UiState values on a MutableLiveData: a BaseResponse becomes
 * Success with its data, or Error built from its response code and message.
 */
package app.result

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.network.AppException

// T为未经UiState包装的原始数据类型
fun <T> MutableLiveData<UiState<T>>.postResult(result: BaseResponse<T>) {
    // 没有数据返回根据响应码包装异常
    value = if (result.isSuccess()) UiState.ofSuccess(result.responseData) else UiState.ofError(AppException(result.responseCode, result.responseMsg))
}

/**
 * Wraps whatever ExceptionHandle makes of the throwable in Error. The value is assigned
 * synchronously, so both extensions must be called on the main thread.
 */
fun <T> MutableLiveData<UiState<T>>.postError(e: Throwable) {
    //发生异常通过ExceptionHandler处理后包装异常
    value = UiState.ofError(ExceptionHandle.handleException(e))
}

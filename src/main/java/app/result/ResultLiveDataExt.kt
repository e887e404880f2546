package app.result

import androidx.lifecycle.MutableLiveData
import app.network.ApiResult
import app.network.ExceptionHandler
import me.hgj.jetpackmvvm.network.AppException

// T为未经UiState包装的原始数据类型
fun <T> MutableLiveData<UiState<T>>.postResult(result: ApiResult<T>) {
    // 没有数据返回根据响应码包装异常
    value = if (result.isSuccess) UiState.ofSuccess(result.responseData) else UiState.ofError(AppException(result.responseCode, result.responseMsg))
}

/**
 * Sets value rather than postValue, so callers must be on the main thread or LiveData throws.
 */
fun <T> MutableLiveData<UiState<T>>.postError(e: Throwable) {
    //发生异常通过ExceptionHandler处理后包装异常
    value = UiState.ofError(ExceptionHandler.handle(e))
}

/*
 * Models a screen's loading, success or error state for LiveData observers, as filled in by the
 * result extensions.
 */
package app.result

import me.hgj.jetpackmvvm.network.AppException

/**
 * The covariant out T lets Loading and Error, typed UiState<Nothing>, be used wherever a
 * UiState<T> is expected; the factory functions rely on this.
 */
sealed class UiState<out T> {

    // 加载中
    data class Loading(val loadingMessage: String) : UiState<Nothing>()

    // 加载成功
    data class Success<out T>(val data: T) : UiState<T>()

    // 加载失败
    data class Error(val error: AppException) : UiState<Nothing>()

    // 伴生对象，用于创建辅助函数静态方法
    companion object Factory {

        // 正在加载
        fun <T> ofLoading(loadingMessage: String): UiState<T> = Loading(loadingMessage)

        // 加载成功
        fun <T> ofSuccess(data: T): UiState<T> = Success(data)

        // 发生异常
        fun <T> ofError(error: AppException): UiState<T> = Error(error)

    }
}

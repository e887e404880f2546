// Stand-in for the JetpackMvvm fork (not served): network.AppException and network.ExceptionHandle, the error
// that request {} hands to its error callback, with the backend's code or a local code for a failed call.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)

object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003

    /** Maps what a request threw to the AppException its error callback gets. */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(HTTP_ERROR, "网络请求失败(${e.code()})", e)
        is JsonParseException, is JSONException -> AppException(PARSE_ERROR, "数据解析错误", e)
        is IOException -> AppException(NETWORK_ERROR, "网络连接失败，请稍后重试", e)
        else -> AppException(UNKNOWN, e?.message ?: "未知错误", e)
    }
}

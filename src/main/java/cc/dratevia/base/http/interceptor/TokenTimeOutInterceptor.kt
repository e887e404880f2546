/*
 * Watches response bodies for error code 10002. The body is read as a string and parsed as
 * ApiResponse. On that code, a "logout" command event is launched on the main dispatcher in the
 * app scope. The response is returned with a body rebuilt from the same string.
 */
package cc.dratevia.base.http.interceptor

import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.network.ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenTimeOutInterceptor : Interceptor {
    val gson: Gson by lazy { Gson() }
    override fun intercept(chain: Interceptor.Chain): Response {

        var response: Response = chain.proceed(chain.request())
        if (response.body != null && response.body!!.contentType() != null) {
            val mediaType = response.body!!.contentType()
            // string() consumes the original body, so the copy built next is what downstream
            // readers get.
            var content: String = response.body!!.string()
            var newResponseBody: ResponseBody = ResponseBody.create(mediaType, content)
            try {
                val data = gson.fromJson(content, ApiResponse::class.java)
                val errorCode = data.errorCode
                if (errorCode == 10002) {
                    getAppScope().launch(Dispatchers.Main) {
                        sendCmdEvent("logout")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return response.newBuilder().body(newResponseBody).build()
        }
        // Responses without a body or content type pass through unread.
        return response
    }
}

package http

import request.GetRequestBuilder
import request.PostRequestBuilder

/**
 * Raw requests on the app's one OkHttp client (network.ServiceLocator), for calls that read the
 * answer themselves: app config, device report, version check and the web pages' requests.
 */
object HttpClient {
    fun get() = GetRequestBuilder()

    /** A form POST; with files added it goes as multipart. */
    fun post() = PostRequestBuilder()
}

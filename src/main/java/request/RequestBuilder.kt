/*
 * Assembles an OkHttp call on ServiceLocator.okHttpClient from a url, params and headers. Each
 * subclass supplies its own Request.Builder, and build() then lays the stored headers over it.
 * Setters return B, the concrete subclass, so chains keep methods such as addFile. GET puts params
 * in the query string, while POST sends them as a form body, or as a multipart form once any file
 * is added.
 */
package request

import network.ServiceLocator
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Builds one request for http.HttpClient: url, headers and params, then build().execute(). */
@Suppress("UNCHECKED_CAST")
abstract class RequestBuilder<B : RequestBuilder<B>> {
    /**
     * Must hold an absolute http or https URL before build(), because toHttpUrl and
     * Request.Builder.url throw IllegalArgumentException on an empty or relative one.
     */
    protected var url = ""
    private val headers = LinkedHashMap<String, String>()
    /**
     * Values are stored with toString(), so a repeated key overwrites and null becomes the text
     * "null": mapOf("page" to 1, "q" to null) stores "1" and "null".
     */
    protected val params = LinkedHashMap<String, String>()

    fun url(url: String): B = apply { this.url = url } as B

    fun addHeaders(headers: Map<String, Any?>): B = apply { headers.forEach { (k, v) -> this.headers[k] = v.toString() } } as B

    fun addParams(params: Map<String, Any?>): B = apply { params.forEach { (k, v) -> this.params[k] = v.toString() } } as B

    protected abstract fun request(): Request.Builder

    /**
     * header(k, v) replaces any header of the same name that the subclass's builder already set.
     */
    fun build(): Call = ServiceLocator.okHttpClient.newCall(request().apply { headers.forEach { (k, v) -> header(k, v) } }.build())
}

class GetRequestBuilder : RequestBuilder<GetRequestBuilder>() {
    /**
     * Params are appended to any query the url already carries, with each value percent-encoded.
     */
    override fun request(): Request.Builder =
        Request.Builder().url(url.toHttpUrl().newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build())
}

class PostRequestBuilder : RequestBuilder<PostRequestBuilder>() {
    private val files = ArrayList<Triple<String, String, File>>()

    fun addFile(key: String, fileName: String, file: File) = apply { files += Triple(key, fileName, file) }

    override fun request(): Request.Builder = Request.Builder().url(url).post(
        if (files.isEmpty()) FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        else MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Params go in before the file parts, so the parts follow insertion order; a file part
            // carries no media type.
            params.forEach { (k, v) -> addFormDataPart(k, v) }
            files.forEach { (key, name, file) -> addFormDataPart(key, name, file.asRequestBody()) }
        }.build()
    )
}

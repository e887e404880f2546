package network

import apiversion.ApiVersionManager
import cc.dratevia.base.http.interceptor.HeaderInterceptor
import cc.dratevia.base.http.interceptor.TokenTimeOutInterceptor
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's one OkHttp client and the Retrofit services built on it. Every call carries the
 * HeaderInterceptor headers and the apiVersion of its path; TokenTimeOutInterceptor turns a 10002
 * answer into the logout event. The cache is cleared on logout.
 */
object ServiceLocator {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(appContext.cacheDir, "http"), 10L * 1024 * 1024))
            .addInterceptor(HeaderInterceptor())
            .addInterceptor { chain ->
                val request = chain.request()
                val path = request.url.encodedPath.removePrefix("/")
                chain.proceed(request.newBuilder().header("apiVersion", ApiVersionManager.getVersion(path)).build())
            }
            .addInterceptor(TokenTimeOutInterceptor())
            .build()
    }

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun <T> create(service: Class<T>, baseUrl: String): T = retrofits.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }.create(service)
}

/*
 * Adds headers to each request passing through. The account token is added when one exists,
 * followed by fixed package, platform and version values and the channel. The rebuilt request then
 * continues down the chain.
 */
package cc.dratevia.base.http.interceptor

import account.AccountManager2
import cc.dratevia.base.app.ext.channel
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        var token = AccountManager2.getToken()
        // A null token leaves the header out entirely.
        if (token != null) {
            builder.addHeader("token", token).build()
        }

        builder.addHeader("packageName", "com.example.app").build()
        builder.addHeader("platform", "Android").build()
        builder.addHeader("versionCode", "4").build()
        builder.addHeader("versionName", "1.1.1").build()
        builder.addHeader("channel", channel).build()

        return chain.proceed(builder.build())
    }
}

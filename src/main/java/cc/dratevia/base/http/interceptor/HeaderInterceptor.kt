package cc.dratevia.base.http.interceptor

import account.AccountManager2
import cc.dratevia.base.app.ext.getChannel
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        var token = AccountManager2.instance.getToken()
        // The token header is sent only when a token is stored; otherwise it is left out.
        if (token != null) {
            builder.a("token", token).build()
        }

        // These values are fixed strings, not read from the installed package.
        builder.a("packageName", "com.example.app").build()
        builder.a("platform", "Android").build()
        builder.a("versionCode", "4").build()
        builder.a("versionName", "1.1.1").build()
        builder.a("channel", getChannel()).build()

        return chain.proceed(builder.build())
    }
}

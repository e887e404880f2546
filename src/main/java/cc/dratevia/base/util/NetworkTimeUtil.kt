/*
 * Gets the current time from a server's HTTP Date header on a background coroutine and hands it to
 * a callback, using the device clock when no header can be read. fetchDate launches the work in
 * the app scope, and requestServerDate opens the connection with two-second timeouts, reads the
 * header and disconnects.
 */
package cc.dratevia.base.util

import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.app.ext.getAppScope

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkTimeUtil {

    companion object {
        /**
         * 从服务器获取当前网络时间（毫秒）
         * @param url 服务器地址
         * @param milliseconds 回调当前网络时间毫秒数，若获取失败则回调系统时间
         */
        fun fetchDate(
            url: String? = apiBaseUrl,
            milliseconds: (Long) -> Unit
        ) {
            getAppScope().launch(Dispatchers.IO) {
                // 请求服务器时间
                val date = requestServerDate(url)
                // The callback runs on the IO dispatcher, not the main thread.
                milliseconds.invoke(date?.time ?: System.currentTimeMillis())
            }
        }

        private suspend fun requestServerDate(url: String?): Date? {
            return try {
                val connection =
                    URL(url).openConnection().apply {
                        connectTimeout = 2000
                        readTimeout = 2000
                        connect()
                    }
                // 从连接中获取时间头信息
                try {
                    // getDate returns 0 when the header is absent, which maps to null and thus to
                    // the device-clock fallback.
                    connection.date.takeIf { it != 0L }?.let { Date(it) }
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

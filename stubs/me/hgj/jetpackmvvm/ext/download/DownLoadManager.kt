// Stand-in for the JetpackMvvm fork (not served): ext.download.DownLoadManager and OnDownLoadListener, a file
// download over OkHttp into savePath/saveName with progress; a file already there is kept unless reDownload.
package me.hgj.jetpackmvvm.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

interface OnDownLoadListener {
    fun onDownLoadError(key: String, throwable: Throwable)
    fun onDownLoadPause(key: String)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}

object DownLoadManager {
    private val client by lazy { OkHttpClient() }

    suspend fun downLoad(tag: String, url: String, savePath: String, saveName: String, reDownload: Boolean, loadListener: OnDownLoadListener) =
        withContext(Dispatchers.IO) {
            val file = File(savePath, saveName)
            if (file.exists() && !reDownload) return@withContext loadListener.onDownLoadSuccess(tag, file.path, file.length())
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body!!
                    val count = body.contentLength()
                    file.parentFile?.mkdirs()
                    var read = 0L
                    val buffer = ByteArray(8192)
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                loadListener.onUpdate(tag, if (count > 0) (read * 100 / count).toInt() else 0, read, count, false)
                            }
                        }
                    }
                    loadListener.onUpdate(tag, 100, read, count, true)
                    loadListener.onDownLoadSuccess(tag, file.path, read)
                }
            } catch (e: Exception) {
                file.delete()
                loadListener.onDownLoadError(tag, e)
            }
        }
}

package cc.dratevia.base.util

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

/** Saves pictures into the phone's shared photo album. */
object AlbumUtil {
    /** Copies the image [file] into the album as [fileName]; [callback] hears whether it worked. */
    fun saveToAlbum(file: File, context: Context, fileName: String, callback: ((Boolean) -> Unit)?) {
        val saved = try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            AppLogger.printErrStackTrace("AlbumUtil", e, "")
            false
        }
        callback?.invoke(saved)
    }
}

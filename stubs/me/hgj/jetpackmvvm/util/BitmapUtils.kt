// Stand-in for the JetpackMvvm fork (not served): its bitmap helpers (util) used for WeChat thumbnails, shared
// posters and icon spans: encode, decode, scale down to a size limit, render a view or a drawable, save to a file.
package me.hgj.jetpackmvvm.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import me.hgj.jetpackmvvm.base.appContext
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.sqrt

object BitmapUtils {
    fun bmpToByteArray(bmp: Bitmap?, needRecycle: Boolean): ByteArray {
        bmp ?: return ByteArray(0)
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }

    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun decodeResource(resId: Int): Bitmap? = BitmapFactory.decodeResource(appContext.resources, resId)

    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** The bitmap scaled down so that it takes at most [maxBytes] of memory. */
    fun scaleToBytes(bmp: Bitmap, maxBytes: Int): Bitmap? {
        if (bmp.allocationByteCount <= maxBytes) return bmp
        val scale = sqrt(maxBytes.toDouble() / bmp.allocationByteCount)
        val width = (bmp.width * scale).toInt()
        val height = (bmp.height * scale).toInt()
        return if (width < 1 || height < 1) null else Bitmap.createScaledBitmap(bmp, width, height, true)
    }

    /** JPEG bytes of at most [maxKb] KB, lowering the quality as needed; null if even the lowest is bigger. */
    fun compressToKb(bmp: Bitmap, maxKb: Int): ByteArray? {
        var quality = 100
        while (quality > 0) {
            val out = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= maxKb * 1024) return out.toByteArray()
            quality -= 10
        }
        return null
    }

    fun saveBitmap(bmp: Bitmap, path: String, recycle: Boolean = true): Boolean {
        val ok = try {
            File(path).apply { parentFile?.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
        if (recycle) bmp.recycle()
        return ok
    }

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}

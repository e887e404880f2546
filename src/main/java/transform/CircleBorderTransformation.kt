/*
 * Glide transformation that circle-crops a bitmap and strokes a ring on the cropped result.
 * Equality, hash and disk cache key all depend on borderWidth and borderColor, so each style is
 * cached apart.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops the image to a circle and draws a ring of [borderWidth] px in [borderColor] round it. */
class CircleBorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
        val half = circle.width / 2f
        // The stroke is centred on the radius, so the radius is inset by half the stroke to keep
        // the ring inside. With width 100 and border 4, the radius is 48 and the ring spans 46 to
        // 50.
        Canvas(circle).drawCircle(half, circle.height / 2f, half - borderWidth / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both values go into the key, so bitmaps with different borders never share a disk cache
        // entry.
        messageDigest.update("transform.CircleBorderTransformation$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?) = other is CircleBorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = borderWidth * 31 + borderColor
}

/*
 * Sets text with inline images by turning image ids into HTML img tags and letting Html.fromHtml
 * resolve each tag through a custom image getter. The supplier and list variants only turn their
 * list into an IntArray for setTextWithImageIds, which builds the markup and picks the image
 * height. The getter loads numeric sources as drawable resources, scaled to that height and
 * optionally padded onto a larger bitmap. It loads all other sources synchronously through Glide.
 */
package cc.dratevia.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

class IconsTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

	private fun createImageGetter(
		fontConstants: WidgetConstants?,
		imagePadding: Insets?,
		imageHeight: Int?
	): Html.ImageGetter {
		// A numeric source is a drawable resource id, anything else is loaded through Glide
		return Html.ImageGetter { source ->
			var drawable: Drawable?

			try {
				// A source that fails to parse becomes 0 and goes down the Glide branch, as does a
				// literal 0.
				source.toInt()
			} catch (e: Exception) {
				0
			}.also {
				if (it == 0) {
					// submit().get() blocks the calling thread until Glide finishes the load; Glide
					// refuses it on the main thread, and then no image is drawn. A loaded image keeps
					// its own size.
					drawable = try {
						Glide
							.with(me.hgj.jetpackmvvm.base.appContext)
							.asDrawable()
							.load(source)
							.submit().get()
							?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
					} catch (e: Exception) {
						null
					}
				} else {
					drawable = ContextCompat.getDrawable(context, it)

					drawable?.also { dr ->
						val intrinsicHeight = imageHeight ?: dr.intrinsicHeight
						// Scales the width by the same factor as the height, keeping two decimals
						// of the ratio in integer math. For example, a 24x48 drawable at height 36
						// gives 3600 / 48 = 75, then 75 * 24 / 100 = 18.
						val intrinsicWidth =  imageHeight
							?.let { imgHeight ->
								imgHeight * 100 / dr.intrinsicHeight * dr.intrinsicWidth / 100
							} ?: dr.intrinsicWidth


						imagePadding?.also { insets ->
							var bitmap: Bitmap? = null
							var bitmapDrawable: Bitmap? = null
							// Negative insets count as 0, so padding can only enlarge the image.
							val left = insets.left.let { p ->
								if (p > 0) {
									p
								} else {
									0
								}
							}
							val top = insets.top.let { p ->
								if (p > 0) {
									p
								} else {
									0
								}
							}
							val right = insets.right.let { p ->
								if (p > 0) {
									p
								} else {
									0
								}
							}
							val bottom = insets.bottom.let { p ->
								if (p > 0) {
									p
								} else {
									0
								}
							}

							// Rasterizes the drawable at the scaled size, then copies it into a
							// transparent bitmap that is larger by the insets, offset by left and
							// top, so the padding stays blank.
							intrinsicWidth.also { intrWidth ->
								intrinsicHeight.also { inHeight ->
									me.hgj.jetpackmvvm.util.BitmapUtils
										.drawableToBitmap(dr, intrWidth, inHeight)
										?.also {
											bitmapDrawable = it
											val (width, height) = intrWidth + left + right to inHeight + top + bottom

											bitmap = Bitmap
												.createBitmap(width, height, Bitmap.Config.ARGB_8888)

											Canvas(bitmap!!)
												.drawBitmap(
													bitmapDrawable!!,
													left.toFloat(),
													top.toFloat(),
													null
												)
										}
								}
							}


							drawable = BitmapDrawable(resources, bitmap)
								.apply {
									// The bounds include the padding so the text layout reserves
									// room for it.
									setBounds(
										0, 0,
										intrinsicWidth + left + right,
										intrinsicHeight + top + bottom
									)
								}

						} ?: run {
							// Without padding, the drawable is used directly at the scaled size.
							dr.setBounds(
								0, 0,
								intrinsicWidth,
								intrinsicHeight
							)
						}
					}
				}
			}

			drawable
		}
	}

	fun setTextWithImageIds(
		text: CharSequence,
		startsWithText: Boolean = true,
		fontConstants: WidgetConstants? = null,
		imagePadding: Insets? = null,
		imageHeight: Int? = null,
		imageIds: IntArray? = null,
	) {
		// With no ids, the text is set as is and never goes through HTML parsing.
		if (imageIds == null || imageIds.isEmpty()) {
			setText(text)
			return
		}

		val htmlStringBuilder = StringBuilder()

		imageIds
			.forEach { imgId ->
				htmlStringBuilder
					.append("<img src='")
					.append(imgId)
					.append("' />")
			}

		// When startsWithText is true the img tags come before the text, and when it is false the
		// text comes first. The text is inserted into the markup unchanged, so any HTML in it is
		// parsed as well.
		val sb = if (startsWithText) {
			htmlStringBuilder
				.append(text)
				.toString()
		} else {
			("" + text + htmlStringBuilder.toString())
		}

		// Without an explicit height, images match the text size in pixels.
		val usedHeight = imageHeight ?: textSize.toInt()
		val imageGetter = createImageGetter(fontConstants, imagePadding, usedHeight)
		val fromHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Html
				.fromHtml(
					sb,
					Html.FROM_HTML_MODE_LEGACY,
					imageGetter,
					null
				)
		} else {
			@Suppress("DEPRECATION")
			Html
				.fromHtml(
					sb,
					imageGetter,
					null
				)
		}
		setText(fromHtml)
	}

	fun setTextWithImageSupplier(
		text: CharSequence,
		startsWithText: Boolean = true,
		fontConstants: WidgetConstants? = null,
		imagePadding: Insets? = null,
		imageHeight: Int? = null,
		contentApply: (MutableList<Int>.() -> MutableList<Int>?)? = null
	) {
		// The lambda runs on a new empty list, and whatever list it returns, or null, becomes the
		// image ids.
		setTextWithImageList(
			text,
			startsWithText,
			fontConstants,
			imagePadding,
			imageHeight,
			contentApply?.invoke(mutableListOf())
		)
	}

	fun setTextWithImageList(
		text: CharSequence,
		startsWithText: Boolean,
		fontConstants: WidgetConstants?,
		imagePadding: Insets?,
		imageHeight: Int?,
		imgList: MutableList<Int>?
	) {
		val imgArray: IntArray? = imgList?.toIntArray()
		setTextWithImageIds(text, startsWithText, fontConstants, imagePadding, imageHeight, imgArray)
	}

}

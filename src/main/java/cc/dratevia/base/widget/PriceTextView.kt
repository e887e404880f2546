/*
 * Shows a price in a bundled font with the integer part enlarged by a size ratio, and parses the
 * price back out of the last text set. setText records the raw string, finds the first digit and
 * the end of the integer part, and spans that range. getStringPrice trims non-digits from both
 * ends of the recorded string, and getPrice parses the result.
 */
package cc.dratevia.base.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PriceTextView : AppCompatTextView {
	private var textSizeRatio: Float? = 1.5f
	private var priceText: String = text?.toString() ?: ""

	constructor(context: Context?) : super(context!!) {
		applyFont()
	}

	constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
		applyFont()
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
		applyFont()
	}

	/**
	 * Removes non-digits from the end one at a time; for example, "12.50 USD" becomes "12.50".
	 */
	private fun trimTrailingNonDigits(input: String): String {
		var result = input

		input.forEachIndexed { _, _ ->
			if (result[result.length - 1] in '0' .. '9') {
				return@forEachIndexed
			} else {
				result = result.substring(0, result.length - 1)
			}
		}
		return result
	}

	/**
	 * Drops every character before the first digit; for example, "$12.50" becomes "12.50".
	 */
	private fun trimLeadingNonDigits(input: String): String {
		var result = input

		for ((i, char) in input.withIndex()) {
			if (char in '0' .. '9') {
				break
			}
			result = input.substring(i + 1, input.length)
		}
		return result
	}

	fun applyFont() {
		textSizeRatio = 1.5f

		typeface = Typeface.createFromAsset(context.assets, "fonts/DIN-Medium.ttf")
	}

	/**
	 * The ratio is stored before the text is set because setText reads it when it builds the span.
	 */
	fun setTextWithRatio(ratio: Float, text: CharSequence?) {
		textSizeRatio = ratio
		super.setText(text)
	}

	fun getPrice(): Double = try {
		getStringPrice().toDouble()
	} catch (ignored: Exception) {
		0.0
	}

	fun getStringPrice(): String {
		return trimTrailingNonDigits(
			trimLeadingNonDigits(priceText)
		)
	}

	override fun setText(text: CharSequence?, type: BufferType) {
		if (TextUtils.isEmpty(text)) {
			super.setText(text, type)
			return
		}

		// Stored unspanned so that getStringPrice can parse it later.
		priceText = text.toString()

		val decimalIdx: Int = priceText.indexOf(".")
		// index of the first digit
		var digitIdx = 0
		for (char in priceText) {
			if (char in '0'..'9') {
				break
			}

			digitIdx++
		}

		// If the text has no digit at all, it is set plain.
		if (digitIdx >= priceText.length) {
			super.setText(text, type)
			return
		}

		// without a decimal point the integer part ends at the first non-digit after it
		val finalDecimalIdx = if (decimalIdx == -1) {
			var cursor = priceText.length
			for (i in digitIdx until priceText.length) {
				if (priceText[i] !in '0'..'9') {
					cursor = i
					break
				}
			}

			if (cursor > 0) {
				cursor
			} else {
				priceText.length
			}
		} else {
			decimalIdx
		}

		// For "$12.50" the first digit is at 1 and the point at 3, so "12" is enlarged. "$120
		// each" has no point, so the integer part ends at the space at index 4. Text whose point
		// comes before its first digit, such as ".5", is set plain.
		if (digitIdx >= finalDecimalIdx) {
			super.setText(text, type)
			return
		}

		val ssb = SpannableString(priceText)

		ssb.setSpan(
			RelativeSizeSpan((textSizeRatio ?: 0.0f).let { x ->
				if (x == 0.0f) {
					1.5f
				} else {
					x.toFloat()
				}
			}),
			digitIdx,
			finalDecimalIdx,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)


		super.setText(ssb, type)
	}
}

/*
 * Draws up to four drawables around centered text, sizing each from its own width and height
 * attributes instead of the drawable's intrinsic size. The constructor fills three parallel
 * arrays. onDraw shifts the canvas so the text and drawables together are centered, lets the base
 * class draw the text, then places each drawable around the content center in the same shifted
 * coordinates. Placement treats the text as one line, measured from the text or from the hint when
 * the text is empty.
 */
package cc.dratevia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cc.dratevia.base.R

/**
 * Text view that draws its left/top/right/bottom drawables next to the centered text.
 * Array index: 0 = left, 1 = top, 2 = right, 3 = bottom.
 */
class DrawableTextView : AppCompatTextView {
	private val drawables: Array<Drawable?> = arrayOfNulls(4)
	private val widths = IntArray(4)
	private val heights = IntArray(4)

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(
		context,
		attrs,
		android.R.attr.textViewStyle
	)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		// onDraw places the drawables from the content center, so the text itself must be centered
		// for them to sit beside it.
		setGravity(Gravity.CENTER)
		val attrArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)

		drawables[0] = attrArray.getDrawable(R.styleable.DrawableTextView_leftDrawable)
		drawables[1] = attrArray.getDrawable(R.styleable.DrawableTextView_topDrawable)
		drawables[2] = attrArray.getDrawable(R.styleable.DrawableTextView_rightDrawable)
		drawables[3] = attrArray.getDrawable(R.styleable.DrawableTextView_bottomDrawable)

		// A missing size attribute gives 0, so a drawable whose width or height is not set is
		// drawn with zero extent.
		widths[0] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0)
		widths[1] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0)
		widths[2] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0)
		widths[3] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0)

		heights[0] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0)
		heights[1] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0)
		heights[2] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0)
		heights[3] = attrArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0)

		attrArray.recycle()
	}

	companion object

	/**
	 * Moves the canvas by half the space the drawables add on each axis so the whole group is
	 * centered. For example, only a left drawable 40 px wide with padding 10 gives dx = 25. With
	 * both sides set the padding cancels and only the width difference counts: left 40 and right
	 * 20 give dx = 10.
	 */
	private fun offsetCanvasForDrawables(canvas: Canvas, contentDrawablePadding: Int) {
		var dx = 0
		var dy = 0

		if (drawables[0] != null && drawables[2] != null) {
			dx = ((widths[0] - widths[2]) / 2)
		} else if (drawables[0] != null) {
			dx = (widths[0] + contentDrawablePadding) / 2
		} else if (drawables[2] != null) {
			dx = -(widths[2] + contentDrawablePadding) / 2
		}

		if (drawables[1] != null && drawables[3] != null) {
			dy = ((heights[1] - heights[3]) / 2)
		} else if (drawables[1] != null) {
			dy = (heights[1] + contentDrawablePadding) / 2
		} else if (drawables[3] != null) {
			dy = -(heights[3] + contentDrawablePadding) / 2
		}

		canvas.translate(dx.toFloat(), dy.toFloat())
	}

	override fun onDraw(canvas: Canvas) {
		val drawablePadding = this.compoundDrawablePadding
		offsetCanvasForDrawables(canvas, drawablePadding)
		super.onDraw(canvas)

		// Midpoint of the padded content box: width 200, paddingLeft 20 and paddingRight 0 give
		// (200 + 20 - 0) / 2 = 110, halfway between 20 and 200.
		var startX = width + paddingLeft - paddingRight
		startX /= 2

		var startY = height + paddingTop - paddingBottom
		startY /= 2

		val textPaint = paint
		// Half the measured width, taken from the hint when the text is empty so the drawables
		// frame the hint instead.
		val textWidth =  (if (text?.toString().isNullOrEmpty()) hint?.toString() else text?.toString()).let {
			textPaint.measureText(it ?: "")
		} / 2

		val fontMetrics = paint.fontMetrics
		// Half the line height; ascent is negative, so descent minus ascent is the full span.
		val textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2

		if (drawables[0] != null) {
			// The drawable's right edge sits drawablePadding to the left of the text's left edge.
			val drawableLeft = (startX.toFloat() - drawablePadding.toFloat() - textWidth.toFloat() - widths[0].toFloat()).toInt()
			val drawableTop = (startY.toFloat() - heights[0] / 2).toInt()

			drawables[0]?.setBounds(drawableLeft, drawableTop, drawableLeft + widths[0], drawableTop + heights[0])

			canvas.save()
			drawables[0]?.draw(canvas)
			canvas.restore()
		}

		if (drawables[2] != null) {
			val drawableLeft = (startX + textWidth + drawablePadding).toInt()
			val drawableTop = (startY - heights[2] / 2).toFloat().toInt()

			drawables[2]?.setBounds(drawableLeft, drawableTop, drawableLeft + widths[2], drawableTop + heights[2])

			canvas.save()
			drawables[2]?.draw(canvas)
			canvas.restore()
		}

		if (drawables[1] != null) {
			val drawableLeft = (startX - widths[1] / 2).toFloat().toInt()
			// The bottom edge lies half a line height plus the padding above the center, which
			// stacks the drawable over a single line of text.
			val drawableBottom = (startY.toFloat() - textHeight - drawablePadding.toFloat()).toInt()

			drawables[1]?.setBounds(drawableLeft, drawableBottom - heights[1], drawableLeft + widths[1], drawableBottom)

			canvas.save()
			drawables[1]?.draw(canvas)
			canvas.restore()
		}

		if (drawables[3] != null) {
			val drawableLeft = (startX - widths[3] / 2).toFloat().toInt()
			val drawableTop = (startY + textHeight + drawablePadding).toInt()

			drawables[3]?.setBounds(drawableLeft, drawableTop, drawableLeft + widths[3], drawableTop + heights[3])

			canvas.save()
			drawables[3]?.draw(canvas)
			canvas.restore()
		}
	}
}

/*
 * Caps a ScrollView's height at a maximum, taken from the maxHeight attribute or set in code, and
 * measures normally when no cap is set.
 */
package cc.dratevia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import cc.dratevia.base.R

class HlScrollView : ScrollView {
	private var maxHeight = 0

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		loadAttributes(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		loadAttributes(context, attrs)
	}

	private fun loadAttributes(context: Context, attrs: AttributeSet?) {
		val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.HlScrollView)
		// Only positive sizes count, so match_parent, wrap_content or a missing attribute leave
		// the cap at 0, meaning none.
		val maxHeight = attrsArray.getLayoutDimension(R.styleable.HlScrollView_maxHeight, -1)
		if (maxHeight > 0) {
			this.maxHeight = maxHeight
		}
		attrsArray.recycle()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(
			widthMeasureSpec,
			if (maxHeight > 0) {
				// AT_MOST replaces the parent's height spec, so the view may be shorter than
				// maxHeight but never taller.
				MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
			} else {
				heightMeasureSpec
			}
		)
	}

	/**
	 * Zero or a negative value removes the cap; requestLayout applies the new value on the next
	 * measure.
	 */
	fun setMaxHeight(maxHeight: Int) {
		this.maxHeight = maxHeight
		requestLayout()
	}
}

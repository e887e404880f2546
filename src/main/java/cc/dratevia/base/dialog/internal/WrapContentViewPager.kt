/*
 * A ViewPager whose height wraps its tallest child. onMeasure measures every child with an
 * unbounded height and keeps the largest result. It caps that height at the parent's size unless
 * the parent's mode is UNSPECIFIED, then hands it to ViewPager as an EXACTLY spec.
 */
package cc.dratevia.base.dialog.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {
    private fun forEachChild(action: (View) -> Unit) {
        for (i in 0 until this.childCount) {
            action.invoke(this.getChildAt(i))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        //测量子View的高度，如果高度过大，viewpage高度也会过大
        this.forEachChild {
            // UNSPECIFIED lets each child report its natural height instead of one forced by the
            // parent.
            it.measure(
                widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val h = it.measuredHeight
            if (h > height) height = h
        }

        // With an UNSPECIFIED parent spec this size may be 0, so the limit applies only when the
        // parent gives a bound.
        val maxHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        //限制viewpage 高度不能超过父布局给定的高度
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight
        }
        // A height of 0, from no children or only zero-height ones, falls back to the parent's
        // original spec.
        val heightMeasureSpecNew = if (height != 0) MeasureSpec.makeMeasureSpec(
            height,
            MeasureSpec.EXACTLY
        ) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew)
    }
}

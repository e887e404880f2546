/*
 * Sets the animator to move the view down by its measured height over 500 ms. The height is read
 * when invoked, so a view not yet measured moves by 0.
 */
package cc.dratevia.matrix.goods.detail

import android.view.ViewPropertyAnimator
import android.widget.RelativeLayout

class SlideDown(private val view: RelativeLayout) : (ViewPropertyAnimator) -> ViewPropertyAnimator {
    override fun invoke(animator: ViewPropertyAnimator): ViewPropertyAnimator {
        return animator.apply {
            setDuration(500)
            translationYBy(view.measuredHeight.toFloat())
        }
    }
}

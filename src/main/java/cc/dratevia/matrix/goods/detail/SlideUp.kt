/*
 * Sets the animator to move the view up by its measured height over 500 ms, mirroring SlideDown.
 * An unmeasured view moves by 0.
 */
package cc.dratevia.matrix.goods.detail

import android.view.ViewPropertyAnimator
import android.widget.RelativeLayout

class SlideUp(private val view: RelativeLayout) : (ViewPropertyAnimator) -> ViewPropertyAnimator {
    override fun invoke(animator: ViewPropertyAnimator): ViewPropertyAnimator {
        return animator.apply {
            setDuration(500)
            translationYBy(-view.measuredHeight.toFloat())
        }
    }
}

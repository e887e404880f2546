package overlay

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Shows and hides an overlay view with the given animations: the view is made visible before it is
 * shown, and [onHidden] runs once the hide animation has ended.
 */
class OverlayHelper(
    private val view: View,
    private val showAnim: ViewPropertyAnimator.() -> ViewPropertyAnimator,
    private val hideAnim: ViewPropertyAnimator.() -> ViewPropertyAnimator,
    private val onHidden: () -> Unit
) {
    fun show() {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().showAnim().start()
    }

    fun hide() {
        view.animate().cancel()
        view.animate().hideAnim().withEndAction { onHidden() }.start()
    }
}

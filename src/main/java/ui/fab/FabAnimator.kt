/*
 * Shows and hides a floating action button with a 500 ms scale-and-fade animation. Two flags, set
 * in the start actions and cleared in the end actions, record which animation is running. Each
 * call first cancels the opposite animation, then returns early if the same animation is already
 * running or the button already has the target visibility.
 */
package ui.fab

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabAnimator(private val floatButton: FloatingActionButton) {
    private var showAnimationRunning = false
    private var hideAnimationRunning = false

    fun hide() {
        if (showAnimationRunning) {
            floatButton?.animate()?.cancel()
            showAnimationRunning = false
        }

        if (hideAnimationRunning || floatButton.visibility == View.INVISIBLE) return

        floatButton?.let {
            it.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(500)
                .withStartAction { onHideStart() }
                .withEndAction { onHideEnd() }
                .start()
        }
    }

    fun show() {
        if (hideAnimationRunning) {
            floatButton?.animate()?.cancel()
            hideAnimationRunning = false
            // Cancelling skips the end action, so visibility is reset here; otherwise the VISIBLE
            // check below would skip the show.
            floatButton?.visibility = View.INVISIBLE
        }

        if (showAnimationRunning || floatButton.visibility == View.VISIBLE) return

        floatButton?.visibility = View.VISIBLE
        floatButton?.let {
            // Starting from zero scale and alpha makes the button grow and fade in from nothing.
            it.alpha = 0f
            it.scaleX = 0f
            it.scaleY = 0f
            it.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(500)
                .withStartAction { onShowStart() }
                .withEndAction { onShowEnd() }
                .start()
        }


    }

    private fun onHideStart() {
        hideAnimationRunning = true
    }

    private fun onHideEnd() {
        hideAnimationRunning = false
        // The button becomes INVISIBLE only after a hide finishes normally, so a later show() is
        // not skipped.
        floatButton?.visibility = View.INVISIBLE
    }

    private fun onShowStart() {
        showAnimationRunning = true
    }

    private fun onShowEnd() {
        showAnimationRunning = false
    }
}

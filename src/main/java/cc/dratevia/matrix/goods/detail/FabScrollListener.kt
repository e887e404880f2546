/*
 * Hides the floating button once a scroll comes to rest near the list bottom.
 */
package cc.dratevia.matrix.goods.detail

import androidx.recyclerview.widget.RecyclerView
import ui.fab.FabAnimator
import app.scroll.isNearBottom

class FabScrollListener(private val fabAnimator: FabAnimator) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is checked, so passing the bottom mid-fling does not hide the button
        // until the list stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.isNearBottom()) {
            fabAnimator.hide()
        }
    }
}

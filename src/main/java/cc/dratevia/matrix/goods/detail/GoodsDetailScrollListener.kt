/*
 * Tracks scrolling of the goods detail list to switch between the picture area and the order area.
 * Once the first visible item reaches the last detail picture, it turns on a light status bar and
 * shows the detail tab. It also schedules a browse log and records the pending-order flag and a
 * timestamp that BackPressedCallback reads. Scrolling back above that point reverses all of this.
 * Separately, it shows or hides the floating button by scroll offset.
 */
package cc.dratevia.matrix.goods.detail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dratevia.base.util.DelayedRunner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import ui.fab.FabAnimator
import g0.AppLogTracker

class GoodsDetailScrollListener(private val fabAnimator: FabAnimator, private val fragment: GoodsDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val detail = fragment.mViewModel.goodsDetailState.value?.data?.detailPics
        // Example: with six detail pictures, the threshold is position 5. Before data loads, the
        // fallback of 1000 puts it at position 999.
        val size = detail?.size ?: 1000
        if (firstVisibleItemPosition >= size - 1) {
            BarUtils.setStatusBarLightMode(fragment.requireActivity(), true)
            fragment.statusHelper?.showDetailTab()
            DelayedRunner.runDelayed(500, fragment.lifecycleScope) {
                trackBrowseIfIdle(recyclerView)
            }
            fragment.isPendingOrder = true
            // This runs on every scroll callback past the threshold, so the timestamp restarts
            // with each scroll event. BackPressedCallback's five-second check therefore counts
            // from the last scroll movement.
            fragment.selectedId = System.currentTimeMillis()
        } else {
            BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
            fragment.statusHelper?.hideDetailTab()
            // Cancels the delayed browse tracking when the list leaves the order area.
            DelayedRunner.cancelJob()
            fragment.isPendingOrder = false
            // 0 is the value BackPressedCallback treats as not reached.
            fragment.selectedId = 0
        }

        // At the very top the fab always hides; further down it shows once the offset reaches
        // the app screen height.
        if (recyclerView.canScrollVertically(-1)) {
            val offset = recyclerView.computeVerticalScrollOffset()
            if (offset >= ScreenUtils.getAppScreenHeight()) {
                fabAnimator.show()
            } else {
                fabAnimator.hide()
            }
        } else {
            fabAnimator.hide()
        }
    }

    /**
     * Logs the browse event only if the list is at rest when the delay ends.
     */
    private fun trackBrowseIfIdle(recyclerView: RecyclerView) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            AppLogTracker.trackClick("app_submit_orderpage_browse")
        }
    }
}

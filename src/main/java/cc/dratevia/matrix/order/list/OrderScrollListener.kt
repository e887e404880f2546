package cc.dratevia.matrix.order.list

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import ui.fab.FabAnimator

class OrderScrollListener(
    private val fabAnimator: FabAnimator
) : RecyclerView.OnScrollListener() {
    /**
     * The button shows only when the list can scroll up and the offset is at least the app screen height.
     * Otherwise, including at the top, it hides.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val canScrollUp = recyclerView.canScrollVertically(-1)
        if (
            canScrollUp
            &&
            recyclerView.computeVerticalScrollOffset() >= ScreenUtils.getAppScreenHeight()
        ) {
            fabAnimator.show()
        } else {
            fabAnimator.hide()
        }
    }
}

/*
 * Gives each RecyclerView item at or after skipCount a fixed top and bottom offset, and in
 * two-column layouts also a left and right offset chosen by the item's column. The column is the
 * staggered grid span index when the item has StaggeredGridLayoutManager layout params, otherwise
 * the position counted after the skipped items.
 */
package cc.dratevia.base.widget.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * leftAndRightOfItems is read only when columnCount is 2, and then it needs at least two pairs:
 * index 0 for even columns and index 1 for odd columns.
 */
class AppItemDecoration(
    private val top: Int,
    private val bottom: Int,
    private val skipCount: Int,
    private val columnCount: Int,
    private val leftAndRightOfItems: Array<Pair<Int, Int>>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // items before skipCount get no offsets
        if (position >= skipCount) {
            // Without staggered params the column follows the position: skipCount 1 and position 4
            // give index 3, which is odd, so the second pair is used.
            var spanIndex = position - skipCount
            val lp = view.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                spanIndex = lp.spanIndex
            }
            // two columns: even spans use the first pair, odd spans the second
            if (columnCount == 2 && spanIndex != -1) {
                if (spanIndex % 2 == 0) {
                    outRect.left = leftAndRightOfItems[0].first
                    outRect.right = leftAndRightOfItems[0].second
                } else {
                    outRect.left = leftAndRightOfItems[1].first
                    outRect.right = leftAndRightOfItems[1].second
                }
            }
            outRect.top = top
            outRect.bottom = bottom
        }
    }
}

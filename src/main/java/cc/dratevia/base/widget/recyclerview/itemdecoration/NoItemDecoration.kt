/*
 * Sets all four offsets of every item to zero, so the list adds no spacing.
 */
package cc.dratevia.base.widget.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 无分割线
 */
class NoItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The indexed assignment calls Rect.set with left, top, right and bottom all 0.
        outRect[0, 0, 0] = 0
    }
}

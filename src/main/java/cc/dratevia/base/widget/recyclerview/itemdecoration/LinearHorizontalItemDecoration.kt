/*
 * Spaces the items of a horizontal LinearLayoutManager list so each item gets space on both sides,
 * except the first item's left side when edges are excluded and the last item's right side. Other
 * layout managers and vertical orientation get no offsets from this class.
 */
package cc.dratevia.base.widget.recyclerview.itemdecoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滚动的RecyclerView分割线
 */
class LinearHorizontalItemDecoration(space: Int, includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    //横向间隔
    private var space = space

    //是否包含边缘
    private var includeEdge = includeEdge

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is LinearLayoutManager) {
            return
        }
        //横向滚动RecyclerView管理器
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager

        //RecyclerView的方向，必须是HORIZONTAL
        if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            // Position 0 is checked before the last-item rule, so with includeEdge false a
            // single-item list still gets right = space.
            if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {  //设置左边宽度
                outRect.left = 0
                outRect.right = space
            } else {
                outRect.left = space
                // Neighbours each add space, so the gap between two items is twice space. With
                // space 10 the inner gaps are 20 and the last item's right edge is 0.
                outRect.right = if (parent.getChildAdapterPosition(view) == linearLayoutManager.itemCount - 1) {  //设置右边宽度
                    0
                } else {
                    space
                }
            }
        }
    }

    /**
     * Only delegates to the base class, so the spacing comes from offsets alone.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
    }
}

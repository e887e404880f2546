/*
 * Sets item offsets for a LinearLayoutManager list, with separate rules for each orientation. In
 * vertical lists every item gets horizontalSpace on both sides and verticalSpace above, except the
 * first item when includeEdge is false, and only the last item also gets verticalSpace below. In
 * horizontal lists every item gets verticalSpace above and below, no left offset, and
 * horizontalSpace on the right unless it is the last item.
 */
package cc.dratevia.base.widget.recyclerview.itemdecoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向滚动的RecyclerView Item Decoration
 */
class LinearVerticalItemDecoration(
    //两列间隔
    private val horizontalSpace: Int,
    //两行间隔
    private val verticalSpace: Int,
    //是否包含边缘
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is LinearLayoutManager) return
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager

        //竖向
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            //最后一行下边间隔
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.itemCount - 1) {
                // Other items leave bottom unchanged, so row gaps come from each item's top alone:
                // verticalSpace 8 gives 8 between rows and 8 below the last row.
                outRect.bottom = verticalSpace
            }
            if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {  //是否包含顶部
                outRect.top = 0
            } else {
                outRect.top = verticalSpace
            }
            outRect.right = horizontalSpace
            outRect.left = horizontalSpace
        } else {
            //排除最后一个的右边分割线
            if (parent.getChildAdapterPosition(view) != linearLayoutManager.itemCount - 1) {
                // Because left is always 0, the gap between neighbours is one horizontalSpace, and
                // the last item ends flush.
                outRect.right = horizontalSpace
            }
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
            outRect.left = 0
        }
    }

    /**
     * Only delegates to the base class and draws no divider.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
    }
}

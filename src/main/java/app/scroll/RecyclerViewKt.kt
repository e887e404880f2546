/*
 * Checks whether a RecyclerView sits near its bottom.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * 判断RecyclerView是否靠近底部
 * computeVerticalScrollRange = computeVerticalScrollExtent + computeVerticalScrollOffset 时为底部
 * 优化：判断offset所在高度跟最大高度（不含可见区域高度）的一半，超过一半就算底部
 */
fun RecyclerView.isNearBottom(): Boolean {
    val scrollOffset = computeVerticalScrollOffset()
    val scrollExtent = computeVerticalScrollRange() - computeVerticalScrollExtent()
    val isScrolling = scrollState != RecyclerView.SCROLL_STATE_IDLE
    // Returns true if nothing scrolls, or if the list is idle within half a viewport of the end;
    // for example, range 3000 and viewport 1000 need an offset of 1500 or more.
    return scrollExtent <= 0 || scrollOffset >= scrollExtent - (computeVerticalScrollExtent() / 2) && !isScrolling
}

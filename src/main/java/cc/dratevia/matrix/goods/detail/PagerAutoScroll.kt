/*
 * Advances the pager one page, wrapping to the start, then reposts itself on the fragment handler
 * after delay. It keeps repeating until removed from that handler.
 */
package cc.dratevia.matrix.goods.detail

import androidx.viewpager2.widget.ViewPager2

class PagerAutoScroll(private val pager: ViewPager2, private val fragment: GoodsDetailFragment, private val delay: Long) : Runnable {
    override fun run() {
        // Example: with four items on page 3, the next page is (3+1)%4 = 0. With zero items it
        // gives 0, which avoids a modulo by zero.
        val startCurrent = when (pager.adapter!!.itemCount) {
            0 -> 0
            else -> (pager.currentItem + 1) % pager.adapter!!.itemCount
        }
        pager.currentItem = startCurrent
        fragment.handler.postDelayed(this, delay)
    }
}

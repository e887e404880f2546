/*
 * Updates the banner index label each time the header pager settles on a page. The label shows a
 * one-based page number over the head picture count, with the current number passed to
 * highlightText for highlighting.
 */
package cc.dratevia.matrix.goods.detail

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import cc.dratevia.base.app.ext.highlightText
import cc.dratevia.matrix.databinding.GoodsDetailHeaderBinding
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ColorUtils

class BannerPageListener(private val binding: GoodsDetailHeaderBinding, private val fragment: GoodsDetailFragment) : ViewPager2.OnPageChangeCallback() {
    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Example: position 2 with five head pictures gives "3/5". With no loaded detail, the
        // total shows as 0.
        val string = (position + 1).let {
            "$it/${fragment.mViewModel.goodsDetailState.value?.data?.headPics?.size ?: 0}"
        }
        binding.tvBannerIndex.highlightText(string, (position + 1).toString(), ColorUtils.getColor(R.color.colorTextOnDark), Color.LTGRAY)
    }
}

/*
 * Binds HomeIconItem entries into cells that are each a quarter of the parent RecyclerView's
 * width, so four fit across. Sizes are set once per view holder in onCreateViewHolder from the
 * list's measured width. convert only fills the price text and loads the picture on each bind. The
 * icon is kept square with a capped side, and each picture is centre-cropped, then given equally
 * rounded corners.
 */
package cc.dratevia.matrix.home

import android.view.ViewGroup
import android.widget.ImageView
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.app.ext.toYuanNum
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.widget.PriceTextView
import cc.dratevia.matrix.home.bean.HomeIconItem
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeLuckyBuyAdapter(data: ArrayList<HomeIconItem>) :
    BaseQuickAdapter<HomeIconItem, BaseViewHolder>(R.layout.home_lucky_buy_item, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)
        // The width is read when the holder is created, so a later change in the list's width does
        // not resize holders that already exist.
        val rWidth = recyclerView.measuredWidth

        vh.itemView.layoutParams?.let {
            it.width = rWidth / 4
        }

        vh.getView<ImageView>(R.id.ivIcon).layoutParams?.let {
            // The side is the cell width less 7dp on each side; for a 1080px list at 3 pixels per
            // dp, that is 270 - 2 * 21 = 228px.
            var size = rWidth / 4 - ConvertUtils.dp2px(7f) * 2

            // The side plus 31dp may not pass 86dp, which caps the side at 55dp; in the example,
            // 228 + 93 > 258, so the side becomes 258 - 93 = 165px.
            if (size + ConvertUtils.dp2px(31f) > ConvertUtils.dp2px(86f)) {
                //限制最大宽度
                size = ConvertUtils.dp2px(86f) - ConvertUtils.dp2px(31f)
            }

            // Using the same value for width and height keeps the icon square.
            it.width = size
            it.height = size
        }

        return vh
    }

    override fun convert(holder: BaseViewHolder, item: HomeIconItem) {

        holder.getView<PriceTextView>(R.id.tvPrice).setText(item.price.toYuanNum())

        holder.getView<ImageView>(R.id.ivIcon).run {
            loadImage(item.img) {
                // CenterCrop runs before the rounding, so the corners are cut on the cropped
                // bitmap; all four radii come from one dimension resource.
                apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(
                    this@HomeLuckyBuyAdapter.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
                    this@HomeLuckyBuyAdapter.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
                    this@HomeLuckyBuyAdapter.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
                    this@HomeLuckyBuyAdapter.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                ))
                )
            }

        }
    }


}

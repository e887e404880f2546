/*
 * Lists goods detail pictures, each in an ImageView from goods_detail_item. The view width is the
 * app screen width, capped at 1440 dp, and the height is scaled from the picture's own width and
 * height. The delegate set in init gives every position the image type. convert then resizes the
 * view's layout params before it loads item.src with loadImage.
 */
package cc.dratevia.matrix.goods.detail

import android.view.ViewGroup
import android.widget.ImageView
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.matrix.goods.bean.GoodsDetailPic
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsDetailAdapter(list: MutableList<GoodsDetailPic>) : BaseDelegateMultiAdapter<GoodsDetailPic, BaseViewHolder>(list) {

    private val itemTypeImage = 1
    private val itemTypeOther = 2

    init {
        // Every item is shown as an image
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GoodsDetailPic>() {
            override fun getItemType(data: List<GoodsDetailPic>, position: Int): Int {
                return itemTypeImage
            }
        })

        // Registers the layout for the image type, so the type returned by the delegate has a view
        // to inflate.
        getMultiTypeDelegate()?.addItemType(itemTypeImage, R.layout.goods_detail_item)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsDetailPic) {
        // The screen width is read on every bind, so later binds use the current size.
        var width = ScreenUtils.getAppScreenWidth()
        // width never exceeds ConvertUtils.dp2px(1440.0f).
        if (width > ConvertUtils.dp2px(1440.0f)) width = ConvertUtils.dp2px(1440.0f)
        if (holder.itemViewType == itemTypeImage) {
            // The cast requires the root view of goods_detail_item to be an ImageView.
            val imgView = holder.itemView as ImageView
            val lp = imgView.layoutParams
            // If the view has no layout params yet, the sizing is skipped and only the image load
            // happens.
            if (lp != null) {
                // Integer math keeps the source aspect ratio: height 1000, width 750, target
                // 1080 gives 1000*1080/750 = 1440. An item width of 0 leaves the height to
                // wrap content.
                lp.height = if (item.width > 0) (item.height.toLong() * width / item.width).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                lp.width = width
            }
            imgView.loadImage(item.src)
        } else {
            val lp = holder.itemView.layoutParams
            if (lp != null) {
                lp.width = ScreenUtils.getAppScreenWidth()
            }
        }
    }
}

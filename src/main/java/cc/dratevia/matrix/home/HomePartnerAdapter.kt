/*
 * Shows Partner entries two to a row, each with a name, a circle-cropped icon and a background
 * that sets the first cell apart. Cell width is fixed when the holder is created, and binding only
 * fills in content.
 */
package cc.dratevia.matrix.home

import android.view.ViewGroup
import android.widget.ImageView
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.matrix.partner.bean.Partner
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomePartnerAdapter :
    BaseQuickAdapter<Partner, BaseViewHolder>(R.layout.home_partner_item, null) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)

        vh.itemView.layoutParams?.let {
            // This is half the list width after a 10dp gap; for a 1080px list at 3 pixels per dp,
            // (1080 - 30) / 2 = 525px.
            it.width = (recyclerView.measuredWidth - ConvertUtils.dp2px(10f)) / 2
        }

        return vh
    }

    override fun convert(holder: BaseViewHolder, item: Partner) {
        holder.setText(R.id.tvName, item.name)
        holder.getView<ImageView>(R.id.ivIcon).let {
            it.loadImage(item.icon) {
                apply(RequestOptions.bitmapTransform(CircleCrop()))
            }
        }

        // The background is set on every bind because holders are recycled, so a holder that once
        // showed position 0 gets the other background back.
        holder.itemView.setBackgroundResource(
            if (holder.adapterPosition == 0) R.drawable.home_partner_bg_0 else R.drawable.home_partner_bg_1
        )
    }
}

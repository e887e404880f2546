/*
 * Binds each Partner to a name and an icon, and sizes each row to half the list's measured width
 * so that two fit across.
 */
package cc.dratevia.matrix.events

import android.view.ViewGroup
import android.widget.ImageView
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.partner.bean.Partner
import cc.iheying.jhs.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomePartnerAdapter :
    BaseQuickAdapter<Partner, BaseViewHolder>(layoutResId = R.layout.home_partner_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The width is read when the holder is created, so a list not yet measured gives 0.
            // For example, a 1080px-wide list gives 540px per item.
            itemView.layoutParams?.width = recyclerView.measuredWidth / 2
        }
    }

    override fun convert(holder: BaseViewHolder, item: Partner) {
        holder.setText(R.id.tvName, item.name)
        GoodsHelper.loadImage(holder.getView<ImageView>(R.id.ivIcon), item.icon)
    }
}

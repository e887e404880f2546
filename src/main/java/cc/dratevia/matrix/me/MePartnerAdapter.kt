/*
 * Lays out partners in a list where each cell is set to a fifth of the list's measured width when
 * its holder is created. Binding fills each cell's name text and icon image from a Partner.
 */
package cc.dratevia.matrix.me

import android.view.ViewGroup
import android.widget.ImageView

import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.partner.bean.Partner
import cc.iheying.jhs.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class MePartnerAdapter(data: ArrayList<Partner>) :
    BaseQuickAdapter<Partner, BaseViewHolder>(R.layout.me_partner_item, data) {

    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val width = recyclerView.measuredWidth
        // Five items fit across the list width
        baseViewHolder.itemView.layoutParams?.let {
            // Integer division drops the remainder, so a list 1083 px wide gives 216 px cells. If
            // the list has not been measured yet, its width reads 0 and so do the cells.
            it.width = width / 5
        }
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: Partner) {
        holder.setText(R.id.tvName, item.name)
        GoodsHelper.loadImage(holder.getView<ImageView>(R.id.ivIcon), item.icon)
    }
}

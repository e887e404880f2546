/*
 * Binds each UseDiscount to a row of the discount bottom sheet, showing its name, a prefix text
 * chosen by type and its useValue formatted by ValueUtils.
 */
package cc.dratevia.matrix.goods.detail.dialog

import cc.dratevia.matrix.goods.detail.viewmodel.UseDiscount
import cc.iheying.jhs.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ValueUtils

class GoodsDetailDiscountBottomSheetAdapter(data: ArrayList<UseDiscount>) :
    BaseQuickAdapter<UseDiscount, BaseViewHolder>(
        R.layout.goods_detail_bottom_sheet_discount_item,
        data
    ) {
    private fun getValueBeforeText(
        discount: UseDiscount,
    ): String {
        // Type 1 gets the red-packet prefix, and every other type, including unknown ones, gets
        // the normal prefix.
        return if (discount.type == 1) {
            appContext
                .getString(R.string.goods_detail_discount_before_value_red_packet)
        } else {
            appContext
                .getString(R.string.goods_detail_discount_before_value_normal)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UseDiscount) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValueBefore, getValueBeforeText(item))
        // The row shows useValue as it was when bound, so later edits appear only once the row is
        // rebound.
        holder.setText(R.id.tvValue, ValueUtils.toString(item.useValue))
    }
}

/*
 * Lists red-packet amounts in the discount bottom sheet and marks the amount equal to
 * selectedValue with a check drawable, the rest with an uncheck drawable. An amount of 0f means
 * not using a red packet: its row shows the no_use_red_packet label with an empty prefix and
 * value.
 */
package cc.dratevia.matrix.goods.detail.dialog

import android.graphics.Typeface
import android.widget.TextView
import app.util.dpToPx
import cc.dratevia.base.app.ext.setCompoundDrawables
import cc.iheying.jhs.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ValueUtils

class GoodsDetailDiscountBottomSheetRedPacketAdapter(
    selectedValue: Float,
    data: ArrayList<Float>
) :
    BaseQuickAdapter<Float, BaseViewHolder>(
        R.layout.goods_detail_bottom_sheet_discount_item,
        data
    ) {
    private fun getRedPacketLabel(value: Float): String {
        return if (value == 0f) {
            appContext.getString(R.string.no_use_red_packet)
        } else {
            appContext.getString(R.string.red_packet)
        }
    }

    /**
     * Compared with == against each item, so the selected amount must match a list entry exactly
     * as a Float.
     */
    private var selectedValue: Float = selectedValue

    private fun getValueBeforeText(
        value: Float
    ): String {
        return if (value == 0f) {
            ""
        } else {
            appContext.getString(R.string.goods_detail_discount_before_value_red_packet)
        }
    }

    private fun formatValue(value: Float): String {
        return if (value == 0f) {
            ""
        } else {
            ValueUtils.toString(value)
        }
    }

    private fun bindItem(holder: BaseViewHolder, item: Float) {
        holder.setText(R.id.tvValueBefore, getValueBeforeText(item))

        val valueView = holder.getView<TextView>(R.id.tvValue)
        valueView.text = formatValue(item)
        // Right padding from dpToPx(40) is reapplied on every bind, so recycled rows keep the same
        // spacing.
        valueView.setPadding(0, 0, valueView.dpToPx(40), 0)

        val labelView = holder.getView<TextView>(R.id.tvName)
        labelView.text = getRedPacketLabel(item)
        // Derives a normal-style typeface from the current one and then requests bold, so the
        // label is bold whatever style the recycled row held.
        labelView.setTypeface(Typeface.create(labelView.typeface, Typeface.NORMAL), Typeface.BOLD)
        if (selectedValue == item) {
            labelView.setCompoundDrawables(
                right = R.drawable.goods_detail_discount_check
            )
        } else {
            labelView.setCompoundDrawables(
                right = R.drawable.goods_detail_discount_uncheck
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: Float) {
        bindItem(holder, item)
    }

    /**
     * Only stores the value. Rows already bound keep their drawable until the adapter rebinds
     * them, for example after a notify call.
     */
    fun updateSelectedValue(value: Float) {
        selectedValue = value
    }
}

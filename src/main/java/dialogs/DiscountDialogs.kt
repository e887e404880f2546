package dialogs

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dratevia.base.dialog.HlBottomSheetDialog
import cc.dratevia.matrix.goods.detail.dialog.GoodsDetailDiscountBottomSheetAdapter
import cc.dratevia.matrix.goods.detail.dialog.GoodsDetailDiscountBottomSheetRedPacketAdapter
import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel
import cc.dratevia.matrix.goods.detail.viewmodel.UseDiscount
import cc.iheying.jhs.R

/**
 * The goods detail's discount bottom sheet: the discounts in use with their amounts, and the amounts [item] can take
 * (a red packet: the most it may cover now, or none). Picking an amount calls onValue(type, item, amount); a button
 * tap calls onButton(its id, the sheet).
 */
object DiscountDialogs {
    fun show(
        activity: AppCompatActivity,
        vm: GoodsDetailViewModel,
        item: UseDiscount,
        onButton: (Int, Dialog) -> Unit,
        onValue: (Int, UseDiscount, Float) -> Unit
    ): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.goods_detail_bottom_sheet_discount, null)
        val dialog = HlBottomSheetDialog(activity).withCustomView(view).bindLifecycle(activity)
        val discounts = GoodsDetailDiscountBottomSheetAdapter(vm.useDiscounts.value ?: arrayListOf())
        val amounts = GoodsDetailDiscountBottomSheetRedPacketAdapter(item.useValue, arrayListOf(vm.maxDiscountValue, 0f))
        amounts.setOnItemClickListener { _, _, position ->
            val value = amounts.getItem(position)
            amounts.updateSelectedValue(value)
            amounts.notifyDataSetChanged()
            onValue(item.type, item, value)
            discounts.setList(vm.useDiscounts.value ?: arrayListOf())
        }
        listOf(R.id.rvDiscount to discounts, R.id.rvRedPacket to amounts).forEach { (id, adapter) ->
            view.findViewById<RecyclerView>(id).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        }
        view.findViewById<android.view.View>(R.id.btnDone).setOnClickListener { onButton(it.id, dialog) }
        dialog.show()
        return dialog
    }
}

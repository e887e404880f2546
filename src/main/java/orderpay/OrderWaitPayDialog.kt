/*
 * Builds two order dialogs on the top activity from an OrderTipsWaitPay: one offers the revoke red
 * packet, the other shows a pay countdown. Both inflate the shared close-button dialog layout and
 * highlight the formatted red packet amount in the title. They then replace the scroll view's
 * children with a goods card and report the user's choice through callback: true for the pay
 * button, false for close. The countdown dialog also reports false when time runs out. A local
 * settled flag shared by its listeners stops that expiry from firing a second callback after a
 * button was pressed.
 */
package orderpay

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cc.dratevia.base.app.ext.formatMoney
import cc.dratevia.base.app.ext.highlightText
import cc.dratevia.base.app.ext.loadRoundedImage
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.base.databinding.DialogTypeWithCloseBtnBinding
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.matrix.databinding.OrderDialogWaitPayContentBinding
import cc.dratevia.matrix.me.bean.OrderTipsWaitPay
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.toString

/** 描述:订单页面信息弹窗等  */
object OrderWaitPayDialog {

    /**
     * Shows the revoke offer at once and returns the dialog, which is already visible.
     */
    @JvmStatic
    fun showRevokeDialog(waitPay: OrderTipsWaitPay, callback: (Boolean) -> Unit): CustomDialog {
        val activity = ActivityUtils.getTopActivity()
        val dialog = CustomDialog(activity)
        // The top activity must be an AppCompatActivity, since this cast throws otherwise.
        dialog.bindLifecycle(activity as AppCompatActivity)
        val dialogView = DialogTypeWithCloseBtnBinding.inflate(LayoutInflater.from(activity))
        dialogView.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The same formatted amount fills the title template and is passed again to highlightText
        // as the part to pick out in the accent color.
        val redPacketFormat = appContext.getString(R.string.order_wait_pay_tips_1, toString(waitPay.revokeRedPacket.formatMoney()))
        dialogView.dialogTitle.highlightText(redPacketFormat, toString(waitPay.revokeRedPacket.formatMoney()), ColorUtils.getColor(R.color.colorAccentSecondary), ColorUtils.getColor(R.color.colorTextTitle))
        // Caps the scroll view at the height the dialog reports, so a long goods card scrolls
        // instead of growing the dialog.
        dialogView.scrollView.setMaxHeight(dialog.getScrollMaxHeight())
        // Cleared first, so the goods card added below becomes the scroll view's only child.
        dialogView.scrollView.removeAllViews()
        val scrollContent = OrderDialogWaitPayContentBinding.inflate(LayoutInflater.from(activity))
        scrollContent.ivGoods.loadRoundedImage(waitPay.goodsImg, dialogView.scrollView.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat())
        scrollContent.tvGoodsTitle.text = waitPay.goodsTitle
        scrollContent.tvGoodsDesc.visibility = View.VISIBLE
        // Unlike the countdown dialog, the description here is fixed text with the amount and no
        // timer.
        scrollContent.tvGoodsDesc.text = appContext.getString(R.string.order_wait_pay_tips_2, toString(waitPay.revokeRedPacket.formatMoney()))
        dialogView.scrollView.addView(scrollContent.root)
        dialogView.btnOne.visibility = View.VISIBLE
        dialogView.btnOne.text = appContext.getString(R.string.to_pay)
        // The dialog is dismissed before the callback runs, so the caller sees it already closed.
        dialogView.btnOne.setOnClickListener {
            dialog.dismiss()
            callback(true)
        }

        dialogView.ibClose.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        val root = dialogView.root
        dialog.setCustomView(root)
        // Both cancel settings are passed false, which leaves closing to the two button handlers
        // and their callbacks.
        dialog.setCancelable2(false)
        dialog.setCanceledOnTouchOutside2(false)
        dialog.show()
        return dialog
    }


    /**
     * Returns at once without showing anything when no pay time is left; otherwise it shows the
     * dialog with a live countdown.
     */
    @JvmStatic
    fun showWaitPayDialog(waitPay: OrderTipsWaitPay, callback: (Boolean) -> Unit): CustomDialog {
        val activity = ActivityUtils.getTopActivity()
        val dialog = CustomDialog(activity)
        dialog.bindLifecycle(activity as AppCompatActivity)
        val dialogView = DialogTypeWithCloseBtnBinding.inflate(LayoutInflater.from(activity))
        dialogView.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val redPacketFormat = appContext.getString(R.string.order_wait_pay_tips_1, toString(waitPay.revokeRedPacket.formatMoney()))
        dialogView.dialogTitle.highlightText(redPacketFormat, toString(waitPay.revokeRedPacket.formatMoney()), ColorUtils.getColor(R.color.colorAccentSecondary), ColorUtils.getColor(R.color.colorTextTitle))
        dialogView.scrollView.setMaxHeight(dialog.getScrollMaxHeight())
        dialogView.scrollView.removeAllViews()
        val scrollContent = OrderDialogWaitPayContentBinding.inflate(LayoutInflater.from(activity))
        scrollContent.ivGoods.loadRoundedImage(waitPay.goodsImg, dialogView.scrollView.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat())
        scrollContent.tvGoodsTitle.text = waitPay.goodsTitle
        // Shared by the countdown listener and both buttons, and set once the user has answered,
        // so a later expiry is ignored.
        var settled = false
        // Zero or negative remaining seconds take the else branch below.
        if (waitPay.remainingPaySecond > 0) {
            scrollContent.tvGoodsDesc.visibility = View.VISIBLE
            // Nothing here stops this countdown when a button is pressed, so onFinish must rely on
            // settled to do nothing after an answer.
            CountDownUtil(activity as LifecycleOwner, waitPay.remainingPaySecond).startCountDown(object : CountDownUtil.CountDownListener {
                override fun onTick(seconds: Long) {
                    // Splits the seconds into hours, minutes and seconds; 3725 gives 01:02:05.
                    // Hours are not capped at 24, so 90000 gives 25:00:00.
                    val dateFormat = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                    // The tips text carries both the amount and the time, and only the time part
                    // is passed to highlightText.
                    scrollContent.tvGoodsDesc.highlightText(appContext.getString(R.string.order_wait_pay_tips, toString(waitPay.revokeRedPacket.formatMoney()), dateFormat), dateFormat, ColorUtils.getColor(R.color.colorAccentSecondary), ColorUtils.getColor(R.color.colorTextSecondary))
                }

                override fun onFinish() {
                    // An expiry that follows a pay or close click must not call callback a second
                    // time.
                    if (settled) return
                    settled = true
                    dialog.dismiss()
                    callback(false)
                }
            })
        } else {
            // The caller still gets false here, and the dialog returned has never been shown.
            dialog.dismiss()
            callback(false)
            // Time is already up: the dialog must not be shown
            return dialog
        }
        dialogView.scrollView.addView(scrollContent.root)
        dialogView.btnOne.visibility = View.VISIBLE
        dialogView.btnOne.text = appContext.getString(R.string.to_pay)
        dialogView.btnOne.setOnClickListener {
            // Marked before dismissing, so any countdown finish from now on returns early.
            settled = true
            dialog.dismiss()
            callback(true)
        }

        dialogView.ibClose.setOnClickListener {
            // Close sets the same flag as pay, so only the user's answer reaches callback and
            // expiry adds nothing after it.
            settled = true
            dialog.dismiss()
            callback(false)
        }
        val root = dialogView.root
        dialog.setCustomView(root)
        dialog.setCancelable2(false)
        dialog.setCanceledOnTouchOutside2(false)
        dialog.show()
        return dialog
    }

}

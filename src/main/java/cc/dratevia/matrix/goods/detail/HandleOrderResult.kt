/*
 * Processes the create-order response. It hides loading, then shows msg as a toast if there is no
 * result or no pay params. An order with status 1 goes straight to the pay result screen. Any
 * other order is stored in the view model and WeChat payment starts. Both paths send a refreshMe
 * command event.
 */
package cc.dratevia.matrix.goods.detail

import android.os.Bundle
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.matrix.goods.bean.GoodsDetail
import cc.dratevia.matrix.order.bean.OrderCreated
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.nav
import navigation.NavGraphLookup
import payment.WechatPay
import app.navigation.NavRoutes

class HandleOrderResult(private val fragment: GoodsDetailFragment, private val detail: GoodsDetail) : (OrderCreated?, String) -> Unit {
    override fun invoke(created: OrderCreated?, msg: String) {
        fragment.hideLoading()
        if (created == null) {
            ToastUtils.showShort(msg)
            return
        }
        // This check comes before the status check, so even a status-1 order needs pay params to
        // reach the result screen.
        if (created.payParams == null) {
            ToastUtils.showShort(msg)
            return
        }
        val order = created.order
        if (order != null && order.status == 1) {
            detail.sendCmdEvent("refreshMe")
            val navGraph = NavRoutes.payResultNavGraph(fragment.nav())
            val bundle = Bundle().apply {
                putLong("orderId", order.orderId)
                putInt("orderStatus", order.status)
            }

            val extras = NavGraphLookup.newOptionsBuilder().apply {
                // Single-top avoids stacking a second result screen when one is already on top.
                setLaunchSingleTop(true)
            }

            navGraph.navigate(bundle, navOptions = extras.build())
            // Removing the back callback means later back presses skip the wait-pay retention
            // check.
            fragment.onBackPressedCallback.remove()
        } else {
            detail.sendCmdEvent("refreshMe")
            fragment.mViewModel.order.value = created.order
            // The !! cannot fail here, because a null payParams returned earlier.
            WechatPay.pay(created.payParams!!)
        }
    }
}

/*
 * Turns an Order into the rows and action buttons of the order list, order detail and express
 * detail screens, and sends each button tap to order requests, confirm dialogs, navigation and
 * click tracking. bindOrderItem fills the row views and refills the button container from
 * createOrderActionButtons, while createOrderButtons builds the detail-page set. Both choose
 * labels by order.status and by the where string ("orderList", "orderDetail" or "expressDetail").
 * bindButtonClick wires every button and picks the action by matching the button's label against
 * string resources, so the label alone ties a button to its action. Order requests go through a
 * RequestOrderViewModel looked up on the top activity's fragments on every read, and after-sale
 * checks go through a RequestAfterSaleViewModel kept on the object for as long as its scope is
 * active.
 */
package cc.dratevia.matrix.order

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import cc.dratevia.base.app.ext.formatMoney
import cc.dratevia.base.app.ext.toYuanNum
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.app.ext.event
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.setCompoundDrawables
import cc.dratevia.base.app.ext.showLoading
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.base.widget.IconsTextView
import cc.dratevia.matrix.aftersale.viewmodel.RequestAfterSaleViewModel
import cc.dratevia.matrix.order.bean.Order
import cc.dratevia.matrix.order.bean.OrderDetail
import cc.dratevia.matrix.order.detail.OrderDetailFragment
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.util.anyToJson
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import navigation.NavGraphLookup
import app.navigation.NavRoutes
import g0.AppLogTracker
import kotlinx.coroutines.isActive

/**
 * The only state is afterSaleViewModel; views are passed in, and the activity is fetched with
 * ActivityUtils.getTopActivity at use time, so every action assumes an AppCompatActivity is on top
 * when it runs.
 */
object OrderHelper {
    /**
     * Returns the object itself, so OrderHelper.instance and OrderHelper are the same reference.
     */
    val instance get() = this

    /**
     * Set on first use by getAfterSaleViewModel, and again once its store has cleared it.
     */
    private var afterSaleViewModel: RequestAfterSaleViewModel? = null

    /**
     * 订单 VM
     */
    private val orderViewModel: RequestOrderViewModel
        get() {
            // The cast throws if there is no top activity or if it is not an AppCompatActivity.
            val ac = ActivityUtils.getTopActivity() as AppCompatActivity
            val fm = ac.supportFragmentManager
            // Looks two levels down: the activity's first fragment, then the second child of that
            // fragment. Any index or null failure is caught and turned into Unit, which lands in
            // the last branch below.
            val tabItemFragment: Any = try {
                fm.fragments[0].childFragmentManager.fragments[1]
            } catch (ex: Exception) {
                Unit
            }
            // OrderFragment is checked before OrderDetailFragment. If neither is found, a new
            // RequestOrderViewModel is built that no ViewModelStore holds. This is a getter, so
            // each read runs the lookup again, and two reads in one click can return different
            // instances.
            return if (tabItemFragment is OrderFragment) {
                tabItemFragment.viewModel
            } else if (tabItemFragment is OrderDetailFragment) {
                tabItemFragment.requestOrderViewModel
            } else {
                RequestOrderViewModel()
            }
        }

    /**
     * 给按钮添加点击事件
     */
    private fun bindButtonClick(btn: Button, order: Order, where: String) {
        // The action is chosen when the button is tapped, from its label at that moment. A label
        // that matches no branch below does nothing, and changing a button's text later changes
        // the action it runs.
        btn.setOnClickListener {
            // Each branch compares the label with a fresh getString result through equals, so the
            // labels used in the create methods must come from these same resources.
            when (btn.text) {
                // 去支付
                appContext.getString(R.string.to_pay) -> {
                    // The loading view is shown on this activity and hidden only in the pay
                    // callback, which runs on both outcomes.
                    val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                    ac.showLoading(appContext.getString(R.string.please_wait))
                    // 调用接口
                    orderViewModel.pay(
                        orderId = order.orderId
                    ) { data, msg ->
                        ac.hideLoading()
                        // A reply counts as payable only if it has payParams, an order and a
                        // non-zero orderId. For example, a reply whose order.orderId is 0 shows
                        // msg, or order_pay_fail when msg is empty.
                        if (null == data?.payParams || null == data.order || data.order!!.orderId == 0L) {
                            ToastUtils.showShort(msg.ifEmpty {
                                appContext.getString(R.string.order_pay_fail)
                            })
                            return@pay
                        }

                        // On success the payment itself is not run here. It is handed off as an
                        // event with cmd "doPay" and the whole reply serialized by anyToJson, for
                        // whatever listens for that command.
                        event {
                            put("cmd", "doPay")
                            put("data", anyToJson(data))
                        }
                    }

                    // 埋点
                    val button_name = appContext.getString(R.string.to_pay)
                    // Tracking runs as soon as the request is sent, not when its result comes
                    // back.
                    trackOrderClick(where, order, button_name)
                }
                // 取消订单
                appContext.getString(R.string.cancel_order) -> {
                    // 弹窗确认
                    val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                    // The dialog is bound to the activity's lifecycle through bindLifecycle. The
                    // cancel request is sent only from the confirm click.
                    CustomDialog(ac).run {
                        bindLifecycle(ac)
                        setContent(appContext.getString(R.string.order_cancel_tips))
                        setConfirm(click = { _, _ ->
                            dismiss()
                            // 调取接口
                            orderViewModel.cancelOrder(order.orderId) { success, msg ->
                                if (success) {
                                    // 刷新列表
                                    sendCmdEvent("refreshOrderList")
                                    // 刷新用户页面
                                    sendCmdEvent("refreshMe")
                                    // 返回
                                    val controller = nav(btn)
                                    // The detail page of a cancelled order is left only when it is
                                    // the current destination. On the list, the refreshOrderList
                                    // event is what updates the rows.
                                    if (controller.currentDestination?.id == R.id.orderDetailFragment) {
                                        nav(btn).navigateUp()
                                    }
                                } else {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        })
                        show()
                    }
                    // 埋点
                    val button_name = appContext.getString(R.string.cancel_order)
                    // This runs on the tap, before the dialog is answered, so it is recorded even
                    // when the user backs out.
                    trackOrderClick(where, order, button_name)
                }
                // 删除订单
                appContext.getString(R.string.delete_order) -> {
                    // 弹窗确认
                    val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                    // Works like cancel, but the dialog has a title and the request deletes the
                    // order. On success it sends the same two refresh events and does the same
                    // back-navigation from the detail page.
                    CustomDialog(ac).run {
                        bindLifecycle(ac)
                        setTitle(appContext.getString(R.string.order_delete_tips_title))
                        setContent(appContext.getString(R.string.order_delete_tips_content))
                        setConfirm(click = { _, _ ->
                            dismiss()

                            // 调取接口
                            orderViewModel.deleteOrder(order.orderId) { success, msg ->
                                if (success) {
                                    // 刷新列表
                                    sendCmdEvent("refreshOrderList")

                                    // 刷新用户页面
                                    sendCmdEvent("refreshMe")

                                    // 返回
                                    val controller = nav(btn)
                                    // The back step happens only on the detail page; on the list,
                                    // the refresh event removes the row.
                                    if (controller.currentDestination?.id == R.id.orderDetailFragment) {
                                        nav(btn).navigateUp()
                                    }
                                } else {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        })
                        show()
                    }
                    // 埋点
                    val button_name = appContext.getString(R.string.delete_order)
                    // Recorded at tap time, as with cancel, whether or not deletion is confirmed.
                    trackOrderClick(where, order, button_name)
                }
                // 催发货
                appContext.getString(R.string.expedite_delivery) -> {
                    // 调取接口
                    orderViewModel.expediteDelivery(order.orderId) { success, msg ->
                        if (success) {
                            // 弹窗提示
                            val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                            // Unlike cancel and delete, the request is sent first, and the dialog
                            // opens only after it succeeds; a failure shows msg as a toast
                            // instead.
                            CustomDialog(ac).run {
                                bindLifecycle(ac)
                                setContent(appContext.getString(R.string.order_expedite_delivery_tips_content))
                                // The dialog's cancel slot is relabelled as contact-merchant and
                                // opens the merchant chat. The confirm slot only closes the
                                // dialog.
                                setCancel(appContext
                                    .getString(R.string.connect_shopper), click = { _, _ ->
                                    dismiss()
                                    // 联系商家
                                    connectShopper(order)
                                })
                                setConfirm(
                                    appContext.getString(R.string.i_know),
                                    click = { _, _ -> dismiss() })
                                show()
                            }
                        } else {
                            ToastUtils.showShort(msg)
                        }
                    }
                    // 埋点
                    val button_name = appContext.getString(R.string.expedite_delivery)
                    trackOrderClick(where, order, button_name)
                }
                // 联系商家
                appContext.getString(R.string.connect_shopper) -> {
                    // Opens the merchant chat straight away, with no request and no dialog.
                    connectShopper(order)
                    // 埋点
                    val button_name = appContext.getString(R.string.connect_shopper)
                    trackOrderClick(where, order, button_name)
                }
                // 查看物流
                appContext.getString(R.string.view_logistics) -> {
                    // No trackOrderClick here, because openLogistics records the view_logistics
                    // click itself with the same where.
                    openLogistics(btn, order, where)
                }
                // 确认收货
                appContext.getString(R.string.confirm_receipt) -> {
                    // 弹窗确认
                    val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                    // Confirm-receipt dialog; the request is sent only after the user confirms.
                    CustomDialog(ac).run {
                        bindLifecycle(ac)
                        setTitle(appContext.getString(R.string.confirm_receipt))
                        setContent(appContext
                            .getString(R.string.order_confirm_receipt_tips_content))
                        setConfirm(click = { _, _ ->
                            dismiss()
                            // 调取接口
                            orderViewModel.confirmReceipt(order.orderId) { success, msg ->
                                if (success) {
                                    // 刷新列表
                                    sendCmdEvent("refreshOrderList")
                                    // 刷新用户页面
                                    sendCmdEvent("refreshMe")
                                    // 主动刷新
                                    val controller = nav(btn)
                                    // On the detail page the screen stays open and gets a
                                    // "refreshOrder" command so it reloads in place, unlike cancel
                                    // and delete, which navigate up.
                                    if (controller.currentDestination?.id == R.id.orderDetailFragment) {
                                        controller.sendCmdEvent("refreshOrder")
                                    }
                                } else {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        })
                        show()
                    }
                    // 埋点
                    val button_name = appContext.getString(R.string.confirm_receipt)
                    trackOrderClick(where, order, button_name)
                }
                // 再次购买
                appContext.getString(R.string.buy_again) -> {
                    // 跳转到商品详情
                    val goodsId = order.orderDetail?.goodsId
                    // goodsId is null when the order has no orderDetail. Both null and 0 show
                    // goods_goto_tips instead of navigating.
                    if (null == goodsId || goodsId == 0L) {
                        ToastUtils.showShort(R.string.goods_goto_tips)
                    } else {
                        // Opens the goods graph with goodsId in the arguments and the default
                        // options from NavGraphLookup.
                        NavRoutes.goodsNavGraph(nav(btn)).navigate(
                            Bundle().apply { putLong("goodsId", goodsId) },
                            navOptions = NavGraphLookup.newOptionsBuilder().build()
                        )
                    }
                    // 埋点
                    val button_name = appContext.getString(R.string.buy_again)
                    trackOrderClick(where, order, button_name)
                }
                // 申请售后
                appContext.getString(R.string.apply_after_sale) -> {
                    // The loading view stays up until canFastRefund answers.
                    val ac = ActivityUtils.getTopActivity() as AppCompatActivity
                    ac.showLoading(ac.getString(R.string.please_wait))
                    // 先判断能否立刻退款
                    getAfterSaleViewModel(ac).canFastRefund(order.orderId) { result, msg ->
                        ac.hideLoading()
                        // Result 0 opens the normal apply page. For example, orderId 42 opens
                        // "aftersale/apply?id=42". Result 1 offers a merchant chat instead. Any
                        // other result shows msg as a toast.
                        when (result) {
                            // 正常申请售后
                            0 -> {
                                ac.openUrl(url = "aftersale/apply?id=${order.orderId}")
                            }
                            // 快速退款
                            1 -> {
                                // 弹框，去联系商家
                                CustomDialog(ac).run {
                                    // This dialog has only a confirm action, which closes it and
                                    // opens the merchant chat.
                                    bindLifecycle(ac)
                                    setContent(appContext
                                        .getString(R.string.order_after_sale_to_connect_shopper_tips))
                                    setConfirm(appContext
                                        .getString(R.string.connect_shopper), click = { _, _ ->
                                        dismiss()
                                        connectShopper(order)
                                    })
                                    show()
                                }
                            }
                            else -> ToastUtils.showShort(msg)
                        }
                    }
                    val button_name = appContext.getString(R.string.apply_after_sale)
                    // Recorded at tap time, before the refund check answers.
                    trackOrderClick(where, order, button_name)
                }
            }
        }
    }

    /**
     * 订单列表按钮
     * where: orderList | orderDetail
     */
    private fun createOrderListButton(
        text: String,
        order: Order,
        context: Context,
        where: String
    ): Button {
        // defStyleAttr is 0, so no theme button style is applied; size, color, background and
        // padding all come from the lines below.
        val btn = Button(context, null, 0).apply {
            this.text = text
            // 36dp and 76dp are turned into pixels by ConvertUtils before they are set.
            height = ConvertUtils.dp2px(36f)
            minWidth = ConvertUtils.dp2px(76f)
            isSingleLine = true
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            gravity = Gravity.CENTER
            // Clearing stateListAnimator removes the default press elevation animation, so flat
            // backgrounds stay flat.
            stateListAnimator = null
            // Text color for "orderList": to_pay uses colorTextOnDark, expedite_delivery and
            // confirm_receipt use colorAccent, and every other label uses colorText. Any other
            // where gives colorTextTitle for every label.
            val res = when (where) {
                "orderList" -> {
                    // 按钮颜色
                    arrayOf(
                        context.getString(R.string.to_pay),
                        context.getString(R.string.expedite_delivery),
                        context.getString(R.string.confirm_receipt)
                    ).run {
                        when (text) {
                            this[0] -> R.color.colorTextOnDark // 去支付
                            this[1], this[2] -> R.color.colorAccent //催发货，确认收货
                            else -> R.color.colorText //次要按钮
                        }
                    }
                }
                else -> R.color.colorTextTitle
            }

            setTextColor(ContextCompat.getColor(context, res))
            // The background follows the same label grouping for "orderList" (high_light_0,
            // high_light_1 or normal). Every other where gets btn_bg_normal.
            when (where) {
                "orderList" -> {
                    // 按钮背景
                    arrayOf(
                        context.getString(R.string.to_pay),
                        context.getString(R.string.expedite_delivery),
                        context.getString(R.string.confirm_receipt)
                    ).run {
                        when (text) {
                            this[0] -> setBackgroundResource(R.drawable.btn_bg_high_light_0) //去支付
                            this[1], this[2] -> setBackgroundResource(R.drawable.btn_bg_high_light_1) //催发货，确认收货
                            else -> setBackgroundResource(R.drawable.btn_bg_normal) //次要按钮
                        }
                    }
                }
                else -> {
                    setBackgroundResource(R.drawable.btn_bg_normal)
                    setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)
                }
            }

            // 文字左右间隔10dp
            setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)

            // The same where is passed on, so tracking from this button goes to the list or detail
            // event type to match.
            bindButtonClick(this, order, where)
        }
        return btn
    }

    /**
     * 订单详情页面按钮
     */
    private fun createOrderDetailButton(
        text: String,
        order: Order,
        context: Context,
        where: String
    ): Button {
        // Builds the same button shape as the list variant. Here, though, coloring depends only on
        // the label, not on where.
        return Button(context, null, 0).apply {
            this.text = text
            height = ConvertUtils.dp2px(36f)
            minWidth = ConvertUtils.dp2px(76f)
            isSingleLine = true
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            gravity = Gravity.CENTER
            stateListAnimator = null
            // 按钮颜色：去支付，确认收货按钮高亮，其余按钮都是标题色
            val res = if (arrayOf(
                    context.getString(R.string.to_pay),
                    context.getString(R.string.confirm_receipt)
                ).contains(text)
            ) {
                R.color.colorTextOnDark
            } else {
                R.color.colorTextTitle
            }
            setTextColor(ContextCompat.getColor(context, res))

            // 按钮背景：去支付，确认收货按钮为高亮按钮，其他按钮普通背景
            if (arrayOf(
                    context.getString(R.string.to_pay),
                    context.getString(R.string.confirm_receipt)
                ).contains(text)
            ) {
                setBackgroundResource(R.drawable.btn_bg_high_light_0)
            } else {
                setBackgroundResource(R.drawable.btn_bg_normal)
            }

            // 文字左右间隔10dp
            setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)

            // Clicks are handled by the same dispatcher as list buttons, so a shared label means
            // the same action on any screen.
            bindButtonClick(this, order, where)
        }
    }

    /**
     * 空点击
     */
    private fun onNoopClick(view: View) = Unit

    /**
     * 商家点击
     */
    private fun onShopClicked(shopView: TextView, order: Order, view: View) {
        // An order without a shop navigates with shopId 0.
        NavRoutes.shopNavGraph(nav(shopView)).navigate(
            Bundle().apply { putLong("shopId", order.shop?.id ?: 0L) }
        )
    }

    /**
     * 物流点击
     */
    private fun onExpressClicked(order: Order, where: String, view: View) {
        // Passes where through so the logistics click is tracked for the right page.
        openLogistics(view, order, where)
    }

    /**
     * 商品点击
     */
    private fun onGoodsClicked(detail: OrderDetail?, view: View) {
        // Sends the detail's goodsId, or 0 when the detail is missing.
        NavRoutes.goodsNavGraph(nav(view)).navigate(
            Bundle().apply { putLong("goodsId", detail?.goodsId ?: 0L) },
            navOptions = NavGraphLookup.newOptionsBuilder().build()
        )
    }

    /**
     * 动态创建订单相关按钮
     */
    private fun createOrderActionButtons(
        context: Context,
        order: Order,
        where: String
    ): ArrayList<Button> {
        // Maps status and where to ordered labels, which are added left to right. For example,
        // "orderList" with status 3 gives apply_after_sale, connect_shopper, then confirm_receipt.
        val status = order.status
        val btns = arrayListOf<Button>()

        // A where other than "orderList" or "orderDetail" gives an empty list.
        when (where) {
            "orderList" -> {
                // A status outside 0 to 5 adds no buttons.
                when (status) {
                    0 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.to_pay),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    1 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.expedite_delivery),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    2 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    3 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.confirm_receipt),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    4 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    5 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                }
            }
            "orderDetail" -> {
                // The "orderDetail" set is also built with createOrderListButton, so with this
                // where every button here gets colorTextTitle and btn_bg_normal.
                when (status) {
                    // Unlike the list, status 0 here offers only connect_shopper, with no to_pay.
                    0 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    1 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        // In detail, expedite_delivery comes before connect_shopper, the reverse
                        // of the list order.
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.expedite_delivery),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    2 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    // Status 3 in detail has no confirm_receipt, unlike the list.
                    3 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    4 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.apply_after_sale),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    5 -> {
                        btns.add(
                            createOrderListButton(
                                context.getString(R.string.connect_shopper),
                                order,
                                context,
                                where
                            )
                        )
                    }
                }
            }
        }

        return btns
    }


    private fun getAfterSaleViewModel(activity: AppCompatActivity): RequestAfterSaleViewModel {
        // Kept on this singleton while its activity's viewModelStore keeps it. Once that store has
        // cleared it (its scope is cancelled, so its requests would never answer), the calling
        // activity's own instance takes its place.
        if (afterSaleViewModel?.viewModelScope?.isActive != true) {
            // ViewModelLazy reads the given activity's viewModelStore and default factory, and
            // .value resolves at once. If that store already holds a RequestAfterSaleViewModel,
            // the existing one comes back.
            afterSaleViewModel = ViewModelLazy(RequestAfterSaleViewModel::class, {
                activity.viewModelStore
            }, {
                activity.defaultViewModelProviderFactory
            }).value
        }
        // Not null here: the branch above assigns it whenever the cached value is missing or its
        // scope is no longer active.
        return afterSaleViewModel!!
    }

    fun connectShopper(order: Order) {
        // A missing shop passes null for both serviceLink and corpId, which leads to the toast in
        // connectShopperWeChat.
        connectShopperWeChat(order.shop?.serviceLink, order.shop?.corpId)
    }

    fun connectShopperWeChat(serviceLink: String?, corpId: String?) {
        // The toast appears only when both values are null or blank. If either one is set, WeChat
        // customer service opens, possibly with the other argument null.
        if (serviceLink.isNullOrBlank() && corpId.isNullOrBlank()) {
            ToastUtils.showShort(R.string.connect_shopper_tips)
        } else {
            Wechat.openCustomerService(serviceLink, corpId)
        }
    }

    /**
     * 动态创建订单相关按钮
     */
    fun createOrderButtons(context: Context, order: Order, where: String): ArrayList<Button> {
        // Builds the detail-page action set. For example, status 0 gives cancel_order then to_pay,
        // and status 2 gives delete_order then buy_again.
        val status = order.status
        val btns = arrayListOf<Button>()
        // "expressDetail" offers only confirm_receipt, and only at status 3. Every other where,
        // "orderList" included, uses the full table below.
        when (where) {
            "expressDetail" -> {
                // 物流详情：待收货时显示确认收货
                when (status) {
                    3 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.confirm_receipt),
                                order,
                                context,
                                where
                            )
                        )
                    }
                }
            }
            else -> {
                // A status outside 0 to 5 gives an empty list.
                when (status) {
                    0 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.cancel_order),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.to_pay),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    // Status 1 offers only buy_again on this page.
                    1 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.buy_again),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    2 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.delete_order),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.buy_again),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    3 -> {
                        // 再次购买 跳转到商品详情
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.buy_again),
                                order,
                                context,
                                where
                            )
                        )
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.confirm_receipt),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    4 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.delete_order),
                                order,
                                context,
                                where
                            )
                        )
                        // 再次购买 跳转到商品详情
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.buy_again),
                                order,
                                context,
                                where
                            )
                        )
                    }
                    5 -> {
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.delete_order),
                                order,
                                context,
                                where
                            )
                        )

                        // 再次购买 跳转到商品详情
                        btns.add(
                            createOrderDetailButton(
                                context.getString(R.string.buy_again),
                                order,
                                context,
                                where
                            )
                        )
                    }
                }
            }
        }
        return btns
    }

    /**
     * 初始化订单条目
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderItem(
        item: Order,
        tvGoodsTitle: IconsTextView,     // 商品标题
        tvGoodsDesc: TextView,      // 商品描述、商品SKU属性组装
        ivGoods: ImageView,         // 商品图片
        tvPriceGoods: TextView,     // 单价
        layoutGoods: View,          // 商品
        tvPriceOrder: TextView,     // 价格
        tvStatus: TextView?,        // 订单状态
        tvNumOfSold: TextView,      // x份
        ivShop: ImageView,          // 商户头像
        tvShop: TextView,           // 商家名字
        tvRevokeRedPacket: TextView,// x元优惠
        tvExpressFee: TextView,     // 含运费
        tvPayDesc: TextView,        // 支付说明
        layoutButtons: LinearLayout,// 按钮容器
        layoutExpress: View,        // 物流信息
        tvExpressDesc: TextView,    // 物流信息
        where: String               // orderList | orderDetail
    ) {
        // detail may be null. Each goods field then falls back: an empty title and description, no
        // image, and price 0.
        val detail = item.orderDetail
        val title = detail?.goodsTitle.orEmpty()
        // 商品标题
        tvGoodsTitle.text = title //设置文本
        // 商品描述
        val buffer = StringBuilder()
        // SKU values are joined with one space, and trim drops the trailing one. For example,
        // values "Red" and "XL" show as "Red XL".
        detail?.skuAttr?.forEach {
            buffer.append(it.value).append(" ")
        }
        tvGoodsDesc.text = buffer.toString().trim()
        // 商品缩略图
        ivGoods.loadImage(detail?.goodsPic) {
            // The image is center-cropped, then all four corners are rounded by 6dp converted to
            // pixels.
            apply(
                RequestOptions().transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        ConvertUtils.dp2px(6f).toFloat(),
                        ConvertUtils.dp2px(6f).toFloat(),
                        ConvertUtils.dp2px(6f).toFloat(),
                        ConvertUtils.dp2px(6f).toFloat()
                    )
                )
            )
        }
        // A missing goodsPrice is shown as 0, formatted through toYuanNum like paymentFee below.
        tvPriceGoods.text = (detail?.goodsPrice ?: 0f).toYuanNum()
        // The goods area opens goods detail only when where is not "orderList".
        if (where != "orderList") {
            layoutGoods.setOnClickListener {
                onGoodsClicked(detail, it)
            }
        }
        // 实付，待付款
        tvPriceOrder.text = item.paymentFee.toYuanNum()
        // 商品状态
        tvStatus?.let {
            // Status text comes from getStatusText. An unknown status gives an empty string.
            it.text = getStatusText(item.status)
            // The accent color is picked by comparing the displayed text with wait_pay, which
            // getStatusText returns only for status 0.
            if (it.text == appContext.getString(R.string.wait_pay)) { //待付款设置为主题色
                it.setTextColor(ContextCompat.getColor(appContext, R.color.colorAccent))
            } else {
                it.setTextColor(ContextCompat.getColor(appContext, R.color.colorText))
            }
        }
        // x份，订单数量
        tvNumOfSold.text = "x${item.quantity}"
        // 商户头像
        ivShop.loadImage(item.shop?.pic) { apply(RequestOptions().transform(CircleCrop())) }
        // 商户名称
        tvShop.text = item.shop?.name.orEmpty()
        // 订单类型为21时显示箭头，且点击到商家页面，否则不显示箭头且无点击事件
        when (item.orderType) {
            // Only orderType 21 gets the right arrow and a click that opens the shop page.
            21 -> {
                tvShop.setCompoundDrawables(
                    0, 0, R.drawable.order_list_shop_arrow_right, 0
                )
                // The listener is set on every bind, replacing the one from any earlier binding of
                // the same view.
                tvShop.setOnClickListener {
                    onShopClicked(tvShop, item, it)
                }
            }
            else -> {
                // Other types still get a listener, the no-op, which replaces any shop click left
                // from an earlier bind of a reused view.
                tvShop.setCompoundDrawables()
                tvShop.setOnClickListener {
                    onNoopClick(it)
                }
            }
        }
        // 红包优惠
        if (item.revokeRedPacket != null && item.revokeRedPacket!!.value != 0f) {
            tvRevokeRedPacket.visibility = View.VISIBLE
            tvRevokeRedPacket.text =
                appContext
                    .getString(
                        R.string.revoke_red_packet_1,
                        item.revokeRedPacket!!.value.formatMoney()
                    )
        } else {
            tvRevokeRedPacket.visibility = View.INVISIBLE
        }
        // 运费-设置是否含运费
        if (item.expressFee == 0f) {
            // The express-fee label shows only when expressFee is exactly 0f. Any other value
            // hides it but keeps its space.
            tvExpressFee.visibility = View.VISIBLE
        } else {
            tvExpressFee.visibility = View.INVISIBLE
        }

        // Old buttons are cleared first, so binding a reused row does not add a second set.
        layoutButtons.removeAllViews()
        // Buttons are added in list order, each with WRAP_CONTENT width and MATCH_PARENT height.
        createOrderActionButtons(layoutButtons.context, item, where).forEach {
            layoutButtons.addView(
                it,
                LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    MATCH_PARENT
                ).apply {
                    // Each button has a 10dp left margin, the first one included.
                    setMargins(ConvertUtils.dp2px(10f), 0, 0, 0)
                }
            )
        }

        // 物流
        if (where == "orderList") {
            // The newest express line shows only on the list, only at status 3, and only when the
            // description is not blank. Every other case uses GONE, which frees its space.
            if (!item.expressNewestDesc.isNullOrBlank() && item.status == 3) {
                layoutExpress.visibility = View.VISIBLE
                tvExpressDesc.text = item.expressNewestDesc
                layoutExpress.setOnClickListener {
                    onExpressClicked(item, where, it)
                }
            } else {
                layoutExpress.visibility = View.GONE
            }
        } else {
            layoutExpress.visibility = View.GONE
        }

        // 底部支付说明
        tvPayDesc.text = if (item.status == 0) {
            "${appContext.getString(R.string.wait_pay)}："
        } else {
            "${appContext.getString(R.string.real_pay)}："
        }
    }

    /**
     * 状态码 订单状态
     */
    fun getStatusText(status: Int): String {
        // Statuses 2 and 5 both map to order_close, so the text alone cannot tell them apart. Any
        // other value gives an empty string.
        return when (status) {
            0 -> appContext.getString(R.string.wait_pay) //待支付
            1 -> appContext.getString(R.string.wait_delivery) //待发货
            2 -> appContext.getString(R.string.order_close) //已关闭
            3 -> appContext.getString(R.string.wait_receive) //待收货
            4 -> appContext.getString(R.string.order_done) //完成
            5 -> appContext.getString(R.string.order_close) //已关闭
            else -> ""
        }
    }

    /**
     * 物流查询
     */
    fun openLogistics(btn: View, order: Order, where: String) {
        // The express graph gets both orderId and status, so that page can choose its own buttons,
        // such as confirm_receipt at status 3 through createOrderButtons.
        NavRoutes.expressNavGraph(nav(btn)).navigate(
            Bundle().apply {
                putLong("orderId", order.orderId)
                putInt("orderStatus", order.status)
            }
        )

        // 埋点
        val button_name = appContext.getString(R.string.view_logistics)
        // Tracking runs right after navigate is called, with the caller's where.
        trackOrderClick(where, order, button_name)
    }

    /**
     * 订单页面的点击埋点
     */
    fun trackOrderClick(where: String, order: Order, name: String) {
        // Only "orderList" maps to the my-order page event. Every other where, "expressDetail"
        // included, is recorded as an order-detail page click.
        val trackType = when (where) {
            "orderList" -> "app_myorderpage_click"
            else -> "app_orderdetailpage_click"
        }
        // Each event carries the order's numeric status and the button label as shown to the user.
        AppLogTracker.trackClick(trackType) {
            put("order_status", order.status)
            put("button_name", name)
        }
    }
}

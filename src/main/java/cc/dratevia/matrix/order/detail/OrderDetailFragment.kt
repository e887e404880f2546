/*
 * Shows one order: it reads orderId and orderStatus from the arguments, asks OrderDetailViewModel
 * for the detail, and fills a header with order info, action buttons, a payment countdown and an
 * express row. Below the header is a recommended-goods list run by GoodsHelper. For payment, a
 * "doPay" event stores the OrderCreated result in orderCreatedLiveData and launches WechatPay. The
 * next onResume then checks the pay status through RequestOrderViewModel and either opens the
 * pay-result page or reloads. loadOrder needs loadsir, which is assigned in initView; calling it
 * earlier throws UninitializedPropertyAccessException.
 */
package cc.dratevia.matrix.order.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.scrollToPosition
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.databinding.OrderDetailFragmentBinding
import cc.dratevia.matrix.databinding.OrderDetailFragmentHeaderBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.order.OrderHelper
import cc.dratevia.matrix.order.bean.OrderCreated
import cc.dratevia.matrix.order.bean.OrderEntry
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import app.navigation.NavRoutes
import com.kingja.loadsir.core.LoadService
import payment.WechatPay
import app.util.dpToPx

class OrderDetailFragment : ProjectViewDataBindingFragment<OrderDetailViewModel, OrderDetailFragmentBinding>() {
    /**
     * Stays 0 when the argument is missing, because Bundle.getLong defaults to 0.
     */
    private var orderId: Long = 0
    /**
     * Overwritten by each successful detail response. It drives the title, updateButtonVisibility
     * (0 shows the countdown) and the express branch (3 or 4 make the row open the express page).
     */
    private var orderStatus: Int = 0

    /*================ Delegate ================*/
    private val goodsHelper by lazy { GoodsHelper("orderDetail") }
    private val orderViewModel: RequestOrderViewModel by viewModels()
    /**
     * Lazy, so the same instance is bound as the listener of both the main binding and the header
     * binding.
     */
    private val copyActions by lazy { ClipboardActions() }

    /*================ Default ================*/
    private lateinit var loadsir: LoadService<Any>
    /**
     * Kept so a new detail response can cancel the running timer before starting another one.
     */
    private var countDown: CountDownUtil? = null
    val requestOrderViewModel: RequestOrderViewModel
        get() = orderViewModel

    /*================ interface ================*/
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.detailListener = copyActions
        applyConfigSystemUi {
        }

        // The arguments are read again in lazyLoadData, so either entry point has the ids set.
        arguments?.let {
            orderId = it.getLong("orderId")
            orderStatus = it.getInt("orderStatus")
        }

        /*================ List UI初始化 ================*/
        val swipeRefresh = mDatabind.swipeRecyclerInclude.swipeRefresh
        // The retry action of the load-state view is a full reload of the order.
        loadsir = loadServiceInit(swipeRefresh) { loadOrder() }
        mDatabind.toolbarInclude.toolbar.let { toolbar ->
            toolbar.setTitleStyle(OrderHelper.instance.getStatusText(orderStatus))
            toolbar.setNavigation(onBack = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            })
        }
        val recyclerView = mDatabind.swipeRecyclerInclude.recyclerView.apply {
            // Leaves 74dp below the last item. With clipToPadding off, rows still draw inside that
            // padding while scrolling.
            setPadding(0, 0, 0, dpToPx(74))
            clipToPadding = false
        }
        // Refresh calls orderDetail with true and load-more calls it with false. headerCount is 1
        // to match the single header added below.
        val helper = goodsHelper.initRecyclerView(
            swipeRefresh = swipeRefresh,
            recyclerView = recyclerView,
            floatBtn = mDatabind.floatingActionButton,
            loadMoreListener = { mViewModel.orderDetail(orderId, false) },
            headerCount = 1,
            onRefresh = { mViewModel.orderDetail(orderId, true) })
        // Inflated against the fragment root with attachToRoot false, so layout params are taken
        // from that parent while the helper does the actual adding.
        val header = LayoutInflater.from(context)
            .inflate(R.layout.order_detail_fragment_header, view as ViewGroup, false)
        val headerBinding = OrderDetailFragmentHeaderBinding.bind(header)
        headerBinding.viewModel = mViewModel
        headerBinding.setListener(copyActions)
        updateButtonVisibility()
        // The observers reach the header through this field and use ?. because it is null until
        // this assignment.
        this.headerBinding = headerBinding
        helper.addHeaderView(header)
    }

    private var headerBinding: OrderDetailFragmentHeaderBinding? = null

    /**
     * onTick splits the remaining value into hours, minutes and seconds. For example, 3725 gives
     * "1", "2" and "5", with no zero padding.
     */
    class CountdownListener(val binding: OrderDetailFragmentHeaderBinding, val fragment: OrderDetailFragment) :
            CountDownUtil.CountDownListener {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountdown.text = fragment.getString(R.string.order_close_at_time_count_down,
                (millisUntilFinished / 3600).toString(),
                ((millisUntilFinished % 3600) / 60).toString(),
                (millisUntilFinished % 60).toString())
        }

        /**
         * When the pay window ends, the order is reloaded so the status after the deadline is
         * shown.
         */
        override fun onFinish() {
            // 计时结束
            fragment.loadOrder()
        }
    }

    override fun lazyLoadData() {
        arguments?.let {
            orderId = it.getLong("orderId")
            orderStatus = it.getInt("orderStatus")
        }

        loadOrder()
    }

    override fun initData() {
    }

    /**
     * Jumps back to the top without animation.
     */
    override fun resetView(savedInstanceState: Bundle?) {
        mDatabind.swipeRecyclerInclude.recyclerView.scrollToPosition(0, smooth = false)
    }

    override fun onResume() {
        super.onResume()
        // This is non-null only after a "doPay" event, so the check runs on the first resume after
        // the payment app returns. order!! throws if the stored result has no order.
        val orderResult = mViewModel.orderCreatedLiveData.value
        if (orderResult != null) {
            showLoading(getString(R.string.please_wait))
            orderViewModel.checkStatusAfterPay(orderResult.order!!.orderId) { order, message ->
                dismissLoading()
                // Sent for every outcome, before the result is inspected.
                sendCmdEvent("refreshMe")
                // A null order means the check failed. Its message is shown only if it is
                // non-blank.
                if (order == null) {
                    if (message.isNotBlank()) ToastUtils.showShort(message)
                } else if (order.status == 1) {
                    NavRoutes.payResultNavGraph(nav()).let {
                        // 如果支付成功了，则直接跳转到支付成功页面
                        val bundle = Bundle()
                        bundle.putLong("orderId", order.orderId)
                        bundle.putInt("orderStatus", order.status)
                        it.navigate(bundle)
                    }
                } else {
                    // 没有成功支付，那么刷新此页面
                    loadOrder()
                }
                // Cleared inside the callback so later resumes do not repeat the check. A resume
                // before the callback fires would start another check.
                mViewModel.orderCreatedLiveData.value = null
            }
        }
    }

    /*================ Request Data ================*/

    fun loadOrder() {
        // The load-state view shows its loading state, then the first page is requested with the
        // refresh flag true.
        loadsir.showLoading()
        mViewModel.orderDetail(orderId, true)
    }

    /*================ Observe ================*/
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.goodsLiveData.observe(viewLifecycleOwner) {
            // Only the first page decides whether the recommend block in the header is shown. An
            // empty first page hides it.
            if (it.isFirstPage) {
                // 先修改商品是否显示
                headerBinding?.includeRecommend?.root?.visibility = if (it.list.isEmpty()) View.GONE else View.VISIBLE
            }
            // loadListData feeds the page into the adapter and updates the load-state and
            // swipe-refresh views.
            loadListData(it, goodsHelper.adapter, loadsir, mDatabind.swipeRecyclerInclude.recyclerView,
                mDatabind.swipeRecyclerInclude.swipeRefresh)
        }

        // The view updates only when the result is a success and carries a non-null order.
        // Otherwise the current view is left as it was.
        mViewModel.detailLiveData.observe(viewLifecycleOwner) { resultState ->
            resultState.data?.order?.let { order ->
                if (resultState.isSuccess) {
                    orderStatus = order.status
                    mDatabind.contentLayout.run {
                        // Clearing first keeps repeated responses from stacking duplicate buttons.
                        // An empty button list hides the whole container.
                        removeAllViews()
                        val list = OrderHelper.instance.createOrderButtons(appContext, order, "orderDetail")
                        if (list.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            list.forEach {
                                // Each button gets wrap-content width, a 36dp height and a 10dp
                                // left margin.
                                addView(it,
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        SizeUtils.dp2px(36f)).apply {
                                        setMargins(SizeUtils.dp2px(10f), 0, 0, 0)
                                    })
                            }
                        }
                    }
                    // 刷新标题
                    mDatabind.toolbarInclude.toolbar.setTitleStyle(OrderHelper.instance.getStatusText(orderStatus))
                    // The label lets the nested click lambdas below use this@binding to mean the
                    // header binding.
                    headerBinding?.run binding@{
                        OrderHelper.instance.bindOrderItem(order, orderItem.tvGoodsTitle, orderItem.tvGoodsDesc,
                            orderItem.ivGoods, orderItem.tvPriceGoods, orderItem.layoutGoods,
                            orderItem.tvPriceOrder, tvStatus = null, orderItem.tvNumOfSold,
                            orderItem.ivShop, orderItem.tvShop, orderItem.tvRevokeRedPacket,
                            orderItem.tvExpress, orderItem.tvPayDesc, orderItem.layoutButtons,
                            orderItem.layoutExpress, orderItem.tvExpressDesc, "orderDetail")
                        // Runs before the countdown block, so for tvCountdown the
                        // remainingPaySecond check has the last word. A status-0 order with no
                        // seconds left still hides it.
                        updateButtonVisibility()
                        // 倒计时
                        if (order.remainingPaySecond > 0) {
                            this@binding.tvCountdown.visibility = View.VISIBLE
                            // The old timer is cancelled so two timers never write to tvCountdown
                            // at once.
                            countDown?.cancelCountDown()
                            // Tied to the view lifecycle owner, and a new listener is made for
                            // each response.
                            countDown = CountDownUtil(viewLifecycleOwner, order.remainingPaySecond).apply {
                                startCountDown(CountdownListener(this@binding, this@OrderDetailFragment))
                            }

                        } else {
                            this@binding.tvCountdown.visibility = View.GONE
                        }
                        // 快递信息
                        if (orderStatus in listOf(3, 4)) {
                            this@binding.layoutExpress.setOnClickListener {
                                navigateToOrder(order, it)
                            }
                            this@binding.tvExpress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.express_ic_bus,
                                0, R.drawable.order_detail_ic_arrow_right, 0)
                        } else {
                            this@binding.layoutExpress.setOnClickListener { openCopyPage(it) }
                            this@binding.tvExpress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.express_ic_bus,
                                0, 0, 0)
                        }
                        tvStatus.text = order.orderStatus
                        tvStatusDesc.text = order.orderStatusSecondary
                        // If there is no address, the text is set to null.
                        tvAddress.text = order.address?.run {
                            "$name $phone $fullAddress"
                        }
                        // The express-code row is hidden when the code is empty.
                        layoutExpressCode.visibility = if (order.expressCode.isEmpty()) View.GONE else View.VISIBLE
                        // Builds five "label：value" lines with a full-width colon. A missing pay
                        // way, an empty express name or an empty express code shows "-".
                        tvOrderInfo.text = getString(R.string.order_code) + "：" + order.orderCode + "\n" +
                                getString(R.string.pay_way) + "：" + (order.payWay?.name ?: "-") + "\n" +
                                getString(R.string.order_time) + "：" + order.orderCreateTime + "\n" +
                                getString(R.string.express_company) + "：" + order.expressName.ifEmpty {
                            "-"
                        } + "\n" +
                                getString(R.string.express_code) + "：" + order.expressCode.ifEmpty {
                            "-"
                        }
                    }
                }
            }
        }

        eventObs {
            // "refreshOrder" reloads, and "doPay" starts a payment. Any other command is ignored.
            if (matchesCmd("refreshOrder")) {
                loadOrder()
            } else if (matchesCmd("doPay")) {
                // 拉起支付接口
                GsonUtils.fromJson(optString("data"), OrderCreated::class.java)?.let {
                    // The result is stored before the payment launches, so onResume can check the
                    // status on return. payParams!! throws if it is absent.
                    mViewModel.orderCreatedLiveData.value = it
                    WechatPay.pay(it.payParams!!)
                }
            }
        }
    }

    /**
     * Opens the express graph with the order's id and status.
     */
    private fun navigateToOrder(order: OrderEntry, view: View) {
        NavRoutes.expressNavGraph(nav()).let {
            val bundle = Bundle()
            bundle.putLong("orderId", order.orderId)
            bundle.putInt("orderStatus", order.status)
            it.navigate(bundle)
        }
    }

    /**
     * Status 0 shows the countdown and hides the express row. Every other status does the reverse.
     */
    private fun updateButtonVisibility() {
        headerBinding?.run {
            if (orderStatus == 0) {
                tvCountdown.visibility = View.VISIBLE
                layoutExpress.visibility = View.GONE
            } else {
                tvCountdown.visibility = View.GONE
                layoutExpress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An inner class, so it can read mViewModel. Both copy actions do nothing until a detail
     * response with an order has arrived.
     */
    inner class ClipboardActions {
        /**
         * Copies the order's expressCode, not a trade number, and confirms with a toast.
         */
        fun copyTradeNo() {
            mViewModel.detailLiveData.value?.data?.order?.apply {
                ClipboardUtils.copyText(expressCode)
                ToastUtils.showShort(R.string.copy_ok)
            }
        }

        /**
         * Copies the order code and confirms with a toast.
         */
        fun copyOrderCode() {
            mViewModel.detailLiveData.value?.data?.order?.apply {
                ClipboardUtils.copyText(orderCode)
                ToastUtils.showShort(R.string.copy_ok)
            }
        }
    }

    private fun openCopyPage(view: View) {
    }
}

/*
 * Shows a paged list of orders for one order type and starts and checks order payments. Rows come
 * from RequestOrderViewModel, and every ListUiState it emits is passed to loadListData with the
 * adapter, load service, recycler view and swipe refresh. Full loads (lazy load, pull-to-refresh,
 * retry and refresh events) show the loading state and pass true, while load-more passes false. A
 * "doPay" event stores the created order in mViewModel and starts WeChat payment, and the next
 * onResume checks that stored order and clears it. OrderScrollListener shows or hides the floating
 * button as the list scrolls.
 */
package cc.dratevia.matrix.order.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.widget.recyclerview.itemdecoration.LinearVerticalItemDecoration
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.bindFloatingButton
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.loadMoreView
import cc.dratevia.matrix.app.ext.setRefreshAction
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.databinding.OrderListFragmentBinding
import cc.dratevia.matrix.order.OrderAdapter
import cc.dratevia.matrix.order.bean.Order
import cc.dratevia.matrix.order.bean.OrderCreated
import cc.dratevia.matrix.order.list.viewmodel.OrderListViewModel
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import ui.fab.FabAnimator
import app.navigation.NavRoutes
import com.kingja.loadsir.core.LoadService
import state.ListUiState
import payment.WechatPay

/**
 * 订单列表
 */
class OrderListFragment(orderType: Int = -1) :
    ProjectViewDataBindingFragment<OrderListViewModel, OrderListFragmentBinding>() {

    /**
     * The value is read from arguments on every access and falls back to -1 when there are no
     * arguments or no key. The constructor value reaches it only through the init block.
     */
    private val orderType: Int
        get() = arguments?.getInt("orderType", -1) ?: -1

    init {
        // Inside init, the name orderType means the constructor parameter, which shadows the
        // property, so the value passed in is what gets stored.
        arguments = Bundle().apply { putInt("orderType", orderType) }
    }

    private lateinit var loadService: LoadService<Any>

    private val requestOrderViewModel: RequestOrderViewModel by viewModels()

    /**
     * The adapter is lazy, so it reads orderType on first use, after init has set the arguments,
     * and it starts with an empty list.
     */
    private val orderAdapter by lazy { OrderAdapter(arrayListOf(), orderType) }

    /**
     * The clicked row's orderId and status become the arguments of the detail graph, so position
     * must be a valid index into orderAdapter.data.
     */
    private fun openOrderDetail(orderAdapter: OrderAdapter, view: View?, position: Int) {
        NavRoutes.orderDetailNavGraph(findNavController()).navigate(Bundle().apply {
            putLong("orderId", orderAdapter.data[position].orderId)
            putInt("orderStatus", orderAdapter.data[position].status)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retrying from the load service runs the same full load as pull-to-refresh: loading
        // state, then orderListData with true.
        loadService = mDatabind.includeRecyclerView.swipeRefresh.loadServiceInit {
            loadOrders()
        }
        mDatabind.includeRecyclerView.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true) //让RecyclerView避免重复计算宽高
            setOnItemClickListener { view, position ->
                openOrderDetail(orderAdapter, view, position)
            }
            adapter = orderAdapter
            addItemDecoration(
                LinearVerticalItemDecoration(
                    horizontalSpace = 0,
                    verticalSpace = ConvertUtils.dp2px(8f)
                )
            )
            // Load-more passes false to orderListData and does not show the loading state, unlike
            // loadOrders.
            loadMoreView {
                reloadOrders()
            }
        }
        mDatabind.includeRecyclerView.recyclerView.bindFloatingButton(mDatabind.floatBtn)
        val fabAnimator = FabAnimator(mDatabind.floatBtn)
        // 滚动RecyclerView，当滚动的距离大于延迟值时，显示浮动按钮
        mDatabind.includeRecyclerView.recyclerView.setOnScrollListener(OrderScrollListener(fabAnimator))
        mDatabind.includeRecyclerView.swipeRefresh.setRefreshAction {
            loadOrders()
        }

    }

    private fun reloadOrders() {
        requestOrderViewModel.orderListData(orderType, false)
    }

    override fun lazyLoadData() {
        loadOrders()
    }

    /**
     * loadService is a lateinit set in initView, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    fun loadOrders() {
        loadService.showLoading()
        requestOrderViewModel.orderListData(orderType, true)
    }

    /**
     * When the current destination is orderFragment, this list reloads only if it is visible and
     * resumed. When the destination is any other screen, or there is none, it always reloads.
     */
    private fun refreshIfVisible() {
        val currentFragment: Int? =
            findNavController().currentDestination?.id
        if (currentFragment != null && currentFragment == R.id.orderFragment) {
            if (isVisible && isResumed) {
                loadOrders()
            }
        } else {
            loadOrders()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume checks whether a payment started by "doPay" is waiting for its result.
        dealPayResult()
    }

    /**
     * The callback hides the loading dialog and sends "refreshMe". If no order came back, it shows
     * a nonblank error. If the status is 1, it opens the pay result screen. It clears the stored
     * order in every branch, so each payment is checked once.
     */
    private fun dealPayResult() {
        mViewModel.orderCreatedLiveData.value?.let {
            showLoading(getString(R.string.please_wait))
            requestOrderViewModel.checkStatusAfterPay(it.order?.orderId!!) { order, errorMsg ->
                dismissLoading()
                sendCmdEvent("refreshMe")
                if (order == null) {
                    if (errorMsg.isNotBlank()) {
                        ToastUtils.showShort(errorMsg)
                    }
                } else if (order.status == 1) {
                    NavRoutes.payResultNavGraph(findNavController()).navigate(Bundle().apply {
                        putLong("orderId", order.orderId)
                        putInt("orderStatus", order.status)
                    })
                }
                mViewModel.orderCreatedLiveData.value = null
            }
        }
    }

    override fun createObserver() {
        requestOrderViewModel.getOrderListData().observe(viewLifecycleOwner) {
            handleListState(it)
        }
        // Both refresh commands are handled before the visibility check, so a hidden list still
        // reaches refreshIfVisible. Only a visible, resumed list acts on "doPay".
        eventObs {
            if (matchesCmd("refreshOrderList")) {
                refreshIfVisible()
            } else if (matchesCmd("refreshOrder")) {
                refreshIfVisible()
            }
            if (!isVisible || !isResumed) {
                return@eventObs
            }
            if (matchesCmd("doPay")) {
                // The event's "data" string is parsed as OrderCreated. A null result skips
                // payment, and a missing payParams throws at the !! below.
                GsonUtils.fromJson<OrderCreated>(optString("data"), OrderCreated::class.java)
                    ?.apply {
                        mViewModel.orderCreatedLiveData.value = this
                        // 调用微信支付
                        WechatPay.pay(payParams!!)
                    }
            }
        }
    }

    private fun handleListState(it: ListUiState<Order>) =
        loadListData(
            it,
            orderAdapter,
            loadService,
            mDatabind.includeRecyclerView.recyclerView,
            mDatabind.includeRecyclerView.swipeRefresh
        )

}

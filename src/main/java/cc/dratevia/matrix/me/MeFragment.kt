/*
 * Drives a profile page: a RecyclerView whose single header view holds the user, red packet,
 * order, pending-payment, partner and menu sections, with a recommended goods list from
 * GoodsHelper below it. refreshData and onRefresh ask RequestMeViewModel for data, and the
 * LiveData observers set up in createObserver push each result into one bind method that shows,
 * hides or fills its section of headerBinding. Payment runs in steps: payOrder asks
 * RequestOrderViewModel to pay, then sends a "doPay" event. The event handler in createObserver
 * stores the OrderCreated and starts WechatPay. The next onResume checks the payment status and
 * clears the stored order. headerBinding, loginReceiver and countdownTimer are created in initView
 * or on bind, and are released in onDetach.
 */
package cc.dratevia.matrix.me

import account.AccountManager2
import g0.AppLogTracker
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.RedPacketCache
import cc.dratevia.base.app.ext.checkWechatInstalled
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.event
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.formatCount as formatCountText
import cc.dratevia.base.app.ext.toNumYuan as formatMoneyWithYuanSuffix
import cc.dratevia.base.app.ext.formatMoney as formatRedPacketShow
import cc.dratevia.base.app.ext.fragmentDimensionPixelSize
import cc.dratevia.base.app.ext.highlightText
import cc.dratevia.base.app.ext.loadRoundedImage
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.setCompoundDrawables
import cc.dratevia.base.app.ext.showLoading
import cc.dratevia.base.app.ext.openFragmentUrl
import cc.dratevia.base.app.ext.unregisterReceiverSafely
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.base.debug.DebugActivity
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.base.widget.recyclerview.itemdecoration.NoItemDecoration
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.navigate
import cc.dratevia.matrix.databinding.MeFragmentBinding
import cc.dratevia.matrix.databinding.MeFragmentHeaderBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.me.bean.MeItem
import cc.dratevia.matrix.me.bean.OrderTipsWaitPay
import cc.dratevia.matrix.me.viewmodel.RequestMeViewModel
import cc.dratevia.matrix.order.bean.OrderCreated
import cc.dratevia.matrix.order.bean.OrderNum
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.dratevia.matrix.partner.bean.Partner
import cc.dratevia.matrix.redpacket.bean.RedPacket
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import orderpay.OrderWaitPayDialog
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.toString
import app.navigation.NavRoutes.orderDetailNavGraph
import app.navigation.NavRoutes.orderNavGraph
import payment.WechatPay
import com.kingja.loadsir.core.LoadService
import support.AppEnv
import app.util.anyToJson
import upgrade.UpgradeSettings

/**
 * mViewModel (MeViewModel) holds the data-bound header state (loginText, subtitle, visibility) and
 * orderCreatedLiveData, which carries a started payment over to onResume; the two request view
 * models below only fetch data.
 */
class MeFragment : ProjectViewDataBindingFragment<MeViewModel, MeFragmentBinding>() {

    /**
     * Created on first access, which is the initRecyclerView call in initView; the goodsState
     * observer later reads its adapter.
     */
    private val goodsHelperLazy by lazy {
        GoodsHelper(
            where = "me",
        )
    }
    private val goodsHelper: GoodsHelper get() = goodsHelperLazy

    /**
     * Set only at the end of the header setup in initView, so every bind method uses safe calls
     * and does nothing while it is still null.
     */
    private var headerBinding: MeFragmentHeaderBinding? = null
    /**
     * Kept so initView can drop an earlier registration before registering again, and so onDetach
     * can unregister it.
     */
    private var loginReceiver: BroadcastReceiver? = null
    /**
     * Holds at most one pay countdown; bindOrderTips cancels the old one before starting another,
     * and onDetach cancels it.
     */
    private var countdownTimer: CountDownUtil? = null
    /**
     * Assigned in initView; the goodsState observer passes it to loadListData, so that observer
     * must not fire before initView has run.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Both request view models are scoped to this fragment, not to the activity.
     */
    private val meViewModelLazy by viewModels<RequestMeViewModel>()
    private val orderViewModelLazy by viewModels<RequestOrderViewModel>()
    private val navigatorLazy by lazy { MeNavigator() }

    private val meViewModel: RequestMeViewModel get() = meViewModelLazy
    private val orderViewModel: RequestOrderViewModel get() = orderViewModelLazy
    private val navigator: MeNavigator get() = navigatorLazy

    /**
     * Used as the list's load-more callback: it requests data with false and does not turn on the
     * refresh spinner.
     */
    private fun onRefresh() {
        meViewModel.requestMeData(false)
    }

    /**
     * Every full reload goes through here: pull-to-refresh, the load-service retry, a successful
     * login broadcast, the end of the countdown, the "refreshMe" command and lazyLoadData.
     */
    private fun refreshData() {
        mDatabind.swipeRefresh.isRefreshing = true
        meViewModel.requestMeData(true)
    }

    /**
     * A null user resets the title to the login string and clears the subtitle; otherwise the
     * title gets the nickname and the subtitle gets the avatar value. The tag is rebound in both
     * cases.
     */
    private fun bindUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            mViewModel.loginText.set(userInfo.nickname)
            mViewModel.subtitle.set(userInfo.avatar)
        } else {
            mViewModel.loginText.set(getString(R.string.login))
            mViewModel.subtitle.set("")
        }
        bindUserTag(userInfo)
    }

    /**
     * A null user or a blank nickname gets the call with no drawable; any other nickname puts the
     * WeChat tag drawable on the right of the title.
     */
    private fun bindUserTag(userInfo: UserInfo?) {
        if (userInfo?.nickname.isNullOrBlank()) {
            headerBinding?.titleText?.setCompoundDrawables()
        } else {
            headerBinding?.titleText?.setCompoundDrawables(
                right = R.drawable.me_ic_username_tag_wechat,
            )
        }
    }

    /**
     * A null list counts as zero, so null and empty both hide the divider and the section. The
     * adapter is found with a safe cast, so if it is not a MePartnerAdapter the list is not
     * updated.
     */
    private fun bindPartners(partners: ArrayList<Partner>?) {
        val count = partners?.size ?: 0
        if (count <= 0) {
            headerBinding?.diverPartners?.visibility = View.GONE
            headerBinding?.includePartners?.root?.visibility = View.GONE
        } else {
            headerBinding?.diverPartners?.visibility = View.VISIBLE
            headerBinding?.includePartners?.root?.visibility = View.VISIBLE
            (headerBinding?.includePartners?.recyclerView?.adapter as? MePartnerAdapter)
                ?.setList(partners)
        }
    }

    /**
     * The section is hidden when there is no red packet or it is disabled. The click listener is
     * set again on every bind, so it always uses the latest redPacket and its url, falling back to
     * "maincenter/coupon". The amount shows only for a logged-in account, and "-" shows otherwise.
     */
    private fun bindRedPacket(redPacket: RedPacket?) {
        if (redPacket == null || !redPacket.isEnable) {
            headerBinding?.includeHb?.root?.visibility = View.GONE
            return
        }
        headerBinding?.includeHb?.run {
            root.visibility = View.VISIBLE
            root.setOnClickListener {
                root.navigate {
                    navigator.openUrl(redPacket.url ?: "maincenter/coupon")
                }
                AppLogTracker.trackClick("app_mypage_click") {
                    put("module_name", "我的红包")
                }
            }
            cashText.text = if (AccountManager2.isLoggedIn()) redPacket.amount.formatMoneyWithYuanSuffix() else "-"
        }
    }

    /**
     * Only the types "wait_receipt", "wait_pay" and "wait_express" map to badges, and other types
     * are skipped. A badge whose type is missing from this list keeps its earlier state. A count
     * of zero or less hides its badge, and the text is formatted with a cap of 99.
     */
    private fun bindOrderCounts(orderNums: ArrayList<OrderNum>?) {
        if (orderNums.isNullOrEmpty()) {
            headerBinding?.includeOrder?.root?.visibility = View.GONE
            return
        }
        headerBinding?.includeOrder?.run {
            root.visibility = View.VISIBLE
            orderNums.forEach { item ->
                when (item.type) {
                    "wait_receipt" -> {
                        badgeWaitReceive.visibility = if (item.count > 0) View.VISIBLE else View.GONE
                        badgeWaitReceive.setText(toString(item.count.formatCountText(max = 99)))
                    }
                    "wait_pay" -> {
                        badgeWaitPay.visibility = if (item.count > 0) View.VISIBLE else View.GONE
                        badgeWaitPay.setText(toString(item.count.formatCountText(max = 99)))
                    }
                    "wait_express" -> {
                        badgeWaitDelivery.visibility = if (item.count > 0) View.VISIBLE else View.GONE
                        badgeWaitDelivery.setText(toString(item.count.formatCountText(max = 99)))
                    }
                }
            }
        }
    }

    /**
     * The tip shows only when there is a pending order with a remaining pay time above zero; zero
     * or negative hides the tip and leaves any running countdown alone.
     */
    private fun bindOrderTips(orderTips: OrderTipsWaitPay?) {
        if (orderTips == null || orderTips.remainingPaySecond <= 0) {
            headerBinding?.includeOrder?.orderStatusLayout?.visibility = View.GONE
            return
        }
        headerBinding?.includeOrder?.run {
            orderStatusLayout.visibility = View.VISIBLE
            goodsImage.loadRoundedImage(
                url = orderTips.goodsImg,
                radius = fragmentDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
            )
            payTitleText.highlightText(
                text = appContext.getString(
                    R.string.order_wait_pay_tips_3,
                    toString(orderTips.revokeRedPacket.formatRedPacketShow())
                ),
                targetText = toString(orderTips.revokeRedPacket.formatRedPacketShow()),
                color = ColorUtils.getColor(R.color.colorAccentSecondary),
                targetColor = ColorUtils.getColor(R.color.colorTextTitle),
            )
            btnZero.setOnClickListener {
                payOrder(orderTips)
            }

            // Without this cancel, each re-bind would leave an older timer running and writing
            // into the same countdown text.
            countdownTimer?.cancelCountDown()
            if (orderTips.remainingPaySecond > 0) {
                countdownTimer = CountDownUtil(
                    this@MeFragment,
                    orderTips.remainingPaySecond
                ).apply {
                    startCountDown(object : CountDownUtil.CountDownListener {
                        override fun onTick(remainingTime: Long) {
                            // remainingTime is split as seconds: for example 3725 gives 3725/3600
                            // = 1 hour, (3725%3600)/60 = 2 minutes and 3725%60 = 5 seconds, shown
                            // as "01:02:05".
                            val hours = remainingTime / 3600
                            val minutes = (remainingTime % 3600) / 60
                            val seconds = remainingTime % 60
                            payCountdownText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        }

                        // When the time runs out, a full reload fetches the order state again so
                        // the tip can be hidden.
                        override fun onFinish() {
                            refreshData()
                        }
                    })
                }
            }
        }
    }

    private fun bindMineItems(meItems: ArrayList<MeItem>?) {
        bindMineSection(meItems)
    }

    /**
     * Null or empty hides the menu and its divider. Only "address" (menuItem3) and "service"
     * (menuItem5) get click listeners, and each listener captures its own MeItem so that item's
     * url is used.
     */
    private fun bindMineSection(meItems: ArrayList<MeItem>?) {
        if (meItems.isNullOrEmpty()) {
            headerBinding?.diverMeIncludeMine?.visibility = View.GONE
            headerBinding?.includeMine?.root?.visibility = View.GONE
            return
        }
        headerBinding?.diverMeIncludeMine?.visibility = View.VISIBLE
        headerBinding?.includeMine?.run {
            root.visibility = View.VISIBLE
            meItems.forEach { item ->
                when (item.type) {
                    "address" -> {
                        menuItem3.setOnClickListener {
                            onMineAddressClick(item, it)
                        }
                    }
                    "service" -> {
                        menuItem5.setOnClickListener {
                            onMineServiceClick(item, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The item's url takes priority; "maincenter/address" is used only when it is null.
     */
    private fun onMineAddressClick(meItem: MeItem, view: View) {
        navigate {
            navigator.openUrl(meItem.url ?: "maincenter/address")
        }
        AppLogTracker.trackClick("app_mypage_click") {
            put("module_name", "我的地址")
        }
    }

    /**
     * Uses the item's url, or "aftersale" when it is null.
     */
    private fun onMineServiceClick(meItem: MeItem, view: View) {
        navigate {
            navigator.openUrl(meItem.url ?: "aftersale")
        }
        AppLogTracker.trackClick("app_mypage_click") {
            put("module_name", "退款售后")
        }
    }

    /**
     * position indexes the adapter data passed to the click callback, and the item is cast to
     * Partner. The mini program launch and the click log run inside the checkWechatInstalled
     * block, which itself runs inside the RecyclerView's navigate block.
     */
    private fun onPartnerItemClick(
        recyclerView: RecyclerView,
        adapter: MePartnerAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        recyclerView.navigate {
            adapter.checkWechatInstalled {
                val partner = baseAdapter.data[position] as Partner
                Wechat.launchMiniProgram(partner.miniProgramOriginalId, partner.path)
                AppLogTracker.trackClick("app_mypage_click") {
                    put("module_name", "官方合作商")
                    put("button_name", partner.name)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyConfigSystemUi {}
        mDatabind.viewModel = mViewModel
        mDatabind.fragment = navigator

        // The load service wraps the swipe layout, and its retry action does a full refresh.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) { refreshData() }

        val goodsHelper = goodsHelper
        val recyclerView = mDatabind.recyclerView
        val swipeRefresh = mDatabind.swipeRefresh
        val floatBtn = mDatabind.floatBtn
        // headerCount is 1 because exactly one header view, the root of headerBinding, is added to
        // this helper further down.
        val helper = goodsHelper.initRecyclerView(
            recyclerView = recyclerView,
            swipeRefresh = swipeRefresh,
            floatBtn = floatBtn,
            loadMoreListener = {
                onRefresh()
            },
            headerCount = 1,
            onRefresh = {
                refreshData()
            },
        )

        // Inflated with no parent, because the helper attaches it as the list header. Its handler
        // is a new MeNavigator, separate from the one bound to mDatabind, which works the same way
        // since MeNavigator holds no state.
        val headerBinding = MeFragmentHeaderBinding.inflate(LayoutInflater.from(context))
        headerBinding.viewModel = mViewModel
        headerBinding.handler = MeNavigator()
        val partnerRecyclerView = headerBinding.includePartners.recyclerView
        partnerRecyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        partnerRecyclerView.layoutManager = LinearLayoutManager(
            partnerRecyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        partnerRecyclerView.addItemDecoration(NoItemDecoration())
        val meAdapter = MePartnerAdapter(arrayListOf())
        meAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onPartnerItemClick(partnerRecyclerView, meAdapter, baseAdapter, view, position)
        }
        partnerRecyclerView.adapter = meAdapter
        this.headerBinding = headerBinding
        // Fills the header at once from the cached user so the name shows before the first request
        // returns; a null cache leaves the layout defaults. Later changes arrive through the
        // userInfo observer.
        val cachedUserInfo = appViewModel.userInfo.value
        if (cachedUserInfo != null) {
            mViewModel.loginText.set(cachedUserInfo.nickname)
            mViewModel.subtitle.set(cachedUserInfo.avatar)
            bindUserTag(cachedUserInfo)
        }
        helper.addHeaderView(headerBinding.root)

        // Drops any receiver from an earlier initView so a recreated view does not stack a second
        // "loginResult" receiver.
        activity?.unregisterReceiverSafely(loginReceiver)
        // Only a broadcast whose "ret" extra is true reloads; a missing extra defaults to false
        // and is ignored.
        activity?.registerAppBroadcast("loginResult") { intent ->
            if (intent?.getBooleanExtra("ret", false) == true) {
                refreshData()
            }
        }?.let {
            loginReceiver = it
        }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    /**
     * Unregisters the login receiver and stops the countdown so neither can call back into a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        activity?.unregisterReceiverSafely(loginReceiver)
        countdownTimer?.cancelCountDown()
    }

    override fun onResume() {
        super.onResume()
        // The upgrade entry's visibility is checked again on every resume, so a change made on
        // another screen shows up when the user returns.
        mViewModel.visibility.set(
            if (UpgradeSettings.isUpgradeVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // A non-null value means a payment was started by the "doPay" handler; the user returning
        // from WeChat resumes this fragment, and its status is then checked.
        val orderCreated = mViewModel.orderCreatedLiveData.value
        if (orderCreated != null) {
            showLoading(getString(R.string.please_wait))
            // The !! relies on the payment data having a non-null order: payOrder sends "doPay"
            // only when order is non-null and its orderId is not 0.
            orderViewModel.checkStatusAfterPay(orderCreated.order?.orderId!!) { order, msg ->
                dismissLoading()
                // Sends the same command that eventObs in createObserver answers with refreshData,
                // whatever the payment result.
                sendCmdEvent("refreshMe")
                // A null order shows the message only when it is not blank. Only status 1 opens
                // the order detail with the id and status; any other status just refreshes.
                if (order == null) {
                    if (msg.isNotBlank()) {
                        ToastUtils.showShort(msg)
                    }
                } else if (order.status == 1) {
                    orderDetailNavGraph(nav()).navigate(Bundle().apply {
                        putLong("orderId", order.orderId)
                        putInt("orderStatus", order.status)
                    })
                }
                // Cleared inside the callback so the next onResume takes the checkPendingOrder
                // branch and does not check the same payment again.
                mViewModel.orderCreatedLiveData.value = null
            }
        } else {
            checkPendingOrder()
        }
    }

    /**
     * Shows the wait-pay dialog only for an order other than the last one stored, and only when
     * isWaitPayOrderToday is false. Zero seconds left still qualifies here, unlike in
     * bindOrderTips. The id is saved whichever way the dialog closes, so the same order is not
     * offered again; choosing to pay calls payOrder.
     */
    private fun checkPendingOrder() {
        val orderTips = meViewModel.orderTips.value ?: return
        if (orderTips.orderId != RedPacketCache.lastWaitPayOrderId && !RedPacketCache.isWaitPayOrderToday) {
            if (orderTips.remainingPaySecond >= 0) {
                OrderWaitPayDialog.showWaitPayDialog(orderTips) {
                    if (it) {
                        payOrder(orderTips)
                    }
                    RedPacketCache.saveLastWaitPayOrderId(orderTips.orderId)
                }
            }
        }
    }

    override fun createObserver() {
        meViewModel.apply {
            goodsState.observe(viewLifecycleOwner) {
                // An empty state hides the recommend header and skips loadListData, so the list
                // adapter keeps its current data.
                if (it.isEmpty) {
                    headerBinding?.includeRecommend?.root?.visibility = View.GONE
                } else {
                    headerBinding?.includeRecommend?.root?.visibility = View.VISIBLE
                    loadListData(
                        it,
                        goodsHelper.adapter,
                        loadsir,
                        mDatabind.recyclerView,
                        mDatabind.swipeRefresh
                    )
                }
            }
            partners.observe(viewLifecycleOwner) { bindPartners(it) }
            redPacket.observe(viewLifecycleOwner) { bindRedPacket(it) }
            orderNums.observe(viewLifecycleOwner) { bindOrderCounts(it) }
            meItems.observe(viewLifecycleOwner) { bindMineItems(it) }
            meItems.observe(viewLifecycleOwner) { bindMineSection(it) }
            orderTips.observe(viewLifecycleOwner) { bindOrderTips(it) }
        }
        // Tied to the fragment's lifecycle rather than the view's, unlike the observers above.
        appViewModel.userInfo.observe(this) { bindUserInfo(it) }

        // "doPay" is acted on only while this fragment is visible and resumed. The JSON in "data"
        // is parsed into OrderCreated and stored before WechatPay starts, so onResume can check
        // the status afterwards; a parse that returns null does nothing.
        eventObs {
            if (matchesCmd("refreshMe")) {
                refreshData()
            }
            if (isVisible && isResumed && matchesCmd("doPay")) {
                GsonUtils.fromJson(optString("data"), OrderCreated::class.java)?.let {
                    mViewModel.orderCreatedLiveData.value = it
                    WechatPay.pay(it.payParams!!)
                }
            }
        }
    }

    /**
     * A missing payParams, a null order or an orderId of 0 counts as failure and shows the server
     * message, or the fallback string when the message is empty. On success the payment is not
     * started here; the data is sent as a "doPay" JSON event for the handler in createObserver.
     */
    private fun payOrder(orderTips: OrderTipsWaitPay) {
        activity?.showLoading()
        orderViewModel.pay(orderTips.orderId) { orderCreated, msg ->
            activity?.hideLoading()

            if (orderCreated?.payParams == null
                || orderCreated.order == null
                || orderCreated.order?.orderId == 0L
            ) {
                ToastUtils.showShort(msg.ifEmpty {
                    appContext.getString(R.string.order_pay_fail)
                })
                return@pay
            }

            event {
                put("cmd", "doPay")
                put("data", anyToJson(orderCreated))
            }
        }
    }

    /**
     * Passed to the layouts as the data-binding fragment and handler, so its methods are called
     * from the XML click bindings.
     */
    inner class MeNavigator {
        fun openSettings() {
            openFragmentUrl(true, url = "settings")
            AppLogTracker.trackClick("app_mypage_click") {
                put("module_name", "设置")
            }
        }

        fun openWallet() {
            nav().navigate { }
        }

        /**
         * Returns whether the debug screen was opened: false in a release build or when debug is
         * disabled, and true after the activity is started.
         */
        fun tryOpenDebug(): Boolean {
            if (AppEnv.isReleaseBuild() || AppEnv.isDebugDisabled()) {
                return false
            }
            Intent(requireContext(), DebugActivity::class.java).apply {
                startActivity(this)
            }
            return true
        }

        /**
         * index goes into the order graph's "index" argument and also picks the logged button
         * name: 0 to 4 map to the five order tabs, and anything else is logged as "未知". For
         * example openOrderList(2) opens with index 2 and logs "待发货".
         */
        fun openOrderList(index: Int) {
            nav().navigate {
                orderNavGraph(it).navigate(Bundle().apply {
                    putInt("index", index)
                })
            }
            AppLogTracker.trackClick("app_mypage_click") {
                put("module_name", "我的订单")
                put("button_name", when (index) {
                    0 -> "全部订单"
                    1 -> "待付款"
                    2 -> "待发货"
                    3 -> "待收货"
                    4 -> "已完成"
                    else -> "未知"
                })
            }
        }

        /**
         * Opens the url through openFragmentUrl with true as its first argument, the same call
         * openSettings makes.
         */
        fun openUrl(url: String) {
            openFragmentUrl(true, url = url)
        }
    }
}

/*
 * Shows a payment result screen: a header with an optional red-packet title and an image banner,
 * followed by a paged list of recommended goods. The order id and status come from the fragment
 * arguments. They seed payResultLiveData and are passed to every payResult request, whether
 * refresh, load-more or state-page retry. createObserver sends goods list states to onRefreshState
 * and result changes to bindResult, which redraws the header. The header is inflated in initView
 * and given to the goods helper as its single header row, so headerBinding stays null until
 * initView has run.
 */
package cc.dratevia.matrix.pay.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cc.dratevia.base.app.ext.checkWechatInstalled
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.app.ext.scrollToPosition
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.weight.banner.BannerAdapter
import cc.dratevia.matrix.databinding.PayResultFragmentBinding
import cc.dratevia.matrix.databinding.PayResultFragmentHeaderBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.pay.bean.PayResult
import cc.dratevia.matrix.pay.result.viewmodel.PayResultViewModel
import cc.iheying.jhs.R
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.util.dpToPx
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ValueUtils
import navigation.NavGraphLookup
import app.navigation.NavRoutes
import com.kingja.loadsir.core.LoadService
import state.ListUiState
import g0.AppLogTracker

//支付结果
class PayResultFragment : ProjectViewDataBindingFragment<PayResultViewModel, PayResultFragmentBinding>() {
    /**
     * Set in initView. onRefreshState uses it, so the goods observer must not fire before
     * initView.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * Both default to zero when the arguments lack these keys, as Bundle getters return 0 for
     * missing entries.
     */
    private var orderId = 0L
    private var orderStatus = 0
    /**
     * Null until the header is inflated in initView, which is why every use goes through safe
     * calls.
     */
    private var headerBinding: PayResultFragmentHeaderBinding? = null

    private val goodsHelper by lazy { GoodsHelper("payResult") }

    private val clickHandler by lazy { ClickHandler() }

    private fun onRefreshState(state: ListUiState<Goods>) {
        // Only a refresh state toggles the recommend section: it shows when the first page has
        // goods. Load-more states leave the section as it was.
        if (state.isRefresh) headerBinding?.includeRecommend?.root?.isVisible = state.list.isNotEmpty()//“更多”按钮按需显示
        // Hands the state to the shared list loader together with the adapter, the state page and
        // the refresh views.
        loadListData(state, goodsHelper.adapter, loadService, mDatabind.includeRecyclerView.recyclerView, mDatabind.includeRecyclerView.swipeRefresh)
    }

    private fun bindResult(result: PayResult) {
        headerBinding?.also {
            // A missing red packet counts as zero, so both null and 0 hide the title. A value of
            // 5.0 shows the title with ValueUtils' text for 5.0.
            val redPacketValue = result.revokeRedPacket?.value ?: 0f
            it.tvTitle.isGone = redPacketValue == 0f
            if (redPacketValue != 0f) {
                it.tvTitle.text = getString(R.string.revoke_red_packet_3, ValueUtils.toString(result.revokeRedPacket?.value))
            }

            it.bannerViewPager.isGone = result.bannerList.isNullOrEmpty()
            if (!result.bannerList.isNullOrEmpty()) {
                // Pages are created only when the pager already has an adapter, which initView
                // sets. Otherwise the pager stays visible but gets no new images.
                it.bannerViewPager.adapter?.also { _ ->
                    it.bannerViewPager.create(result.bannerList?.map { item -> item.img }.orEmpty())
                    it.bannerViewPager.setCurrentItem(0)
                }
            }
        }
    }

    private fun onBannerClick(position: Int) {
        // Looks up the clicked banner by its pager position in the latest result. Nothing happens
        // when the result or its banner list is null.
        mViewModel.payResultLiveData.value?.bannerList?.get(position)?.also { banner ->
            banner.checkWechatInstalled {
                Wechat.launchMiniProgram(banner.miniProgramOriginalId, banner.path)
                AppLogTracker.trackClick("app_success_orderpage_click") {
                    put("button_name", "banner位")
                    put("orderId", mViewModel.payResultLiveData.value?.orderId ?: 0L)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyConfigSystemUi { }
        arguments?.also {
            orderId = it.getLong("orderId")
            orderStatus = it.getInt("orderStatus")
            // Seeds the result with the order id and status, so the header and click handlers can
            // read them before the first response arrives.
            mViewModel.payResultLiveData.value = PayResult().also { result ->
                result.orderId = orderId
                result.orderStatus = orderStatus
            }
        }

        //初始化状态页
        loadService = loadServiceInit(mDatabind.includeRecyclerView.swipeRefresh) { loadData() }

        mDatabind.includeToolbar.toolbar.apply {
            setTitleStyle("")
            setNavigation(onBack = {
                activity?.onBackPressed()
            })
        }

        // Refresh and load-more both call payResult, with refresh true or false. headerCount 1
        // reserves a slot for the header view added below.
        goodsHelper.initRecyclerView(
            recyclerView = mDatabind.includeRecyclerView.recyclerView.apply {
                setPadding(0, 0, 0, dpToPx(10))
                clipToPadding = false
            },
            swipeRefresh = mDatabind.includeRecyclerView.swipeRefresh,
            floatBtn = mDatabind.floatBtn,
            loadMoreListener = SwipeRecyclerView.LoadMoreListener {
                mViewModel.payResult(orderId, orderStatus, false)
            },
            headerCount = 1,
            onRefresh = { mViewModel.payResult(orderId, orderStatus, true) }
        ).also { helper ->
            LayoutInflater.from(context).inflate(R.layout.pay_result_fragment_header, view as ViewGroup, false)
                .also {
                    // The view is inflated against the fragment root only for layout params and is
                    // not attached. The helper adds it as the header.
                    headerBinding = PayResultFragmentHeaderBinding.bind(it)
                    headerBinding?.setViewModel(mViewModel)
                    headerBinding?.setListener(clickHandler)
                    headerBinding?.bannerViewPager?.also { banner ->
                        val adapter = BannerAdapter(R.layout.goods_detail_banner_item, R.id.iv) {
                            // The corner radius is read from a dimension and applied to all four
                            // corners after a center crop.
                            val roundCornerRadius = banner.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                            apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    GranularRoundedCorners(roundCornerRadius, roundCornerRadius, roundCornerRadius, roundCornerRadius)
                                )
                            )
                        }
                        banner.setOnPageClickListener { position ->
                            onBannerClick(position)
                        }
                        banner.setAdapter(adapter)
                        // Binds the banner to the view lifecycle rather than the fragment
                        // lifecycle.
                        banner.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                        banner.setIndicatorVisibility(View.GONE)
                    }
                    helper.addHeaderView(it)
                }
        }
    }

    /**
     * Always requests the first page, replacing the list.
     */
    private fun loadData() = mViewModel.payResult(orderId, orderStatus, true)

    /**
     * Reads the same argument keys as initView, then requests the first page.
     */
    override fun lazyLoadData() {
        arguments?.also {
            orderId = it.getLong("orderId")
            orderStatus = it.getInt("orderStatus")
        }
        loadData()
    }

    override fun resetView(savedInstanceState: Bundle?) {
        super.resetView(savedInstanceState)
        // Jumps to the top with no animation when the view is reset.
        mDatabind.includeRecyclerView.recyclerView.scrollToPosition(position = 0, smooth = false)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.run {
            //商品推荐
            goodsLiveData.observe(viewLifecycleOwner) {
                onRefreshState(it)
            }

            payResultLiveData.observe(viewLifecycleOwner) {
                bindResult(it)
            }
        }
    }

    /**
     * Empty body, so no work runs here on page stop.
     */
    override fun onPageStop() {}

    inner class ClickHandler {
        //继续逛逛
        fun onBackClick() {
            // Back navigation runs before the log. The log takes orderId from the current result,
            // or 0 when there is none.
            activity?.onBackPressed()
            AppLogTracker.trackClick("app_success_orderpage_click") {
                put("button_name", "继续逛逛")
                put("orderId", mViewModel.payResultLiveData.value?.orderId ?: 0L)
            }
        }

        //查看订单
        fun onViewOrderClick() {
            nav().currentDestination?.id?.also {
                NavGraphLookup.newOptionsBuilder().setPopUpTo(it, true).build()
            }
            // Opens order detail with the current result's id and status. It pops
            // payResultFragment inclusively, so going back skips this screen.
            NavRoutes.orderDetailNavGraph(nav()).navigate(
                Bundle().apply {
                    putLong("orderId", mViewModel.payResultLiveData.value!!.orderId)
                    putInt("orderStatus", mViewModel.payResultLiveData.value!!.orderStatus)
                },
                navOptions = NavGraphLookup.newOptionsBuilder().setPopUpTo(R.id.payResultFragment, true).build()
            )
            // Logged after the navigation call, with the same event name the other clicks use and
            // a button-specific name.
            AppLogTracker.trackClick("app_success_orderpage_click") {
                put("button_name", "查看订单")
                put("orderId", mViewModel.payResultLiveData.value?.orderId ?: 0L)
            }
        }
    }

}

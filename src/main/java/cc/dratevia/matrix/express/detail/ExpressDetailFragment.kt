/*
 * Shows the tracking detail for one order: the order id comes from the fragment arguments, and
 * loadData asks the view model for it. The view model answers through three LiveData streams.
 * detailLiveData feeds bindDetail, which fills the header and the bottom order-button bar.
 * loadingLiveData holds the expanded flag that ClickHandler toggles and onExpandChanged renders.
 * goodsLiveData pages a recommended-goods list below the header. loadData uses loadsir, which is
 * only assigned in initView, so initView has to run before initData.
 */
package cc.dratevia.matrix.express.detail

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cc.dratevia.base.app.ext.negate
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.databinding.ExpressDetailFragmentBinding
import cc.dratevia.matrix.databinding.ExpressDetailFragmentHeaderBinding
import cc.dratevia.matrix.databinding.ExpressDetailItemBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.order.OrderHelper
import cc.dratevia.matrix.order.bean.Order
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.util.dpToPx
import me.hgj.jetpackmvvm.base.appContext
import state.DetailUiState as ResultState

/**
 * 描述	：快递详情页
 */
class ExpressDetailFragment :
    ProjectViewDataBindingFragment<ExpressDetailViewModel, ExpressDetailFragmentBinding>() {

    /**
     * Zero until initData reads the arguments; a missing "orderId" key also yields 0, which is
     * then sent to the view model.
     */
    private var orderId: Long = 0
    private var orderStatus: Int = 0
    /**
     * Lateinit: any access before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Stays null until initView inflates the header, so every later use goes through a safe call.
     */
    private var headerBinding: ExpressDetailFragmentHeaderBinding? = null
    private val goodsHelper by lazy { GoodsHelper("express") }
    private val clickHandler by lazy { ClickHandler() }

    override fun initData() {
        arguments?.let {
            // Arguments win over the defaults, but orderStatus is overwritten again by bindDetail
            // once details arrive.
            orderId = it.getLong("orderId")
            orderStatus = it.getInt("orderStatus")
        }
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            setViewModel(viewModel)
            setHandler(clickHandler)
            applyConfigSystemUi {}
            loadsir = mDatabind.includeRecyclerView.swipeRefresh.loadServiceInit { loadData() }
            includeToolbar.toolbar.run {
                setTitleStyle(getString(R.string.view_logistics))
                setNavigation(onBack = { activity?.onBackPressed() })
            }
            includeRecyclerView.recyclerView.apply {
                // The 74dp bottom padding with clipToPadding off lets the last rows scroll up out
                // of the bottom strip while the list still draws into it.
                setPadding(0, 0, 0, dpToPx(74))
                clipToPadding = false
            }
            val helper = goodsHelper.initRecyclerView(
                recyclerView = includeRecyclerView.recyclerView,
                swipeRefresh = includeRecyclerView.swipeRefresh,
                floatBtn = floatBtn,
                loadMoreListener = SwipeRecyclerView.LoadMoreListener {
                    // Paging reuses expressDetail with false; the refresh paths pass true.
                    loadMore()
                },
                headerCount = 1,
                onRefresh = {
                    viewModel.expressDetail(orderId, true)
                }
            )
            val header = LayoutInflater.from(context)
                .inflate(
                    R.layout.express_detail_fragment_header,
                    view as ViewGroup,
                    false
                )
            headerBinding = ExpressDetailFragmentHeaderBinding.bind(header)
            headerBinding?.run {
                setViewModel(viewModel)
                setListener(clickHandler)
            }
            helper.addHeaderView(header)
        }
    }

    override fun lazyLoadData() {
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        viewModel.run {
            goodsLiveData.observe(viewLifecycleOwner) { listState ->
                if (listState.isFirstPage) {
                    headerBinding?.recommendInclude?.root?.isGone =
                        listState.list.isEmpty()
                }
                loadListData(listState,
                    goodsHelper.adapter,
                    loadsir,
                    mDatabind.includeRecyclerView.recyclerView,
                    mDatabind.includeRecyclerView.swipeRefresh
                )
            }
            detailLiveData.observe(viewLifecycleOwner) { bindDetail(it) }
            loadingLiveData.observe(viewLifecycleOwner) { onExpandChanged(it) }
        }
    }

    /**
     * Does nothing on failure or a null detail, so views from an earlier successful load stay on
     * screen.
     */
    private fun bindDetail(result: ResultState<ExpressDetailViewModel.ExpressDetailData>) {
        val detail = result.okData?.detail
        if (!result.isSuccess || detail == null) return
        orderStatus = detail.orderStatus
        mDatabind.content.run {
            // Cleared before rebuilding, so repeated results do not stack duplicate buttons.
            removeAllViews()
            val buttons = OrderHelper.createOrderButtons(
                appContext,
                Order(detail.orderId, status = detail.orderStatus),
                "expressDetail"
            )
            // With no buttons the bar is removed from layout entirely rather than left as empty
            // space.
            if (buttons.isEmpty()) {
                isGone = true
            } else {
                isVisible = true
                buttons.forEach {
                    addView(
                        it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(36f)).apply {
                            setMargins(ConvertUtils.dp2px(10f), 0, 0, 0)
                        }
                    )
                }
            }
        }
        headerBinding?.run {
            // Copy buttons are shown only when there is a non-blank value to copy.
            buttonPrimary.isVisible = !detail.expressCode.isBlank()
            buttonSecondary.isVisible = !detail.orderCode.isBlank()
            tvExpress.text = "${detail.expressName}：${detail.expressCode}"
            tvOrderCode.text = "${getString(R.string.order_code)}：${detail.orderCode}"
            tvAddress.text =
                if (detail.address == null) null else "${detail.address?.name} ${detail.address?.phone} ${detail.address?.fullAddress}"
            renderExpressInfo()
        }
    }

    private fun onExpandChanged(expanded: Boolean) {
        headerBinding?.tvCode?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                0
            )
            // The arrow and label flip together: up with "collapse" while expanded, down with
            // "expand" while collapsed.
            it.text = getString(if (expanded) R.string.collapse else R.string.expand)
        }
        headerBinding?.divider?.isGone = expanded
        // The timeline is rebuilt on every toggle because collapsed and expanded show different
        // entry counts.
        renderExpressInfo()
    }

    private fun renderExpressInfo() {
        headerBinding?.layoutList?.run {
            removeAllViews()
            // Reads the latest result straight from the LiveData, so this also works when called
            // from the toggle path.
            val list = viewModel.detailLiveData.value?.okData?.detail?.list
            list?.forEachIndexed { index, item ->
                // collapsed: only the first two entries are shown
                val count = if (viewModel.loadingLiveData.value != true) 2 else list.size
                if (viewModel.loadingLiveData.value == true || index <= 1) {
                    val binding = ExpressDetailItemBinding.bind(
                        LayoutInflater.from(this.context).inflate(R.layout.express_detail_item, this, false)
                    )
                    // The newest entry (index 0) has no line above and is tinted in the accent
                    // colour; older entries use the tertiary grey.
                    if (index == 0) {
                        binding.lineTop.isInvisible = true
                        binding.circle.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.colorAccent))
                        binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.colorAccent))
                        binding.tvTime.setTextColor(ColorUtils.getColor(R.color.colorAccent))
                    } else {
                        binding.lineTop.isInvisible = false
                        binding.circle.imageTintList = ColorStateList.valueOf(0xffc9c9c9.toInt())
                        binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.colorTextTertiary))
                        binding.tvTime.setTextColor(ColorUtils.getColor(R.color.colorTextTertiary))
                    }
                    binding.tvTitle.text = item.content
                    binding.tvTime.text = item.time
                    binding.lineBottom.isInvisible = index >= count - 1
                    addView(binding.root)
                }
            }
        }
    }

    /**
     * Requests the next page; this does not show the loading state that loadData shows.
     */
    private fun loadMore() {
        viewModel.expressDetail(orderId, false)
    }

    private fun loadData() {
        // The loading state shows first so the user sees progress until the first result arrives.
        loadsir.showLoading()
        viewModel.expressDetail(orderId, true)
    }

    inner class ClickHandler {
        fun copyExpressNumber() {
            // Silently does nothing if no successful detail has been loaded yet.
            viewModel.detailLiveData.value?.okData?.detail?.let {
                ClipboardUtils.copyText(it.expressCode)
                ToastUtils.showShort(R.string.copy_ok)
            }
        }

        fun copyOrderCode() {
            viewModel.detailLiveData.value?.okData?.detail?.let {
                ClipboardUtils.copyText(it.orderCode)
                ToastUtils.showShort(R.string.copy_ok)
            }
        }

        fun toggleExpanded() {
            // A missing value counts as collapsed, so the first tap stores the negate() of false;
            // the observer then redraws the header.
            viewModel.loadingLiveData.value = (viewModel.loadingLiveData.value ?: false).negate()
        }
    }
}

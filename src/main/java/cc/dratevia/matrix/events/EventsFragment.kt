/*
 * Shows a scrollable list of goods under a fixed header, fetched through RequestEventsViewModel.
 * initView sets up the load-state service, the toolbar, the recycler view and the header, and
 * initData starts the first request. createObserver sends each ListUiState from goodsLiveData to
 * loadListData, which updates the adapter, the load service and the refresh indicator. The initial
 * load, pull-to-refresh and the load service's callback all call requestEvents with isRefresh
 * true, while load-more calls it with isRefresh false.
 */
package cc.dratevia.matrix.events

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import cc.dratevia.base.app.ext.openFragmentUrl
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.matrix.app.base.ProjectViewBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.app.weight.recyclerview.DefineLoadMoreView
import cc.dratevia.matrix.databinding.EventsFragmentBinding
import cc.dratevia.matrix.databinding.EventsFragmentHeaderBinding
import cc.dratevia.matrix.events.viewmodel.EventsViewModel
import cc.dratevia.matrix.events.viewmodel.RequestEventsViewModel
import cc.dratevia.matrix.goods.GoodsHelper
import cc.iheying.jhs.R
import app.util.dpToPx
import state.ListUiState
import cc.dratevia.matrix.goods.bean.Goods

class EventsFragment : ProjectViewBindingFragment<EventsViewModel, EventsFragmentBinding>() {

    /**
     * Assigned in initView, and handleState reads it, so initView must run before any state is
     * handled.
     */
    private lateinit var loadsir: com.kingja.loadsir.core.LoadService<Any>
    private var loadMoreView: DefineLoadMoreView? = null
    private var headerBinding: EventsFragmentHeaderBinding? = null
    /**
     * Built on first access and shared: initView uses it to set up the list, and handleState uses
     * its adapter.
     */
    private val goodsHelperLazy = lazy {
        GoodsHelper("eventsLuckBuy")
    }
    private val goodsHelper: GoodsHelper
        get() = goodsHelperLazy.value

    private val requestViewModelLazy = viewModels<RequestEventsViewModel>()
    private val requestViewModel: RequestEventsViewModel
        get() = requestViewModelLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        applyConfigSystemUi {
            bgColor = Color.TRANSPARENT
            lightStatusBar = false
        }
        //loadService
        mViewBind.includeRecyclerView.swipeRefresh.let { swipeRefresh ->
            loadsir = loadServiceInit(swipeRefresh) {
                // Runs from the load service's callback: it shows the loading view again, then
                // asks for the first page.
                loadsir.showLoading()
                requestViewModel.requestEvents(isRefresh = true)
            }
        }
        //toolbar
        mViewBind.includeToolbar.toolbar.let { toolbar ->
            toolbar.setBack(false)
            toolbar.setTitleStyle(getString(R.string.main_bottom_bar_luck_buy))
        }
        //recyclerView
        val helper = goodsHelper.initRecyclerView(
            recyclerView = mViewBind.includeRecyclerView.recyclerView.apply {
                // Lets list content draw into the recycler view's padding area instead of being
                // clipped at it.
                clipToPadding = false
            },
            swipeRefresh = mViewBind.includeRecyclerView.swipeRefresh,
            floatBtn = mViewBind.floatBtn,
            loadMoreListener = ::loadMoreEvents,
            headerCount = 1,
            onRefresh = {
                requestViewModel.requestEvents(isRefresh = true)
            },
            loadMoreViewConfig = {
                loadMoreView = it
            },
        )
        // The fragment's root is passed only to resolve layout params (attach is false). It is the
        // single header that the headerCount of 1 above accounts for.
        val headerView = LayoutInflater.from(context).inflate(
            R.layout.events_fragment_header, view as ViewGroup, false
        )

        // offset the header content below the status bar
        headerBinding = EventsFragmentHeaderBinding.bind(headerView).apply {
            ibRule.let {
                val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
                // The top margin is the status bar height plus 12dp. For example, a 24px status
                // bar at density 2 gives 24 + 24 = 48px.
                layoutParams.setMargins(
                    0,
                    StatusBarUtil.getStatusBarHeight(it.context) + it.dpToPx(12),
                    0,
                    0,
                )
                it.setOnClickListener(::openCashbackRule)
            }
            ivBg.let {
                val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
                // The background is stretched by the status bar height so its 174dp stays visible
                // under the transparent status bar set above.
                layoutParams.height =
                    it.dpToPx(174) + StatusBarUtil.getStatusBarHeight(it.context)
            }
        }
        // The header is added through the helper that initRecyclerView returned, after the list is
        // set up.
        helper.addHeaderView(headerView)
    }

    override fun initData() {
        // The first request shows the swipe spinner directly instead of the load service's loading
        // view.
        mViewBind.includeRecyclerView.swipeRefresh.isRefreshing = true
        requestViewModel.requestEvents(isRefresh = true)
    }

    override fun createObserver() {
        requestViewModel.goodsLiveData.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: ListUiState<Goods>) {
        val adapter = goodsHelper.adapter
        mViewBind.includeRecyclerView.run {
            // Passes each state to loadListData along with the adapter, load service, list and
            // refresh view that it updates.
            loadListData(
                state,
                adapter,
                loadsir,
                recyclerView,
                swipeRefresh,
            )
        }
    }

    private fun openCashbackRule(view: View) {
        // The clicked view is ignored, and the fixed rule path is always opened.
        openFragmentUrl(url = "activity/cashback/rule")
    }

    private fun loadMoreEvents() {
        requestViewModel.requestEvents(isRefresh = false)
    }
}

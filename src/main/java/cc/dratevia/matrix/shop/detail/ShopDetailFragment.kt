/*
 * Shows a shop's home page: a header with the shop's name, sold count and logo, above a paged
 * goods list that can be refreshed. initData reads shopId from the arguments, and loadData shows
 * the loading state and asks the view model for the first page. Pull-to-refresh calls shopData
 * with isRefresh true, and load-more calls it with isRefresh false. Results arrive through two
 * LiveData streams observed in createObserver: one fills the header and one feeds the list
 * adapter.
 */
package cc.dratevia.matrix.shop.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.dratevia.base.app.ext.formatLongCount as formatLargeCount
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.databinding.ShopDetailFragmentBinding
import cc.dratevia.matrix.databinding.ShopDetailFragmentHeaderBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.order.OrderHelper
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.util.dpToPx

class ShopDetailFragment :
    ProjectViewDataBindingFragment<ShopDetailViewModel, ShopDetailFragmentBinding>() {

    /**
     * Bound as the listener of both the page layout and the header layout, so either one can
     * trigger placeOrder.
     */
    private val orderHandler by lazy { OrderHandler() }

    private val goodsHelper by lazy { GoodsHelper("shopDetail") }

    /**
     * Stays 0 until initData reads the arguments, and every shopData call passes it.
     */
    private var shopId = 0L

    private var headerBinding: ShopDetailFragmentHeaderBinding? = null

    /**
     * Assigned only in initView, so loadData needs initView to have run first.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.listener = orderHandler
        applyConfigSystemUi { }
        // The callback given here calls loadData, which reloads from the first page.
        loadsir = mDatabind.includeRecyclerView.swipeRefresh.loadServiceInit {
            loadData()
        }

        mDatabind.includeToolbar.toolbar.let {
            it.setTitleStyle(getString(R.string.shop_home_page))
            it.setNavigation {
                activity?.onBackPressed()
            }
        }

        goodsHelper.initRecyclerView(
            recyclerView = mDatabind.includeRecyclerView.recyclerView.apply {
                // Bottom padding with clipToPadding off leaves 10 dp of space after the last item
                // while items still scroll through that area.
                setPadding(0, 0, 0, dpToPx(10))
                clipToPadding = false
            },
            swipeRefresh = mDatabind.includeRecyclerView.swipeRefresh,
            floatBtn = mDatabind.floatBtn,
            loadMoreListener = SwipeRecyclerView.LoadMoreListener {
                viewModel.shopData(shopId, isRefresh = false)
            },
            headerCount = 1,
            onRefresh = {
                viewModel.shopData(shopId, isRefresh = true)
            }
        ).apply {
            // Attach is false, so the view joins the list only through addHeaderView.
            val headerView = LayoutInflater.from(context)
                .inflate(
                    R.layout.shop_detail_fragment_header,
                    view as ViewGroup,
                    false
                )
            headerBinding = ShopDetailFragmentHeaderBinding.bind(headerView)
            headerBinding?.viewModel = viewModel
            headerBinding?.listener = orderHandler
            addHeaderView(headerView)
        }
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        arguments?.let {
            shopId = it.getLong("shopId")
        }
        loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // On the first page, the header's goods title is hidden when the list is empty; later
        // pages leave its visibility unchanged.
        viewModel.mGoodsData.observe(viewLifecycleOwner) { state ->
            if (state.isFirstPage) {
                headerBinding?.layoutGoodsTitle?.visibility = if (state.list.isEmpty()) View.GONE else View.VISIBLE
            }
            val adapter = goodsHelper.adapter
            val recyclerView = mDatabind.includeRecyclerView.recyclerView
            val swipeRefresh = mDatabind.includeRecyclerView.swipeRefresh
            loadListData(state, adapter, loadsir, recyclerView, swipeRefresh)
        }
        viewModel.mShopData.observe(viewLifecycleOwner) { shop ->
            shop?.run {
                headerBinding?.run {
                    tvShopTitle.text = shop.name
                    tvShopSoldNum.text = shop.showNumOfSold.formatLargeCount(R.string.shop_sold)
                    // The logo is center-cropped and rounded by 6 dp on all four corners, with dp
                    // converted to pixels for Glide.
                    ivGoods.loadImage(shop.pic) {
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
                }
            }
        }
    }

    private fun loadData() {
        loadsir.showLoading()
        viewModel.shopData(shopId, isRefresh = true)
    }

    inner class OrderHandler {
        /**
         * Reads the latest shop value at tap time, so both arguments are null if no shop has
         * loaded yet.
         */
        fun placeOrder() {
            OrderHelper.connectShopperWeChat(
                viewModel.mShopData.value?.serviceLink,
                viewModel.mShopData.value?.corpId
            )
        }
    }
}

/*
 * Builds the home screen: a goods RecyclerView with one header that holds a banner pager and a
 * lucky-buy icon group, all fed by RequestHomeViewModel. initView sets up the toolbar, the retry
 * handler, the recycler helper and the header, then stores the header binding. createObserver
 * routes goodsData, iconsData and bannersData to their bind methods, and the two header binds do
 * nothing while that binding is null. lazyLoadData, retry and pull-to-refresh call
 * requestHomeData(true), and load-more calls it with false. Banner and icon clicks read the view
 * model's current values and open their url.
 */
package cc.dratevia.matrix.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.fragmentDimensionPixelSize
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.app.ext.openFragmentUrl
import cc.dratevia.base.debug.InfoActivity
import cc.dratevia.base.debug.MultiClickListener
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.widget.recyclerview.itemdecoration.NoItemDecoration
import cc.dratevia.matrix.app.base.ProjectViewBindingFragment
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.setupBannerNavigation
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.app.weight.banner.BannerAdapter
import cc.dratevia.matrix.app.weight.recyclerview.DefineLoadMoreView
import cc.dratevia.matrix.databinding.HomeFragmentBinding
import cc.dratevia.matrix.databinding.HomeFragmentHeaderBinding
import cc.dratevia.matrix.goods.GoodsHelper
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.home.bean.HomeBanner
import cc.dratevia.matrix.home.bean.HomeIconItem
import cc.dratevia.matrix.home.bean.HomeIcons
import cc.dratevia.matrix.home.viewmodel.HomeViewModel
import cc.dratevia.matrix.home.viewmodel.RequestHomeViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import app.util.dpToPx
import com.kingja.loadsir.core.LoadService
import state.ListUiState
import g0.AppLogTracker.trackClick

/**
 * 首页
 */
class HomeFragment : ProjectViewBindingFragment<HomeViewModel, HomeFragmentBinding>() {
    /**
     * 全局辅助类
     */
    private val goodsHelper: GoodsHelper by lazy {
        // Built on first access, which is in initView and later in bindGoods, so the dimension
        // lookups run while the fragment is in use rather than when it is constructed.
        GoodsHelper(
            "home",
            fragmentDimensionPixelSize(R.dimen.horizontal_edge_secondary),
            fragmentDimensionPixelSize(R.dimen.goods_horizontal_edge)
        )
    }
    /**
     * 全局加载器
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * 加载更多
     */
    private var loadMoreView: DefineLoadMoreView? = null

    /**
     * header
     */
    private var headerBinding: HomeFragmentHeaderBinding? = null

    /**
     * 请求Viewmodel
     */
    private val requestViewModel: RequestHomeViewModel by viewModels()

    private fun bindGoods(listState: ListUiState<Goods>) {
        // loadsir is lateinit, so this may only run after initView has assigned it; otherwise
        // Kotlin throws UninitializedPropertyAccessException.
        loadListData(
            listState,
            goodsHelper.adapter,
            loadsir,
            mViewBind.includeRecyclerView.recyclerView,
            mViewBind.includeRecyclerView.swipeRefresh
        )
    }

    /**
     * 绑定Header的图标数据
     */
    private fun bindHeaderIcons(viewModel: RequestHomeViewModel, icons: HomeIcons?) {
        // Before initView stores the header binding, the whole bind is skipped silently.
        headerBinding?.run {
            // A null icons value hides the five lucky-buy views, and a later non-null value shows
            // them again.
            if (icons == null) {
                luckyBuyRecyclerView.visibility = View.GONE
                luckyBuyText.visibility = View.GONE
                ivLuckBuy.visibility = View.GONE
                luckyBuyLayout.visibility = View.GONE
                luckyBuyDivider.visibility = View.GONE
            } else {
                luckyBuyRecyclerView.visibility = View.VISIBLE
                luckyBuyText.visibility = View.VISIBLE
                ivLuckBuy.visibility = View.VISIBLE
                luckyBuyLayout.visibility = View.VISIBLE
                luckyBuyDivider.visibility = View.VISIBLE

                (luckyBuyRecyclerView.adapter as? HomeLuckyBuyAdapter)?.also { adapter ->
                    adapter.setList((viewModel.iconsData.value?.list ?: arrayListOf()))
                }
                // The recycler list above comes from the LiveData's current value rather than from
                // the icons argument, and falls back to an empty list when there is none.
                with(luckyBuyText) {
                    text = icons.name
                }
                with(luckyBuyDescText) {
                    text = icons.desc
                }
                with(ivLuckBuy) {
                    loadImage(icons.icon) {
                        // The image request is sized to 120 dp by 120 dp through ConvertUtils,
                        // whatever the view's own size.
                        apply(RequestOptions().override(ConvertUtils.dp2px(120f), ConvertUtils.dp2px(120f)))
                    }
                }
                // The listener captures this icons object, so each rebind replaces it with one
                // that opens the newest url.
                luckyBuyLayout.setOnClickListener {
                    onLuckyBuyClick(icons, it)
                }
            }
        }
    }

    /**
     * 幸运购图标点击，打开对应链接
     */
    private fun onLuckyBuyClick(icons: HomeIcons, view: View) {
        // Opens the icon group's url with the first flag set to true, in the same way as banner
        // and header-icon clicks.
        openFragmentUrl(true, url = icons.url)
    }

    /**
     * 绑定banner的数据
     */
    private fun bindBanners(list: ArrayList<HomeBanner>?) {
        // Nothing happens if the header or its pager is missing; a null or empty list hides the
        // pager.
        headerBinding?.bannerPager?.run {
            if (list.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Pages are rebuilt only when the pager holds a BaseBannerAdapter, which initView
                // installs.
                if (this.adapter is BaseBannerAdapter<*, *>) {
                    // Maps each banner to its img in list order, so that page n shows
                    // bannersData[n]; onBannerPageSelected depends on this to look up the clicked
                    // banner by position.
                    this.create(ArrayList<String>().apply {
                        list.forEach { add(it.img) }
                    })
                    // Every new list restarts the pager at its first page.
                    this.setCurrentItem(0)
                }
            }
        }
    }

    /**
     * Banner页面点击，打开对应链接
     */
    private fun onBannerPageSelected(bannerPager: BannerViewPager<*, *>, position: Int) {
        bannerPager.setupBannerNavigation {
            // Reads the LiveData's current list at click time, so after a refresh the position
            // refers to the newly bound banners.
            requestViewModel.bannersData.value?.get(position)?.also { banner ->
                openFragmentUrl(true, url = banner.url)
                // The click is tracked after navigation, with banner_path set to the same url.
                trackClick("app_homepage_banner_click") {
                    put("banner_path", banner.url)
                }
            }
        }
    }

    /**
     * Header的图标点击，打开对应链接
     */
    private fun onHeaderIconsClick(view: View) {
        // Opens the group url, not an item's url; if no icons have loaded yet, the click does
        // nothing.
        requestViewModel.iconsData.value?.also { openFragmentUrl(true, url = it.url) }
    }

    /**
     * 刷新商品数据
     */
    private fun refreshGoods() {
        // Pull-to-refresh, the first load and retry pass true; load-more passes false.
        requestViewModel.requestHomeData(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the status bar background to the accent colour with lightStatusBar turned off.
        applyConfigSystemUi {
            bgColor = ColorUtils.getColor(R.color.colorAccent)
            lightStatusBar = false
        }
        val swipeRefresh = mViewBind.includeRecyclerView.swipeRefresh
        // The retry lambda refers to loadsir, which this assignment sets; that is valid because
        // the lambda only runs later, when the user retries.
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            requestViewModel.requestHomeData(true)
        }
        mViewBind.toolbarInclude.toolbar.run {
            setBackgroundColor(Color.TRANSPARENT)
            setBack(false)
            setTitleStyle(getString(R.string.app_slogan), Color.WHITE)
            // Toolbar clicks pass through MultiClickListener(10, 5000); when it fires,
            // InfoActivity opens, but only if the fragment still has a context.
            setOnClickListener(MultiClickListener(10, 5000) {
                context?.let { this@HomeFragment.startActivity(Intent(it, InfoActivity::class.java)) }
            })
        }

        mViewBind.backgroundImage.run {
            // This cast throws ClassCastException unless the parent is a RelativeLayout. The
            // height is 156 dp plus the status bar, so if dpToPx(156) is 468 and the status bar is
            // 72, the result is 540 px.
            val lp = layoutParams as RelativeLayout.LayoutParams
            lp.height = dpToPx(156) + StatusBarUtil.getStatusBarHeight(context)
        }
        //全局Recycler容器
        val recyclerView = mViewBind.includeRecyclerView.recyclerView
        // In the helper setup below, headerCount = 1 matches the single header added at the end of
        // initView, load-more asks for the next page with false, and loadMoreView keeps the view
        // the helper passes back.
        val floatButton = mViewBind.floatButton
        //初始化基础数据
        val goodsHelper = this.goodsHelper.initRecyclerView(
            recyclerView = recyclerView, swipeRefresh = swipeRefresh,
            floatBtn = floatButton, onRefresh = {
                refreshGoods()
            }, headerCount = 1, loadMoreListener = {
                requestViewModel.requestHomeData(false)
            }, loadMoreViewConfig = {
                loadMoreView = it
            })

        //初始化Header图标
        val headerView = LayoutInflater.from(context).inflate(R.layout.home_fragment_header, view as ViewGroup, false)
        // The header is inflated against the fragment root with attachToRoot false, so the goods
        // adapter, not the root, becomes its parent.
        val headerIconsBinding = HomeFragmentHeaderBinding.bind(headerView).also {
            it.luckyBuyRecyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(NoItemDecoration())
                // The adapter starts empty, and bindHeaderIcons later fills it through a safe cast
                // to HomeLuckyBuyAdapter.
                adapter = HomeLuckyBuyAdapter(arrayListOf<HomeIconItem>())
            }
            // Clicking the whole lucky-buy area opens the group url from the view model.
            it.luckyBuyClickView.setOnClickListener {
                onHeaderIconsClick(it)
            }

            it.bannerPager.run {
                // add bannerAdapter
                val bannerAdapter = BannerAdapter(R.layout.goods_detail_banner_item, R.id.iv) {
                    // One radius from the dimension resource is used for all four corners;
                    // CenterCrop runs first, so the rounding applies to the cropped image.
                    val radius = this@run.context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                    apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius)))
                }
                // Page clicks go to onBannerPageSelected, the pager follows the view lifecycle
                // rather than the fragment's, and the indicator sits 8 dp above the bottom.
                this.run {
                    //设置页面点击监听
                    setOnPageClickListener { position ->
                        onBannerPageSelected(this, position)
                    }
                    //设置adapter
                    setAdapter(bannerAdapter)
                    //设置生命周期
                    setLifecycleRegistry(this@HomeFragment.viewLifecycleOwner.lifecycle)
                    //设置边距
                    setIndicatorMargin(0, 0, 0, dpToPx(8))
                }
            }
        }
        // From this point bindHeaderIcons and bindBanners can reach the header views.
        this@HomeFragment.headerBinding = headerIconsBinding

        //添加Headers
        goodsHelper.addHeaderView(headerView)
    }

    override fun lazyLoadData() {
        // The first load matches a retry: it shows the loading page and asks for the first page.
        loadsir.showLoading()
        requestViewModel.requestHomeData(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createObserver() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, and each
        // LiveData update rebinds only its own section.
        with(requestViewModel) {
            goodsData.observe(viewLifecycleOwner) {
                bindGoods(it)
            }
            iconsData.observe(viewLifecycleOwner) {
                bindHeaderIcons(this, it)
            }
            bannersData.observe(viewLifecycleOwner) {
                bindBanners(it)
            }
            eventObs {

            }
        }
    }
}

/*
 * Shows one goods item as a scrolling list: a header with banner, price, tags, promises and a
 * rotating people pager, the view model's detail pictures as list items, and a footer order form
 * with quantity, SKU attribute tags, address fields, discount and pay button. initView builds
 * these views and their listeners, initData reads goodsId and starts the load, and createObserver
 * copies the view model's LiveData into the header and footer. Footer edits write back into the
 * view model's quantity, skuIndexes and address, whose observers redraw SKU styles, prices and
 * fields. Orders go through RequestOrderViewModel, and a pending order in mViewModel.order is
 * checked on each resume before moving on to the pay result or order detail screen. Address data
 * coming back from web pages arrives through the "webCallback" broadcast registered in onAttach.
 */
package cc.dratevia.matrix.goods.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ui.fab.FabAnimator

import cc.dratevia.base.app.ext.formatLongCount
import cc.dratevia.base.app.ext.fragmentDimensionPixelSize
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.app.ext.loadRoundedImage
import cc.dratevia.base.app.ext.openFragmentUrl
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.app.ext.scrollToPosition
import cc.dratevia.base.app.ext.highlightText
import cc.dratevia.base.app.ext.formatMoney
import cc.dratevia.base.app.ext.toMoneyText
import cc.dratevia.base.app.ext.unregisterReceiverSafely
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.base.widget.Insets
import cc.dratevia.matrix.address.bean.Address
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.app.ext.bindFloatingButton
import cc.dratevia.matrix.app.ext.initHeader
import cc.dratevia.matrix.app.ext.setRefreshAction
import cc.dratevia.matrix.app.ext.loadListData
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.app.weight.banner.BannerAdapter
import cc.dratevia.matrix.databinding.GoodsDetailFooterBinding
import cc.dratevia.matrix.databinding.GoodsDetailFooterSkuAttrBinding
import cc.dratevia.matrix.databinding.GoodsDetailFragmentBinding
import cc.dratevia.matrix.databinding.GoodsDetailHeaderBinding
import cc.dratevia.matrix.databinding.GoodsItemDiscountTagBinding
import cc.dratevia.matrix.databinding.GoodsItemRevokeRedPacketBinding
import cc.dratevia.matrix.goods.bean.GoodsDetailPeople
import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel
import cc.dratevia.matrix.order.bean.Order
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.iheying.jhs.R

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder

import dialogs.DiscountDialogs

import helper.ViewVisibilityHelper

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ValueUtils

import app.navigation.NavRoutes

import com.kingja.loadsir.core.LoadService

import g0.AppLogTracker

class GoodsDetailFragment :
    ProjectViewDataBindingFragment<GoodsDetailViewModel, GoodsDetailFragmentBinding>() {

    // 底部操作栏的显示/隐藏控制
    var statusHelper: ViewVisibilityHelper? = null
        /**
         * Readable from outside but assigned only here; it stays null until initView wraps
         * layoutBottom with it.
         */
        private set
    /**
     * Assigned in initView; initData and the goodsDetailPics observer use it, so calling them
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Stays 0 until initData reads the "goodsId" argument; the reload and refresh lambdas read
     * this field when they run, so they use the value initData stored.
     */
    private var goodsId: Long = 0
    /**
     * Both bindings are null until initView inflates the header and footer; the observers use
     * ?.run, so they skip their work while these are null.
     */
    private var headerBinding: GoodsDetailHeaderBinding? = null
    private var footerBinding: GoodsDetailFooterBinding? = null
    /**
     * Filled in onAttach only when registration returns a receiver; onDetach passes it to
     * unregisterReceiverSafely.
     */
    private var webReceiver: BroadcastReceiver? = null
    /**
     * The currently posted people pager ticker, kept so it can be removed from the handler before
     * a new one is posted and again in onDestroyView.
     */
    private var peopleRunnable: PeopleRunnable? = null

    // 页面点击操作，首次使用时才创建实例
    val actions by lazy { GoodsDetailActions() }

    /**
     * A Lazy from the androidx viewModels delegate, scoped to this fragment; getOrderModel creates
     * the instance on first use.
     */
    private val orderViewModelLazy = viewModels<RequestOrderViewModel>()

    /**
     * The adapter is built once, on the first getGoodsAdapter call, so the RecyclerView and the
     * goodsDetailPics observer share the same instance.
     */
    private val goodsAdapterLazy = lazy(AdapterFactory)

    /**
     * Added to the activity's dispatcher in onResume and removed in onPause, and also removed
     * while a pending order is being checked.
     */
    val onBackPressedCallback = BackPressedCallback(this)

    var isPendingOrder = false
    var selectedId: Long = 0

    /**
     * Builds the page in a fixed order: bindings, load service, toolbar, list, header, footer,
     * pull-to-refresh, bottom bar, then the keyboard listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setListener(actions)
        applyConfigSystemUi(ApplyConfig)
        // Clears any pending order so the next onResume does not start a status check for an order
        // left over from before this view existed.
        mViewModel.order.value = null

        // 创建加载服务
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            // This lambda runs only when the load service invokes it, by which time loadsir has
            // been assigned, so using loadsir inside its own initializer works; it reloads with
            // the current goodsId.
            loadsir.showLoading()
            mViewModel.loadGoodsDetail(goodsId)
        }

        // 初始化标题栏
        mDatabind.includeToolbar.toolbar.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The back icon goes through activity.onBackPressed, so the dispatcher, and
            // onBackPressedCallback while it is registered, receive the press.
            setBack(
                clickable = true,
                iconRes = R.drawable.goods_detail_back_ic,
                onClick = {
                    activity?.onBackPressed()
                },
                onButtonReady = ApplyBackPadding
            )
        }

        val recyclerView = mDatabind.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            /* context = */ recyclerView.context,
            /* orientation = */ LinearLayoutManager.VERTICAL,
            /* reverseLayout = */ false
        )
        // Tells RecyclerView that adapter changes do not change the list's own size.
        recyclerView.setHasFixedSize(true)
        val adapter = getGoodsAdapter()
        recyclerView.setOnItemClickListener { view: View?, adapterPosition: Int ->
            onItemClick(
                view,
                adapterPosition
            )
        }
        recyclerView.adapter = adapter

        // 配置回到顶部按钮
        recyclerView.bindFloatingButton(mDatabind.floatBtn, 2)
        // One FabAnimator is shared by both scroll listeners, so scroll offsets and scroll state
        // changes drive the same button animation.
        val fabAnimator = FabAnimator(mDatabind.floatBtn)
        recyclerView.setOnScrollListener(ScrollListener(fabAnimator, this))
        recyclerView.addOnScrollListener(ScrollTrackListener(fabAnimator))

        // 初始化头部视图
        val headerView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.goods_detail_header, recyclerView, false)
        // Inflated with the list as parent but not attached, so it gets RecyclerView layout params
        // before addHeaderView adds it.
        val header = GoodsDetailHeaderBinding.bind(headerView)
        with(header) {
            // 配置轮播图
            banner.apply {
                setAdapter(BannerAdapter(R.layout.goods_detail_banner_item, R.id.iv))
                // Ties the banner to the view lifecycle rather than the fragment's, so it follows
                // the view when it is destroyed and rebuilt.
                setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                // The built-in indicator stays hidden; tvBannerIndex shows the position instead,
                // updated by BannerPageListener.
                setIndicatorVisibility(View.GONE)
                registerOnPageChangeCallback(BannerPageListener(header, this@GoodsDetailFragment))
            }
            viewPagerPeople.apply {
                // The pager's height is fixed at 100dp, converted to pixels for the current
                // screen.
                layoutParams.height = ConvertUtils.dp2px(100f)
                // 设置页面切换动画
                setPageTransformer { page, transRatio ->
                    transformPage(page, transRatio)
                }
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // 设置适配器
                val data: ArrayList<ArrayList<GoodsDetailPeople>> = ArrayList()
                // Starts with no pages; the goodsDetailState observer fills it through updateData.
                // A click on any person calls buyNow, which scrolls to the order form.
                this.adapter = GoodsDetailPeopleAdapter(data) { _: View, _: Int, _: Int ->
                    actions.buyNow()
                }
                // 延迟切页
                peopleRunnable?.let { this@GoodsDetailFragment.handler.removeCallbacks(it) }
                // The ticker reposts itself every 3000 ms, so this single post starts a loop that
                // runs until onDestroyView removes it.
                val runnable = PeopleRunnable(this, this@GoodsDetailFragment, 3000L)
                peopleRunnable = runnable
                this@GoodsDetailFragment.handler.postDelayed(runnable, 3000L)
            }
        }
        headerBinding = header
        recyclerView.addHeaderView(headerView)

        // 初始化底部视图
        val footerView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.goods_detail_footer, recyclerView, false)
        // The footer is the order form; its listeners write straight into the view model.
        val footer = GoodsDetailFooterBinding.bind(footerView).apply {
            // 数量减 最小值1
            btnGoodsMinus.setOnClickListener(::onMinusClick)
            // 数量加
            btnGoodsPlus.setOnClickListener(::onPlusClick)
            // 选择地址
            tvAddressSelect.setOnClickListener(::openAddressList)
            // 编辑地址
            tvAddressCitySelect.setOnClickListener(::openAddressEdit)
            // 地址信息
            etAddressUser.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Writes into the current Address object in place without setting the
                    // LiveData, so the address observer does not fire and call setText again; when
                    // no address is loaded, the edit is not stored.
                    mViewModel.address.value?.name = s?.toString() ?: ""
                }
            })
            etAddressPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same in-place update as the name field, for the phone number.
                    mViewModel.address.value?.phone = s?.toString() ?: ""
                }
            })
            etAddressStreet.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same in-place update, for the street line.
                    mViewModel.address.value?.street = s?.toString() ?: ""
                }
            })
        }
        footerBinding = footer
        recyclerView.addFooterView(footerView)

        // 初始化下拉刷新
        mDatabind.swipeRefresh.setRefreshAction { mViewModel.loadGoodsDetail(goodsId) }
        mDatabind.swipeRefreshHeader.initHeader()

        // 初始化操作栏
        val bottomLayout = mDatabind.layoutBottom
        // The helper receives lambdas that set layoutBottom VISIBLE and GONE, plus a third that
        // does nothing.
        statusHelper = ViewVisibilityHelper(
            bottomLayout,
            { bottomLayout.visibility = View.VISIBLE },
            { bottomLayout.visibility = View.GONE },
            {}
        )

        // 软键盘监听
        activity?.run {
            // insetsListener is a property set at construction, so it exists here; onDetach
            // unregisters it by the activity window.
            KeyboardUtils.registerSoftInputChangedListener(this, insetsListener)
        }
    }

    /**
     * Advances the people pager one page per interval and wraps around: with 3 pages at page 2, (2
     * + 1) % 3 = 0. With 0 or 1 pages it skips the move but still reposts, so the loop keeps
     * running until the adapter has more pages.
     */
    class PeopleRunnable(
        private val viewPager: ViewPager2,
        private val fragment: GoodsDetailFragment,
        private val interval: Long
    ) : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
            }
            fragment.handler.postDelayed(this, interval)
        }
    }

    /**
     * Needs loadsir, which initView creates, so initView must have run first. Bundle.getLong
     * yields 0 when "goodsId" is missing, and the load then asks for id 0.
     */
    override fun initData() {
        arguments?.let {
            goodsId = it.getLong("goodsId")
        }
        loadsir.showLoading()
        mViewModel.loadGoodsDetail(goodsId)
    }

    private fun onItemClick(v: View?, adapterPosition: Int) {}

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // 监听列表状态变化
        mViewModel.goodsDetailPics.observe(viewLifecycleOwner) { state ->
            loadListData(state, getGoodsAdapter(), loadsir, mDatabind.recyclerView, mDatabind.swipeRefresh)
        }

        // 监听商品信息
        mViewModel.goodsDetailState.observe(viewLifecycleOwner) { data ->
            val detail = data.data
            // Only a successful result with data fills the page; a failure or null data leaves the
            // views as they are in this observer.
            if (data.isSuccess && detail != null) {
                // 重置规格选择与数量
                resetSelections()

                // 填充头部数据
                headerBinding?.run {
                    @Suppress("UNCHECKED_CAST")
                    (banner as BannerViewPager<Any, BaseViewHolder<Any>>).apply {
                        // The cast lets create() take the list of picture strings; with no
                        // pictures it gets an empty list.
                        create(data.data?.headPics ?: ArrayList<String>())
                        setCurrentItem(0)
                    }
                    // The counter starts at the first picture: with 5 pictures it reads "1/5", and
                    // with none it reads "1/0".
                    tvBannerIndex.highlightText(
                        "1/${detail.headPics?.size ?: 0}",
                        "1",
                        ColorUtils.getColor(R.color.colorTextOnDark),
                        Color.LTGRAY
                    )
                    // Shows the first SKU's price, or 0 when there are no SKUs.
                    tvPrice.setTextWithRatio(1.8f, (detail.skuList?.firstOrNull()?.price ?: 0f).toMoneyText())
                    tvNumOfSold.text = detail.showNumOfSold.formatLongCount(R.string.goods_sold)
                    if (detail.discountTags.isNullOrEmpty()) {
                        layoutDiscountTags.visibility = View.GONE
                    } else {
                        val parent = layoutDiscountTags
                        // Cleared before each rebuild so a reload does not append the tags a
                        // second time.
                        parent.removeAllViews()
                        detail.discountTags?.forEach { tag ->
                            val tagView: View
                            // Type 1 puts the tag name into the red packet string resource; every
                            // other type shows the name as it is.
                            if (tag.type == 1) {
                                // 红包模式
                                tagView = LayoutInflater.from(parent.context)
                                    .inflate(R.layout.goods_item_revoke_red_packet, parent, false)
                                GoodsItemRevokeRedPacketBinding.bind(tagView).revokeRedPacketText.text =
                                    tagView.context.getString(
                                        R.string.revoke_red_packet_2,
                                        ValueUtils.toString(tag.name)
                                    )
                            } else {
                                // 普通折扣模式
                                tagView = LayoutInflater.from(parent.context)
                                    .inflate(R.layout.goods_item_discount_tag, parent, false)
                                GoodsItemDiscountTagBinding.bind(tagView).text.text = tag.name
                            }

                            // 设置布局参数
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    parent.viewDimensionPixelSize(R.dimen.goods_tag_height)
                                ).apply {
                                    // 设置右侧间距（顺序：left, top, right, bottom）
                                    setMargins(0, 0, ConvertUtils.dp2px(5f), 0)
                                }

                            // 添加到父容器
                            parent.addView(tagView, layoutParams)
                        }
                        // Shown only after all tags were added; the empty case above hides the row
                        // instead.
                        parent.visibility = View.VISIBLE
                    }
                    if (detail.titleTags.isNullOrEmpty()) {
                        tvGoodsTitle.text = detail.title
                    } else {
                        // Title tags are drawn as images before the title text, each with 3dp of
                        // padding on the right and bottom, supplied by TitleTagIcons for this
                        // detail.
                        tvGoodsTitle.setTextWithImageSupplier(
                            text = detail.title,
                            imagePadding = Insets(right = ConvertUtils.dp2px(3f), bottom = ConvertUtils.dp2px(3f)),
                            contentApply = TitleTagIcons(detail)
                        )
                    }
                    val promise = detail.goodsPromise
                    // The title and value views are shown and hidden as a pair, so a missing
                    // promise leaves no empty label.
                    if (promise == null) {
                        tvPromise.visibility = View.GONE
                        tvPromiseTitle.visibility = View.GONE
                    } else {
                        tvPromise.visibility = View.VISIBLE
                        tvPromiseTitle.visibility = View.VISIBLE
                        tvPromiseTitle.text = promise.title
                        tvPromise.text = promise.name
                    }
                    val service = detail.expressPromise
                    // Same paired handling for the delivery promise.
                    if (service == null) {
                        tvPromiseExpress.visibility = View.GONE
                        tvPromiseExpressTitle.visibility = View.GONE
                    } else {
                        tvPromiseExpress.visibility = View.VISIBLE
                        tvPromiseExpressTitle.visibility = View.VISIBLE
                        tvPromiseExpressTitle.text = service.title
                        tvPromiseExpress.text = service.name
                    }
                    // With no people, the pager section and its divider are hidden, but the ticker
                    // keeps running and simply skips while there are fewer than two pages.
                    if (detail.peopleList.isNullOrEmpty()) {
                        layoutPeople.visibility = View.GONE
                        dividerPeople.visibility = View.GONE
                    } else {
                        layoutPeople.visibility = View.VISIBLE
                        dividerPeople.visibility = View.VISIBLE
                        tvPeopleTitle.text = detail.peopleTitle
                        (viewPagerPeople.adapter as GoodsDetailPeopleAdapter).updateData(
                            detail.peopleList ?: ArrayList<GoodsDetailPeople>()
                        )
                    }
                }

                footerBinding?.run {
                    tvGoodsTitle.text = detail.title
                    // The corner radius comes from a dimension resource, converted to a float for
                    // the image loader.
                    ivGoods.loadRoundedImage(detail.goodsImage, fragmentDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat())
                    // Removes the previous attribute groups so each load rebuilds them from
                    // scratch.
                    layoutSku.removeAllViews()
                    // 添加规格属性标签
                    val lastIndex = detail.goodsAttr?.size ?: 0
                    // Each attribute becomes one inflated group with a title and a flex container
                    // of value tags, added to layoutSku in attribute order.
                    detail.goodsAttr?.forEachIndexed { keyIndex, attr ->
                        val attrBinding = GoodsDetailFooterSkuAttrBinding.inflate(
                            /* inflater = */ LayoutInflater.from(context)
                        )
                        attrBinding.tvTitle.text = attr.name
                        attr.value?.forEachIndexed { index, value ->
                            val tagView = TextView(context).apply {
                                // The ID packs the attribute and value positions so the
                                // skuIndexes observer can find the tag again. Example: keyIndex
                                // 1, index 2 gives 2000 + caNumber + 2. IDs stay distinct only
                                // while each attribute has fewer than 1000 values.
                                id = (keyIndex + 1) * 1000 + R.id.caNumber + index // 设置唯一ID
                                text = value
                                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                                includeFontPadding = false
                                gravity = Gravity.CENTER
                                setPadding(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(6f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(6f))
                                // 设置选中样式
                                updateAttrStyle(this, keyIndex, index)

                                // 设置点击事件
                                setOnClickListener {
                                    // Passes the attribute and value positions so the click only
                                    // changes that attribute's selection.
                                    onAttrSelected(keyIndex, index, it)
                                }
                            }
                            // The 8dp right and bottom margins keep gaps between tags when the
                            // flex container wraps them onto several lines.
                            attrBinding.attrContainer.addView(tagView, FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(0, 0, ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f))
                            })
                        }
                        // Hides the divider under the last group while keeping its space: with 3
                        // attributes only keyIndex 2 gets INVISIBLE.
                        if (keyIndex == lastIndex - 1) {
                            attrBinding.diverAttr.visibility = View.INVISIBLE
                        } else {
                            attrBinding.diverAttr.visibility = View.VISIBLE
                        }
                        layoutSku.addView(attrBinding.root)
                    }
                }
            }
        }

        // 监听优惠券列表变化
        mViewModel.useDiscounts.observe(viewLifecycleOwner) {
            // 更新优惠显示
            updateDiscountText()
        }

        // 监听商品数目变化
        mViewModel.quantity.observe(viewLifecycleOwner) {
            // A quantity change only affects prices, so it only refreshes the price views.
            updatePriceView()
        }

        // 地址信息
        mViewModel.address.observe(viewLifecycleOwner) {
            // 更新地址显示
            bindAddressFields()
        }

        // Runs after every selection change: each tag is found again by its packed id and
        // restyled, and findViewById returning null for a missing tag is skipped.
        mViewModel.skuIndexes.observe(viewLifecycleOwner) {
            footerBinding?.run {
                // 更新sku选中样式
                mViewModel.goodsDetailState.value?.data?.goodsAttr?.forEachIndexed { keyIndex, attr ->
                    attr.value?.forEachIndexed { index, _ ->
                        layoutSku.findViewById<TextView>((keyIndex + 1) * 1000 + R.id.caNumber + index)?.let {
                            updateAttrStyle(it, keyIndex, index)
                        }
                    }
                }
                // The pay button gets its click listener here, so it does nothing until skuIndexes
                // has emitted at least once.
                btnPayNow.setOnClickListener {
                    actions.placeOrder()
                }
                // The selected SKU decides the price, so prices are recomputed after each
                // selection.
                updatePriceView()
            }
        }
    }

    /**
     * 处理属性选择逻辑
     */
    private fun onAttrSelected(attrPosition: Int, valuePosition: Int, targetView: View) {
        // Copies the array before changing it, so the LiveData gets a new value and the old array
        // stays unchanged: [0, 0] with attribute 1 and value 2 becomes [0, 2]. With no array
        // loaded, the value stays null.
        val selection = mViewModel.skuIndexes
        val currentSelections = mViewModel.skuIndexes.value

        // 更新选择状态
        selection.value = currentSelections?.clone()?.apply {
            this[attrPosition] = valuePosition
        }
    }

    private fun getGoodsAdapter(): GoodsDetailAdapter {
        // The first call creates the adapter; later calls return the same one.
        return goodsAdapterLazy.value
    }

    private fun getOrderModel(): RequestOrderViewModel {
        // The first call creates the order view model.
        return orderViewModelLazy.value
    }

    /**
     * Bound to the layout as its listener and also called from the people pager; it reads the
     * fragment's view model and binding directly.
     */
    inner class GoodsDetailActions {
        // 滚动到底部的下单区域
        fun buyNow() {
            val recyclerView = mDatabind.recyclerView
            val detail = mViewModel.goodsDetailState.value?.data
            AppLogger.logMessage(
                "adapter.itemCount:" + (recyclerView.adapter?.itemCount ?: 0) + "   detail.detailPics:" + (detail?.detailPics?.size
                    ?: 0) + " childCount:" + recyclerView.childCount
            )
            // Targets the last adapter position: 12 items give 11, and a missing adapter gives 0.
            val lastPosition = (recyclerView.adapter?.itemCount ?: 1) - 1
            // 偏移量为状态栏高度的负值
            val offset = -StatusBarUtil.getStatusBarHeight(recyclerView.context)
            recyclerView.scrollToPosition(
                position = lastPosition,
                offset = offset,
                smooth = true,
                step = 2
            )
            // Records a click event whose fields TrackBuyClick fills from the current detail,
            // which may be null.
            AppLogTracker.trackClick("app_goods_click") {
                TrackBuyClick(detail)(this)
            }
        }

        fun placeOrder() {
            val detail = mViewModel.goodsDetailState.value?.data
            // Without loaded data no order can be built, so only a toast is shown.
            if (detail == null) {
                ToastUtils.showShort(R.string.order_create_fail)
            } else {
                // Falls back to quantity 1, SKU id 0 when no SKU is selected, and an empty Address
                // when none is set.
                val num = mViewModel.quantity.value ?: 1
                val skuId = mViewModel.selectedSku?.id ?: 0L
                val address = mViewModel.address.value?.id
                val discount = mViewModel.usedDiscount
                // The loading view is shown before the request; HandleOrderResult receives the
                // result together with this fragment and the detail.
                showLoading(getString(R.string.please_wait))
                getOrderModel().createOrder(
                    detail.id,
                    num,
                    skuId,
                    mViewModel.address.value ?: Address(),
                    discount,
                    HandleOrderResult(this@GoodsDetailFragment, detail)
                )
            }
        }

        // 微信分享
        fun shareToWechat() {
            val detail = mViewModel.goodsDetailState.value?.data
            // Sharing happens only when the detail carries mini program data.
            detail?.miniProgram?.let { partner ->
                val currentActivity = activity
                // The share call needs an AppCompatActivity; otherwise nothing is shared, but the
                // tracking below still runs.
                if (currentActivity is AppCompatActivity) {
                    showLoading(appContext.getString(R.string.please_wait))
                    Wechat.shareMiniProgram(
                        currentActivity,
                        partner.path,
                        partner.pageUrl,
                        partner.miniProgramOriginalId,
                        detail.title,
                        "",
                        detail.goodsImage
                    ) { ok, msg ->
                        OnPayResult(this@GoodsDetailFragment)(ok, msg)
                    }
                }
                AppLogTracker.trackClick("app_goods_click") {
                    TrackShareClick(detail)(this)
                }
            }
        }

        // 前往店铺
        fun openShop() {
            // Without shop data only a hint is shown; otherwise the shop graph opens with the shop
            // id.
            val shop = mViewModel.goodsDetailState.value?.data?.shop
            if (shop == null) {
                ToastUtils.showShort(R.string.shop_home_page_tips)
            } else {
                NavRoutes.shopNavGraph(nav()).navigate(Bundle().apply {
                    putLong("shopId", shop.id)
                })
            }
        }
    }

    /**
     * Opens order detail with the order's id and status.
     */
    private fun navigateToOrder(order: Order) {
        NavRoutes.orderDetailNavGraph(nav()).navigate(Bundle().apply {
            putLong("orderId", order.orderId)
            putInt("orderStatus", order.status)
        })
    }

    private fun updatePriceView() {
        // The discount is reset first, so the subtotal below uses whatever usedDiscount holds
        // after that reset.
        mViewModel.resetDiscount()
        footerBinding?.run {
            tvNumOfGoods.text = mViewModel.quantity.value.toString()
            // The minus button shows its other icon only when the quantity is exactly 1, the
            // lowest count onMinusClick allows.
            if (mViewModel.quantity.value != 1) {
                btnGoodsMinus.setImageResource(R.drawable.goods_detail_btn_minus)
            } else {
                btnGoodsMinus.setImageResource(R.drawable.goods_detail_btn_minus_1)
            }
            updateDiscountText()
            // 计算小计
            tvGoodsPrice.text = (mViewModel.selectedPrice - mViewModel.usedDiscount).toMoneyText()
            // 有红包时显示提示
            val redPacket = mViewModel.totalPrice
            // A positive total shows the red packet hint in the footer with the formatted amount;
            // zero or less hides it but keeps its space.
            if (ValueUtils.toFloat(redPacket) <= 0f) {
                layoutRevokeRedPacket.root.visibility = View.INVISIBLE
            } else {
                layoutRevokeRedPacket.root.visibility = View.VISIBLE
                layoutRevokeRedPacket.revokeRedPacketText.text =
                    getString(R.string.revoke_red_packet_2, redPacket.formatMoney())
            }
        }
        val redPacket = mViewModel.totalPrice
        // The bottom buy button moves to a 23dp top margin with the plain label, or to 14dp under
        // the visible red packet tip with the amount in its label.
        if (redPacket <= 0f) {
            mDatabind.redPacketTip.visibility = View.INVISIBLE
            mDatabind.tvBuy.run {
                (layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, ConvertUtils.dp2px(23f), 0, 0)
                text = getString(R.string.buy_now)
            }
        } else {
            mDatabind.redPacketTip.visibility = View.VISIBLE
            mDatabind.tvBuy.run {
                (layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, ConvertUtils.dp2px(14f), 0, 0)
                text = getString(R.string.revoke_red_packet_1, ValueUtils.toFloat(redPacket).formatMoney())
            }
        }
    }

    /**
     * Checks run in order, so the selected value keeps the selected style even if selectSpecValue
     * rejects it. A null selection array never matches and falls through to selectSpecValue.
     */
    private fun updateAttrStyle(view: TextView, keyIndex: Int, index: Int) {
        val currentSelections = mViewModel.skuIndexes.value

        when {
            // 当前选中项
            currentSelections?.get(keyIndex) == index -> {
                view.isClickable = true
                view.setBackgroundResource(R.drawable.goods_detail_footer_attr_selected)
                view.setTextColor(ColorUtils.getColor(R.color.colorTextOnDark))
            }
            // 不可选
            !mViewModel.selectSpecValue(keyIndex, index) -> {
                view.isClickable = false
                view.setBackgroundResource(R.drawable.goods_detail_footer_attr_normal)
                view.setTextColor(ColorUtils.getColor(R.color.colorTextTertiary))
            }
            // 可选状态
            else -> {
                view.isClickable = true
                view.setBackgroundResource(R.drawable.goods_detail_footer_attr_normal)
                view.setTextColor(ColorUtils.getColor(R.color.colorText))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindAddressFields() {
        // Copies the current address into the fields; setText fires the text watchers, which write
        // the same values back.
        val address = mViewModel.address.value

        address?.let {
            footerBinding?.etAddressUser?.setText(it.name)
            footerBinding?.etAddressPhone?.setText(it.phone)
            footerBinding?.tvAddressCitySelect?.text = "${it.provinceName} ${it.cityName} ${it.townName}"
            footerBinding?.etAddressStreet?.setText(it.street)
        }
    }

    // 更新优惠显示
    @SuppressLint("SetTextI18n")
    private fun updateDiscountText() {
        // Also sets the discount row's click listener again on every call, so it always uses the
        // latest footer binding.
        footerBinding?.run {
            // 获取选中优惠的总额
            val totalPrice = mViewModel.usedDiscount

            // 更新界面
            if (totalPrice == 0f) {
                tvDiscount.text = getString(R.string.selected_none_discount)
                tvDiscountValue.text = ""
            } else {
                tvDiscount.text = getString(R.string.selected_discount)
                tvDiscountValue.text = "-" + getString(R.string.num_yuan, totalPrice.toString())
            }

            // 设置优惠选择布局点击事件
            tvDiscount.setOnClickListener {
                val currentActivity = activity
                val item = mViewModel.useDiscounts.value?.firstOrNull()
                // The dialog opens only with an AppCompatActivity and at least one discount, and
                // it starts from the first one.
                if (currentActivity is AppCompatActivity && item != null) {
                    DiscountDialogs.show(
                        currentActivity,
                        mViewModel,
                        item,
                        DoneDismissListener
                    ) { type, discount, value ->
                        DiscountChangeListener(this@GoodsDetailFragment)(type, discount, value)
                        // After a change, the price refresh is posted, so it runs after the dialog
                        // callback returns.
                        tvDiscount.post { updatePriceView() } }
                }
            }
        }
    }

    /**
     * A height above 15% of the screen counts as an open keyboard: with a 2000px screen, 800px is
     * above 300px, so the list area shrinks to 1200px. Anything at or below 300px counts as closed
     * and restores the full height.
     */
    private val insetsListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        val screenHeight = ScreenUtils.getAppScreenHeight()
        if (height > screenHeight * 0.15) {
            // 软键盘弹出
            mDatabind.swipeRefresh.layoutParams.height = screenHeight - height
            mDatabind.swipeRefresh.requestLayout()
            // Posted so the scroll runs after the new height has been laid out, which lifts the
            // focused footer field above the keyboard.
            mDatabind.swipeRefresh.post {
                scrollListBy(height)
            }
        } else {
            // 软键盘收起
            mDatabind.swipeRefresh.layoutParams.height = screenHeight
            mDatabind.swipeRefresh.requestLayout()
        }
    }

    private fun scrollListBy(value: Int) {
        mDatabind.recyclerView.scrollBy(0, value)
    }

    /**
     * Jumps back to the top without animation when the view is reset.
     */
    override fun resetView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.apply {
            scrollToPosition(
                position = 0,
                smooth = false
            )
        }
    }

    override fun onPageStop() {}

    override fun onDestroyView() {
        // The ticker is removed before the view goes away, so it never moves a pager that no
        // longer exists.
        peopleRunnable?.let { handler.removeCallbacks(it) }
        peopleRunnable = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The callback is removed so a paused page does not handle back presses.
        super.onPause()
        // 禁用回调
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // 启用回调
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        // 检查是否有待处理的订单
        mViewModel.order.value?.let {
            onBackPressedCallback.remove()
            // 查询订单
            showLoading(getString(R.string.please_wait))
            getOrderModel().checkStatusAfterPay(it.orderId) { order, message ->
                dismissLoading()
                // Without an order result, an optional message is shown and the stored order's
                // detail screen opens.
                if (order == null) {
                    if (!message.isBlank()) {
                        ToastUtils.showShort(message)
                    }
                    navigateToOrder(it)
                } else {
                    it.sendCmdEvent("refreshMe")
                    // Status 1 opens the pay result screen; any other status opens order detail.
                    if (order.status == 1) {
                        NavRoutes.payResultNavGraph(nav()).navigate(Bundle().apply {
                            putLong("orderId", order.orderId)
                            putInt("orderStatus", order.status)
                        })
                        onBackPressedCallback.remove()
                    } else {
                        navigateToOrder(order)
                    }
                }
                // 重置待处理订单
                mViewModel.order.value = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.run {
            // Web pages report back through this broadcast: "common/address" results update only
            // the region fields, while "maincenter/address" results replace the whole address.
            // These match the two pages the address buttons open.
            val receiver = registerAppBroadcast("webCallback") { intent ->
                val url = intent?.getStringExtra("url") ?: ""
                if (url.startsWith("common/address")) {
                    applyWebAddress(intent)
                } else if (url.startsWith("maincenter/address")) {
                    setAddressFromIntent(intent)
                }
            }
            if (receiver != null) {
                webReceiver = receiver
            }
        }
    }

    override fun onDetach() {
        activity?.run {
            // Undoes both registrations made in onAttach and initView.
            unregisterReceiverSafely(webReceiver)
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        super.onDetach()
    }

    /**
     * For positions from -1 to 1 the page stays visible, translationX of -position × width cancels
     * a horizontal paging offset, and translationY of position × height shifts the page
     * vertically: at 0.5 with a 100px page it moves 50px. Pages further away are faded out.
     */
    private fun transformPage(page: View, transRatio: Float) {
        val pageHeight = page.height
        val pageWidth = page.width
        when {
            transRatio < -1 -> {
                page.alpha = 0f
            }
            transRatio <= 1 -> {
                page.alpha = 1f
                page.translationX = -transRatio * pageWidth
                // Y轴偏移
                page.translationY = (transRatio * pageHeight)
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 0f
            }
        }
    }

    private fun onMinusClick(view: View) {
        // 减少数量
        val currentNum = mViewModel.quantity.value ?: 1
        // Never goes below 1: 3 gives 2, while 1 or a null value gives 1.
        mViewModel.quantity.value = if (currentNum > 1) currentNum - 1 else 1
    }

    private fun onPlusClick(view: View) {
        // 增加数量
        mViewModel.quantity.value = (mViewModel.quantity.value ?: 1) + 1
    }

    // 跳转地址列表（选择现有地址）
    private fun openAddressList(view: View) {
        // The chosen address comes back through the "webCallback" broadcast with a
        // "maincenter/address" url.
        openFragmentUrl(url = "maincenter/address?from_native=1")
    }

    private fun openAddressEdit(view: View) {
        // 获取当前收货信息
        val currentAddress = mViewModel.address.value
        // 构造带参数的H5地址
        val baseUrl = "common/address"
        // The current region names and ids are added as query parameters; with no address the bare
        // page opens. The result comes back as a "common/address" callback.
        val params = currentAddress?.let {
            "?province_name=${it.provinceName}&city_name=${it.cityName}&town_name=${it.townName}&province_id=${it.provinceId}&city_id=${it.cityId}&town_id=${it.townId}"
        } ?: ""

        // 加载地址编辑页面
        openFragmentUrl(url = "$baseUrl$params")
    }

    /**
     * Turns the zero-based page into a one-based counter: position 2 with 5 pictures shows "3/5"
     * with "3" highlighted. The picture count is read from the view model on every page change.
     */
    private inner class BannerPageListener(
        private val header: GoodsDetailHeaderBinding,
        private val fragment: GoodsDetailFragment
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val size = fragment.mViewModel.goodsDetailState.value?.data?.headPics?.size ?: 0
            val index = (position + 1).toString()
            header.tvBannerIndex.highlightText(
                "$index/$size",
                index,
                ColorUtils.getColor(R.color.colorTextOnDark),
                Color.LTGRAY
            )
        }
    }

    private inner class ScrollListener(
        private val fabAnimator: FabAnimator,
        private val fragment: GoodsDetailFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A new GoodsDetailScrollListener is created for each scroll event and the event is
            // forwarded to it.
            GoodsDetailScrollListener(fabAnimator, fragment).onScrolled(recyclerView, dx, dy)
        }
    }

    private class ScrollTrackListener(private val fabAnimator: FabAnimator) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Likewise, a new FabScrollListener handles each scroll state change.
            FabScrollListener(fabAnimator).onScrollStateChanged(recyclerView, newState)
        }
    }

    private fun setAddressFromIntent(intent: Intent?) {
        // Replaces the whole address with the parsed one; setting the LiveData already triggers
        // the address observer, and the direct bind runs again right after.
        intent?.getStringExtra("data")?.let { json ->
            GsonUtils.fromJson(json, Address::class.java)?.let {
                mViewModel.address.value = it
                bindAddressFields()
            }
        }
    }

    private fun applyWebAddress(intent: Intent?) {
        // 将H5返回的省市区写入当前地址
        intent?.getStringExtra("data")?.let { json ->
            GsonUtils.fromJson(json, Address::class.java)?.let {
                // Changes only the region fields of the current address in place, which sends no
                // LiveData update, hence the explicit bind; with no address loaded the region is
                // not stored.
                mViewModel.address.value?.run {
                    provinceId = it.provinceId
                    provinceName = it.provinceName
                    cityId = it.cityId
                    cityName = it.cityName
                    townId = it.townId
                    townName = it.townName
                }
                bindAddressFields()
            }
        }
    }

    /**
     * 每个规格默认选中第一项，数量重置为1
     */
    private fun resetSelections() {
        val detail = mViewModel.goodsDetailState.value?.data
        val selections = ArrayList<Int>()
        // One 0 for each attribute selects the first value of each: 2 attributes give [0, 0], and
        // none give an empty array.
        detail?.goodsAttr?.forEach { _ ->
            selections.add(0)
        }
        // Setting this notifies the skuIndexes observer, which restyles tags and recomputes
        // prices.
        mViewModel.skuIndexes.value = selections.toTypedArray()
        // Setting the count to 1 fires the quantity observer, which recomputes the price.
        mViewModel.quantity.value = 1
    }

}

/*
 * Sets up a two-column staggered goods grid on a SwipeRecyclerView and sends item taps to the
 * goods detail route, then logs a click event. initRecyclerView attaches the lazily built
 * GoodsAdapter and adds spacing decoration, the load-more view, an optional floating button and a
 * refresh action, then returns the helper for chaining. The header count and any custom decoration
 * given to it are kept in fields, so refreshItemDecoration can rebuild spacing after
 * addHeaderView. Call initRecyclerView first, because the other methods read adapter.recyclerView,
 * which is set once the adapter is attached.
 */
package cc.dratevia.matrix.goods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.widget.recyclerview.itemdecoration.AppItemDecoration
import cc.dratevia.matrix.app.ext.bindFloatingButton
import cc.dratevia.matrix.app.ext.loadMoreView
import cc.dratevia.matrix.app.ext.setRefreshAction
import cc.dratevia.matrix.app.ext.withNavController
import cc.dratevia.matrix.app.weight.recyclerview.DefineLoadMoreView
import cc.dratevia.matrix.goods.bean.Goods
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import ui.fab.FabAnimator
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import navigation.navOptionsBuilder
import app.navigation.NavRoutes.goodsNavGraph
import g0.AppLogTracker

/**
 * horizontalSpacing is the outer edge of each column and verticalSpacing the gap between items;
 * where picks the tracking event name on click.
 */
class GoodsHelper(private val where: String, val horizontalSpacing: Int = appContext.contextDimensionPixelSize(
    R.dimen.horizontal_edge_secondary), val verticalSpacing: Int = appContext.contextDimensionPixelSize(
    R.dimen.goods_horizontal_edge), ) {

    val adapter by lazy {
        GoodsAdapter(arrayListOf(), horizontalEdge = horizontalSpacing, itemEdge = verticalSpacing, where = where)
    }

    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Null here makes the SwipeRecyclerView branch fall back to rv.headerCount when the decoration
     * is built.
     */
    private var headerCount: Int? = null
    /**
     * Replaces the decoration at index 0 with the stored one or a fresh AppItemDecoration.
     * Example: horizontalSpacing 16 and verticalSpacing 10 give the left column 16 on the left and
     * 5 on the right, the right column 5 and 16, and 5 above and below.
     */
    private fun refreshItemDecoration(){
        when (val rv = adapter.recyclerView){
            is SwipeRecyclerView -> {
                if(rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
                rv.addItemDecoration(
                    itemDecoration ?: AppItemDecoration(
                        verticalSpacing.div(2),
                        verticalSpacing.div(2),
                        skipCount = headerCount ?:  rv.headerCount,
                        columnCount = 2,
                        leftAndRightOfItems = mutableListOf(
                            Pair(horizontalSpacing, verticalSpacing.div(2)),
                            Pair(verticalSpacing.div(2), horizontalSpacing)
                        ).toTypedArray()
                    )
                )
                // Posted so offsets are recomputed after the current layout pass, not during it.
                rv.post(
                    { rv.invalidateItemDecorations() }
                )
            }
            is RecyclerView -> {
                if(rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
                rv.addItemDecoration(
                    itemDecoration ?: AppItemDecoration(
                        verticalSpacing.div(2),
                        verticalSpacing.div(2),
                        skipCount = adapter.headerLayoutCount,
                        columnCount = 2,
                        leftAndRightOfItems = mutableListOf(
                            Pair(horizontalSpacing, verticalSpacing.div(2)),
                            Pair(verticalSpacing.div(2), horizontalSpacing)
                        ).toTypedArray()
                    )
                )
                rv.post(
                    { rv.invalidateItemDecorations() }
                )
            }
            else -> {}
        }
    }

    /**
     * Stays null unless initRecyclerView received a floating button.
     */
    var floatingButtonHelper: FabAnimator? = null
        private set

    private fun setItemClickListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        view.nav().withNavController {
            val nc = it
            // Taps report positions that include headers, so the header count is subtracted: with
            // one header, position 3 reads data[2].
            val headerCount = if(adapter.recyclerView is SwipeRecyclerView)
                (adapter.recyclerView as SwipeRecyclerView).headerCount
            else adapter.headerLayoutCount
            val currentItem = adapter.data[position - headerCount] as Goods
            goodsNavGraph(nc).navigate(Bundle().apply {
                putLong("goodsId", currentItem.id)
            }, navOptions = navOptionsBuilder().build())

            // Known screens map to fixed event names; any other value becomes e.g.
            // "search_goods_click" for "search".
            val eventType = when (where) {
                "orderDetail" -> "app_orderdetailpage_recommend_click"
                "home" -> "app_homepage_goods_click"
                "me" -> "app_mypage_recommend_click"
                "eventsLuckBuy" -> "app_activitypage_click"
                else -> "${where}_goods_click"
            }

            AppLogTracker.trackClick(eventType) {
                put("goods_id", currentItem.id)
                put("goods_name", currentItem.title)
                put("category", "")
            }

        }
    }

    /**
     * On a SwipeRecyclerView the header goes to its wrapper rather than the adapter. If
     * initRecyclerView stored a non-null headerCount, that value remains the skip count after the
     * rebuild.
     */
    fun addHeaderView(headerView: View) {
        when (val rv = adapter.recyclerView) {
            is SwipeRecyclerView -> {
                rv.addHeaderView(headerView)
            }
            else -> {
                adapter.addHeaderView(headerView)
            }
        }
        refreshItemDecoration()
    }

    /**
     * headerCount defaults to 1, so the decoration skips one leading item unless null is passed to
     * use the view's live header count.
     */
    fun initRecyclerView(
        clear: Boolean = false,
        recyclerView: SwipeRecyclerView,
        swipeRefresh: SwipeRefreshLayout? = null,
        floatBtn: FloatingActionButton? = null,
        nestedScrollingEnabled: Boolean = true,
        loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null,
        itemDecoration: RecyclerView.ItemDecoration? = null,
        headerCount: Int? = 1,
        onRefresh: (() -> Unit)? = null,
        loadMoreViewConfig: ((DefineLoadMoreView) -> Unit)? = null
    ): GoodsHelper  {
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE//去除瀑布流布局item之间移动的情况
            }
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager)
        // Item changes must not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        // 设置适配器
        recyclerView.adapter = adapter.apply { setItemClickListener() }

        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled)

        // Both fields are stored before refreshItemDecoration, which reads them.
        this.headerCount = headerCount
        this.itemDecoration = itemDecoration
        refreshItemDecoration()

        val loadMoreView = recyclerView.loadMoreView(onLoadMoreListener = loadMoreListener)
        // Lets the caller adjust the load-more footer after it is created.
        loadMoreViewConfig?.invoke(loadMoreView)

        floatBtn?.let {
            recyclerView.bindFloatingButton(floatBtn)
            floatingButtonHelper = FabAnimator(
                floatBtn
            )
            // Shows the button only after scrolling at least one app-screen height. Example: on a
            // 2000 px screen, an offset of 2100 shows it and 1500 hides it; reaching the top
            // always hides it.
            recyclerView.setOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.canScrollVertically(-1)
                        && recyclerView.computeVerticalScrollOffset() >= ScreenUtils.getAppScreenHeight()
                    ) {
                        floatingButtonHelper?.show() //高度大于阈值显示
                    } else {
                        floatingButtonHelper?.hide()  //在顶部或高度小于阈值隐藏
                    }
                }
            })
        }

        // With no SwipeRefreshLayout, onRefresh is never wired.
        swipeRefresh?.setRefreshAction(onRefresh)
        return this
    }

    companion object {
        /**
         * Delegates to the ImageView loadImage extension.
         */
        fun loadImage(view: ImageView, any: String?) {
            view.loadImage(any)
        }
    }
}

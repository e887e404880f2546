// Stand-in for scenekit's short-video scene, com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.
// ShortVideoSceneView and ShortVideoPageView (VEVodDemo-android scenekit, source only, not served; this app's copy
// adds setCustomLayer and getSwipeRefreshLayout). A SwipeRefreshLayout around a vertical ViewPager2 of VideoViews,
// each with the app's custom layer; reaching the last page asks for more. The selected page is bound to the one
// PlaybackController and played while the lifecycle is resumed (see PlaybackController: no media is played).
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.custom.CustomLayer

class ShortVideoSceneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pageView = ShortVideoPageView(context)
    private val refreshLayout = SwipeRefreshLayout(context).apply { addView(pageView, LayoutParams(-1, -1)) }
    private val loadingMore = ProgressBar(context).apply { visibility = GONE }
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var isLoadingMore = false

    init {
        addView(refreshLayout, LayoutParams(-1, -1))
        addView(loadingMore, LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pageView.viewPager().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isLoadingMore && position == pageView.itemCount - 1) onLoadMoreListener?.onLoadMore()
            }
        })
    }

    fun pageView() = pageView

    fun getSwipeRefreshLayout() = refreshLayout

    fun setCustomLayer(customLayer: CustomLayer?) = pageView.setCustomLayer(customLayer)

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) = refreshLayout.setOnRefreshListener(listener)

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun dismissRefreshing() {
        refreshLayout.isRefreshing = false
    }

    fun showLoadingMore() {
        isLoadingMore = true
        loadingMore.visibility = VISIBLE
    }

    fun dismissLoadingMore() {
        isLoadingMore = false
        loadingMore.visibility = GONE
    }

    fun finishLoadingMore() = dismissLoadingMore()

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }
}

class ShortVideoPageView(context: Context) : FrameLayout(context), LifecycleEventObserver {
    private val viewPager = ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL }
    private val items = ArrayList<VideoItem>()
    private val controller = PlaybackController()
    private var customLayer: CustomLayer? = null
    private var lifecycle: Lifecycle? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val videoView = VideoView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) }
            customLayer?.let { videoView.addLayer(it.createLayer()) }
            return object : RecyclerView.ViewHolder(videoView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val videoView = holder.itemView as VideoView
            if (controller.videoView() === videoView) controller.unbind()
            videoView.bindDataSource(items[position].toMediaSource())
            customLayer?.let { it.onBind(videoView.findLayer(it.tag())?.view, position) }
            post { playCurrent() }
        }
    }

    init {
        viewPager.adapter = adapter
        addView(viewPager, LayoutParams(-1, -1))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                post { playCurrent() }
            }
        })
    }

    val currentItem: Int
        get() = viewPager.currentItem

    val itemCount: Int
        get() = items.size

    fun viewPager() = viewPager

    internal fun setCustomLayer(customLayer: CustomLayer?) {
        this.customLayer = customLayer
    }

    fun setItems(videoItems: List<VideoItem>?) {
        controller.unbind()
        items.clear()
        videoItems?.let(items::addAll)
        adapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
    }

    fun appendItems(videoItems: List<VideoItem>?) {
        val start = items.size
        videoItems?.let(items::addAll)
        adapter.notifyItemRangeInserted(start, items.size - start)
    }

    fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * Only resume and destroy are acted on here, so a pause leaves the bound controller as it is,
     * whereas scenekit's page view pauses playback on ON_PAUSE.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) playCurrent()
        if (event == Lifecycle.Event.ON_DESTROY) controller.unbind()
    }

    private fun playCurrent() {
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false) return
        val recycler = viewPager.getChildAt(0) as? RecyclerView ?: return
        val videoView = recycler.findViewHolderForAdapterPosition(viewPager.currentItem)?.itemView as? VideoView ?: return
        if (controller.videoView() === videoView) return
        controller.bind(videoView)
        controller.startPlayback()
    }
}

/*
 * Shows a vertically paged short-video feed in a ShortVideoSceneView, with a custom layer on each
 * page for like, share, follow, author info and either a goods panel or a description.
 * RequestVideoViewModel loads pages, and createObserver sends each ListUiState to
 * handleVideoListResult. That method turns the VideoInfo entries into player items and keeps the
 * same list in mViewModel.videos, so a pager position indexes both. Page changes, resume and login
 * start red packet checks through RedPacketVideoManager, which shows overlays through
 * redPacketHelper. A claimed packet is cached in RedPacketCache and drives the events-hall entry
 * and its countdown.
 */
package cc.dratevia.matrix.video

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.storage.RedPacketCache
import cc.dratevia.base.app.ext.toYuanNum as formatMoneyWithYuanPrefix
import cc.dratevia.base.app.ext.toNumYuan as formatMoneyWithYuanSuffix
import cc.dratevia.base.app.ext.fragmentDimensionPixelSize
import cc.dratevia.base.app.ext.loadRoundedImage
import cc.dratevia.base.app.ext.openFragmentUrl
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.app.ext.unregisterReceiverSafely
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.matrix.app.base.ProjectViewBindingFragment
import cc.dratevia.matrix.app.ext.checkLogin
import cc.dratevia.matrix.app.ext.loadServiceInit
import cc.dratevia.matrix.app.ext.showEmpty
import cc.dratevia.matrix.app.ext.showError
import cc.dratevia.matrix.app.ext.showLoading
import cc.dratevia.matrix.app.ext.withNavController
import cc.dratevia.matrix.app.ext.withNavFromFragment
import cc.dratevia.matrix.app.ext.withNavOnClick
import cc.dratevia.matrix.databinding.GoodsItemRevokeRedPacketBinding
import cc.dratevia.matrix.databinding.VideoCustomLayerBinding
import cc.dratevia.matrix.databinding.VideoFragmentBinding
import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import cc.dratevia.matrix.redpacket.video.RedPacketOverlayController
import cc.dratevia.matrix.redpacket.video.RedPacketVideoManager
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.dratevia.matrix.video.bean.VideoInfo
import cc.dratevia.matrix.video.viewmodel.RequestVideoViewModel
import cc.dratevia.matrix.video.viewmodel.VideoViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.playerkit.player.playback.VideoLayer
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.custom.CustomLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.custom.CustomLayerCreator
import com.bytedance.volc.vod.scenekit.ui.video.layer.custom.ShowCustomLayer
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import app.redpacket.RedPacketDialogs
import app.util.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ValueUtils
import app.navigation.NavRoutes
import state.ListUiState
import g0.AppLogTracker
import transform.CircleBorderTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.ArrayList

/**
 * 视频Fragment
 *
 */
class VideoFragment: ProjectViewBindingFragment<VideoViewModel,VideoFragmentBinding>() {

    /**
     * Scoped to this fragment. It issues the list, like, follow and scan requests and holds
     * partnerLiveData, which sharing reads.
     */
    private val requestViewModel: RequestVideoViewModel by viewModels()

    /**
     * Set in initView around the scene view's swipe refresh layout. retryLoad and
     * handleVideoListResult use it, so they must not run before initView has assigned it.
     */
    private lateinit var loadsir: LoadService<Any>



    /**
     * 点赞
     */
    private fun onLikeClick(button: ImageButton,videoInfo: VideoInfo, info: VideoInfo, binding: VideoCustomLayerBinding, v: View) {
        // The branch is chosen from isLiked as it stands when the block runs, so repeated taps
        // alternate between like and unlike requests.
        button.withNavOnClick {
            // At the only call site, videoInfo and info are the same object, so the flag written
            // here and the id sent to the server belong to one VideoInfo.
            if (videoInfo.isLiked) {
                //取消点赞
                requestViewModel.videoUnlike(info.id, videoInfo.type) { success, likeInfo,msg ->
                    if (success) {
                        videoInfo.isLiked = false
                        likeInfo?.let {
                            // The server's count replaces the local count only when likeInfo comes
                            // back. Otherwise only the icon flips and the number stays as it was.
                            videoInfo.likeNum = likeInfo.likeNum
                        }
                        // Redraws the icon and count from info. For example, likeNum 10 becomes 11
                        // from the server and the text shows "11".
                        updateLikeState(button,binding.tvLike,info)
                    }else {
                        // A failure with a blank message changes nothing and shows no toast.
                        if (msg.isNotBlank())
                            ToastUtils.showShort(msg)
                    }
                }
            }else {
                //点赞
                requestViewModel.videoLike(info.id, videoInfo.type) { success, likeInfo,msg ->
                    if (success) {
                        videoInfo.isLiked = true
                        likeInfo?.let {
                            videoInfo.likeNum = likeInfo.likeNum
                        }
                        updateLikeState(button,binding.tvLike,info)
                    }else {
                        if (msg.isNotBlank())
                            ToastUtils.showShort(msg)
                    }
                }
            }
        }

    }

    /**
     * 视频分享
     */
    private fun onShareClick(videoInfo: VideoInfo, info: VideoInfo, v: View) {
        withNavFromFragment {
            // Glide's submit().get() blocks, so the cover is fetched on the IO dispatcher. If the
            // load fails, runCatching yields null and the share is skipped with no message.
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching { Glide.with(appContext).asBitmap().load(videoInfo.cover).submit().get() }.getOrNull()?.let { bitmap ->
                    //切换到主线程
                    withContext(Dispatchers.Main) {
                        // If the partner config has not been loaded yet, the value is null and
                        // nothing is shared.
                        requestViewModel.partnerLiveData.value?.let {
                            // The mini-program path carries the video id, video type and goods id
                            // as query parameters. Title and description both use desc, then the
                            // goods title, then an empty string.
                            Wechat.shareMiniProgram(
                                "${it.path}?video_id=${info.id}&video_type=${info.type}&goods_id=${videoInfo.goods?.id}",
                                it.pageUrl,
                                it.miniProgramOriginalId,
                                info.desc ?: videoInfo.goods?.title ?: "",
                                info.desc ?: videoInfo.goods?.title ?: "",
                                bitmap
                            ) { success, err_msg ->
                                if (!success) {
                                    ToastUtils.showShort(err_msg)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    private fun onAuthorAvatarClick(ivHeadIcon: ImageView, v: View) {
        ivHeadIcon.withNavOnClick{
        }
    }

    private fun onFollowClick(button: ImageButton, info: VideoInfo, v: View) {
        button.withNavOnClick{
            // The only call site binds this after videoAuthor has been checked non-null, so the 0L
            // author id fallback is not reached from there.
            if (info.isFollow) {
                //取消关注
                requestViewModel.videoUnfollow(info.videoAuthor?.id ?: 0L, info.type) { success,msg ->
                    if (success) {
                        info.isFollow = false
                        // The flag is flipped only after the server succeeds, so the icon never
                        // shows a follow state the request did not confirm.
                        updateFollowState(button,info)
                    }else {
                        if (msg.isNotBlank())
                            ToastUtils.showShort(msg)
                    }
                }
            }else {
                //关注
                requestViewModel.videoFollow(info.videoAuthor?.id ?: 0L, info.type) { success,msg ->
                    if (success) {
                        info.isFollow = true
                        updateFollowState(button,info)
                    }else {
                        if (msg.isNotBlank())
                            ToastUtils.showShort(msg)
                    }
                }
            }
        }
    }

    /**
     * Starts a countdown tied to this fragment for the video's type. The overlays for this video
     * are shown only when the callback reports canGet as true.
     */
    private fun checkRedPacket(info: VideoInfo) {
        AppLogger.d("HLVideo", "checkRedPacket RedPacketInVideo")
        RedPacketVideoManager.startVideoCountdown(this, info.type) { canGet ->
            AppLogger.d("HLVideo", "checkRedPacketInVideo can get:$canGet")
            if (canGet) {
                redPacketHelper.showOverlays(mViewBind.root, info)
            }
        }
    }

    private fun handleVideoListResult(listUiState: ListUiState<VideoInfo>) {
        //取消刷新
        mViewBind.videoSceneView.dismissRefreshing()
        // A load-more result only stops the spinner. Any other result calls finishLoadingMore on
        // the scene view.
        if (listUiState.isLoadMore) {
            //取消上拉加载更多
            mViewBind.videoSceneView.dismissLoadingMore()
        } else {
            //关闭上拉加载更多
            mViewBind.videoSceneView.finishLoadingMore()
        }
        if (listUiState.isSuccess) {
            // An empty first page shows the empty state, and the player list is left as it was.
            if (listUiState.isFirstEmpty) {
                showEmpty(loadsir)
            } else {
                if (listUiState.isFirstPage) {
                    //第一页
                    val videoItems = ArrayList<VideoItem>()
                    for (info in listUiState.data) {
                        videoItems.add(
                            VideoItem.createUrlItem(
                                ValueUtils.toString(info.id),
                                info.url,
                                null,
                                0,
                                info.cover,
                                info.desc
                            )
                        )
                    }
                    // The player list and mViewModel.videos are replaced together. This keeps
                    // indices aligned for getCurrentVideo, onPageSelected and bindCustomLayerView.
                    mViewBind.videoSceneView.pageView().setItems(videoItems)
                    mViewModel.videos.value = listUiState.data
                    loadsir.showSuccess()
                } else {
                    val videoItems = ArrayList<VideoItem>()
                    for (info in listUiState.data) {
                        videoItems.add(
                            VideoItem.createUrlItem(
                                ValueUtils.toString(info.id),
                                info.url,
                                null,
                                0,
                                info.cover,
                                info.desc
                            )
                        )
                    }
                    mViewBind.videoSceneView.pageView().appendItems(videoItems)
                    // If videos.value is null, the safe call skips the append while the player
                    // still appends its items.
                    mViewModel.videos.value?.addAll(listUiState.data)
                    loadsir.showSuccess()
                }

            }
        } else {
            // A failed first page shows the error page with its message and code. A failed later
            // page only shows a toast, and only when the message is not blank.
            if (listUiState.isFirstPage) {
                showError(loadsir, listUiState.message,listUiState.code)
            } else {
                if (listUiState.message.isNotBlank())
                    ToastUtils.showShort(listUiState.message)
            }
        }
    }

    private fun getCurrentVideo(): VideoInfo? {
        // Reads the pager's current position, which is not necessarily the page whose layer raised
        // an event.
        val position = mViewBind.videoSceneView.pageView().currentItem
        return try {
            // An out-of-range position throws and is caught as null. For example, position 5 with
            // five videos returns null.
            mViewModel.videos.value?.get(position)
        } catch (e: Exception) {
            null
        }
    }

    private fun onCustomLayerBound(
        videoSceneView: ShortVideoSceneView, view: View?, position: Int
    ) {
        AppLogger.d(
            "HLVideo",
            "OnCustomLayerBind.bindView==== pageView().currentItem:${videoSceneView.pageView().currentItem} position:$position"
        )
        // A null view is skipped, so nothing is bound for that position.
        view?.let {
            bindCustomLayerView(view, position)
        }
    }


    /**
     * Pull-to-refresh reloads the first page and resets the red packet timers.
     */
    private fun onRefresh() {
        //刷新
        retryLoad {
            RedPacketVideoManager.resetTimers()
        }
    }

    private fun onLoadMore() {
        //加载更多
        loadMoreVideos()
    }

    private fun loadMoreVideos() {
        //加载更多
        mViewBind.videoSceneView.showLoadingMore()
        // false here and true in retryLoad separate a load-more request from a first-page reload.
        requestViewModel.videoList(false)
    }

    /**
     * Handles a red packet result in two cases. With zone info, the packet is saved to the cache,
     * the entry is updated and the got dialog is shown. With goods, the revoke dialog is shown. If
     * both are null, nothing happens.
     */
    private val redPacketHelper = RedPacketOverlayController {
        if (it.someYuanZoneInfo != null) {
            //领取
            //保存
            RedPacketCache.saveEventsHall(it)
            updateRedPacketEntry()
            RedPacketDialogs.showGotDialog(it) { toEventsHall ->
                if (toEventsHall) {
                    withNavFromFragment {
                        openFragmentUrl(true, url = "activity/conferencehall")
                    }
                }
                // Runs when the got dialog closes, whichever choice was made, so the rule is
                // fetched again and the current video is checked again.
                listenRedPacketCheck()
            }
        } else if (it.goods != null) {
            //撤回
            RedPacketDialogs.showRevokeDialog(it) { confirm ->
                if (confirm) {
                    // Opens the goods graph behind a login check and passes goodsId. The id is 0
                    // when the goods has none.
                    checkLogin(NavRoutes.goodsNavGraph(nav())) {
                        navigate(Bundle().apply {
                            putLong("goodsId", it.goods?.id ?: 0L)
                        })
                    }
                }
            }
        }
    }

    private fun listenRedPacketCheck() {
        // The current video is checked only after the rule fetch calls back.
        RedPacketVideoManager.fetchRedPacketRule{
            checkCurrentVideoRedPacket()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Transparent status bar with dark-background icons and a dark navigation bar with light
        // icons.
        applyConfigSystemUi {
            bgColor = Color.TRANSPARENT
            lightStatusBar = false
            navBarColor = com.blankj.utilcode.util.ColorUtils.getColor(R.color.darkBottomBarColor)
            lightNavBar = false
        }
        val swipeRefreshLayout = mViewBind.videoSceneView.getSwipeRefreshLayout()
        loadsir = loadServiceInit(swipeRefreshLayout) {
            // A retry view tagged 700 goes to nav().withNavController. Any other tag shows loading
            // and requests the first page again.
            if (it.tag == 700) {
                nav().withNavController {
                }
            }else {
                loadsir.showLoading()
                requestViewModel.videoList(true)
            }
        }
        // Draws the events-hall entry from the cache as soon as the view exists.
        updateRedPacketEntry()
        val videoSceneView = mViewBind.videoSceneView
        videoSceneView.setCustomLayer(
            CustomLayer(
                object : CustomLayerCreator {
                    @SuppressLint("SetTextI18n")
                    override fun createCustomLayer(): VideoLayer {
                        // The layer inflates video_custom_layer under the tag returned below. Each
                        // page's view is then bound through onCustomLayerBound.
                        val layer = ShowCustomLayer(R.layout.video_custom_layer, getCustomLayerTag())
                        layer.setEventListener { videoLayerEvent ->
                            // 播放出错时上报当前视频
                            if (videoLayerEvent.code() == 2009) {
                                // Reports the video at the pager's current position, with its id
                                // and type.
                                getCurrentVideo()?.let {
                                    AppLogTracker.trackError("volc_vod_play_error") {
                                        put("video_id", it.id)
                                        put("video_type", it.type)
                                    }
                                }
                            }
                        }
                        return layer
                    }

                    override fun getCustomLayerTag(): String {
                        return "hl_video_custom_layer"
                    }
                }, { view, position -> onCustomLayerBound(videoSceneView, view, position) }
            )
        )
        // Ties the page view's playback to the fragment lifecycle.
        videoSceneView.pageView().setLifeCycle(lifecycle)
        videoSceneView.pageView().viewPager()
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    AppLogger.d("HLVideo", "onPageSelected position:$position")
                    // Only while visible and while tabIndex is 2 does each selected page send a
                    // scan report and start a red packet check.
                    if (isVisible && appViewModel.tabIndex == 2) {
                        val videoInfo = mViewModel.videos.value?.get(position)
                        videoInfo?.let {
                            // The scan result is ignored.
                            requestViewModel.videoScan(it.id, it.type) { _, _ -> }
                            checkRedPacket(it)
                        }
                    }
                }
            })
        videoSceneView.setOnRefreshListener({ onRefresh() })
        videoSceneView.setOnLoadMoreListener { onLoadMore() }
        // Overlays are attached to the root once here, before any showOverlays call uses the same
        // root.
        redPacketHelper.attachOverlays(mViewBind.root)
        activity?.let {
            it.registerAppBroadcast("loginResult") {
                // Only a successful login reloads the first page and then fetches the red packet
                // rule again.
                if (it?.getBooleanExtra("ret", false) == true) {
                    retryLoad {
                        listenRedPacketCheck()
                    }
                }
            }?.let {
                // Kept so onDetach can unregister it.
                loginReceiver = it
            }
        }
        activity?.let {
            it.registerAppBroadcast("logout") {
                // Logout clears the cached hall, so the entry is hidden and its countdown is
                // cancelled.
                RedPacketCache.saveEventsHall(null)
                updateRedPacketEntry()
            }?.let {
               logoutReceiver =it
            }
        }
    }

    override fun lazyLoadData() {
        // The first data load matches a pull-to-refresh: a first-page request plus a timer reset.
        retryLoad {
            RedPacketVideoManager.resetTimers()
        }
    }

    private fun retryLoad(callback: ()->Unit) {
        loadsir.showLoading()
        requestViewModel.videoList(true)
        // The callback runs right after the request is issued, not after its result arrives.
        callback()
    }
    private var loginReceiver: BroadcastReceiver? = null
    private var logoutReceiver: BroadcastReceiver? = null
    private fun checkCurrentVideoRedPacket() {
        // Skips the check when the fragment is hidden or tabIndex is not 2, matching the guard in
        // onPageSelected.
        if (!isVisible || appViewModel.tabIndex != 2) {
            return
        }
        val videoInfo = getCurrentVideo()
        videoInfo?.let {
            checkRedPacket(it)
        }
    }

    private fun updateRedPacketEntry() {
        val layoutEventsHall = mViewBind.layoutEventsHall
        val hall = RedPacketCache.getEventsHall()
        // The entry shows only while a cached hall has zone info and its countdown has not run
        // out, the same test as remain > 0 below.
        if (hall != null && hall.someYuanZoneInfo!=null && (System.currentTimeMillis() - hall.startTime) / 1000 < hall.countdownTime) {
            // Example: startTime 600 s ago and countdownTime 1800 give 600 < 1800, so the entry
            // shows and the countdown starts at 1200 s.
            layoutEventsHall.visibility = View.VISIBLE
            val someYuanZoneInfo = hall.someYuanZoneInfo
            someYuanZoneInfo?.let {
                // eventValue is converted to a Float and formatted with the yuan suffix.
                mViewBind.tvHallValue.text = it.eventValue.toFloat().formatMoneyWithYuanSuffix()
            }
            layoutEventsHall.setOnClickListener {
                onRedPacketEntryClick(layoutEventsHall, it)
            }
            val textView = mViewBind.tvCountDown
            // When the countdown ends, the entry is only hidden. The cached hall stays until
            // logout or the next save.
            startRedPacketCountDown(hall, textView) {
                layoutEventsHall.visibility = View.GONE
            }
        } else {
            layoutEventsHall.visibility = View.GONE
            // Stops any running countdown so it cannot keep writing to the hidden entry.
            countDownTimer?.cancelCountDown()
        }
    }

    private fun onRedPacketEntryClick(layoutEventsHall: RelativeLayout, v: View) {
        layoutEventsHall.withNavOnClick {
            openFragmentUrl(true, url = "activity/conferencehall")
        }
    }

    /**
     * Holds at most one countdown. startRedPacketCountDown cancels it before creating the next
     * one.
     */
    private var countDownTimer: CountDownUtil? = null

    private fun updateFollowState(button: ImageButton, info: VideoInfo) {
        if (info.isFollow) {
            button.setImageResource(R.drawable.video_followed_ic)
        }else {
            button.setImageResource(R.drawable.video_follow_ic)
        }
    }

    private fun updateLikeState(imageButton: ImageButton, textView: TextView, info: VideoInfo){
        if (info.isLiked) {
            imageButton.setImageResource(R.drawable.video_like_ic)
        }else {
            imageButton.setImageResource(R.drawable.video_unlike_ic)
        }
        textView.text = ValueUtils.toString(info.likeNum)
    }

    private fun startRedPacketCountDown(info: RedPacketGetData, textView: TextView, callback: () -> Unit) {
        // Cancelling first means two timers never write to the same text view.
        countDownTimer?.cancelCountDown()
        val gap = (System.currentTimeMillis() - info.startTime) / 1000
        val remain = info.countdownTime - gap
        // When remain is zero or less, no timer starts and the callback never runs.
        // updateRedPacketEntry only calls this after the same check.
        if (remain > 0) {
            countDownTimer = CountDownUtil(this, remain).apply {
                startCountDown(object : CountDownUtil.CountDownListener {
                    override fun onTick(millisUntilFinished: Long) {
                        // The value is split as a count of seconds. For example, 3725 gives 1
                        // hour, 2 minutes and 5 seconds, shown as "01:02:05".
                        val hour = millisUntilFinished / 3600
                        val minute = (millisUntilFinished % 3600) / 60
                        val second = millisUntilFinished % 60
                        textView.text = String.format("%02d:%02d:%02d", hour, minute, second)
                    }

                    override fun onFinish() {
                        callback.invoke()
                    }
                })
            }
        }
    }

    override fun createObserver() {
        requestViewModel.run {
            // Observed with viewLifecycleOwner, so results stop arriving once the view is
            // destroyed.
            videoListLiveData.observe(viewLifecycleOwner) {
                handleVideoListResult(it)
            }
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Both receivers may be null if registration returned nothing. They are passed to
        // unregisterReceiverSafely either way.
        activity?.unregisterReceiverSafely(loginReceiver)
        activity?.unregisterReceiverSafely(logoutReceiver)
    }

    override fun onPause() {
        super.onPause()
        // On pause, the timers are cancelled and the overlays are dismissed. onResume starts the
        // check again for the current video.
        releaseRedPacket()
        redPacketHelper.dismissAll()
    }

    override fun onResume() {
        super.onResume()
        checkCurrentVideoRedPacket()
    }

    private fun releaseRedPacket() {
        RedPacketVideoManager.cancelTimers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCustomLayerView(view: View, position: Int) {
        // Binds to the page's layer view and fills it from videos[position]. If the list is null,
        // nothing from the video is bound.
        val customLayerBinding = VideoCustomLayerBinding.bind(view)
        val videoInfo = mViewModel.videos.value?.get(position)
        videoInfo?.let {
            // Type 1 shows the goods panel and hides the tips and description. Every other type
            // does the reverse. Both branches set all three, so the result does not depend on the
            // view's earlier state.
            if (it.type == 1) {
                customLayerBinding.layoutTips.visibility = View.GONE
                customLayerBinding.layoutGoodsInfo.root.visibility = View.VISIBLE
                customLayerBinding.tvDesc.visibility = View.GONE
                val layoutGoodsInfo = customLayerBinding.layoutGoodsInfo
                layoutGoodsInfo.ivGoods.loadRoundedImage(
                    it.goods?.goodsImage,
                    fragmentDimensionPixelSize(R.dimen.goods_item_round_corner)
                )
                layoutGoodsInfo.tvGoodsTitle.text = it.goods?.title ?: ""
                layoutGoodsInfo.tvPrice.text = it.goods?.showPrice?.formatMoneyWithYuanPrefix()
                val onClickListener = View.OnClickListener { v ->
                    onGoodsClick(it, v)
                }
                layoutGoodsInfo.root.setOnClickListener(onClickListener)
                layoutGoodsInfo.btnBuy.setOnClickListener(onClickListener)
                // The discount tag row is hidden when revokeRedPacket is missing or zero or less.
                if ((it.goods?.revokeRedPacket ?: 0f) <= 0f) {
                    layoutGoodsInfo.layoutDiscountTags.visibility = View.GONE
                } else {
                    layoutGoodsInfo.layoutDiscountTags.visibility = View.VISIBLE
                    layoutGoodsInfo.layoutDiscountTags.run {
                        // Old labels are cleared first, so binding again never stacks a second
                        // label.
                        removeAllViews()
                        val discountLabelBinding = GoodsItemRevokeRedPacketBinding.bind(
                            LayoutInflater.from(context).inflate(R.layout.goods_item_revoke_red_packet, layoutGoodsInfo.layoutDiscountTags, false)
                        )
                        discountLabelBinding.revokeRedPacketText.text =
                            discountLabelBinding.root.context.getString(
                                R.string.revoke_red_packet_2,
                                ValueUtils.toString(it.goods?.revokeRedPacket ?: 0f)
                            )
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            viewDimensionPixelSize(R.dimen.goods_tag_height)
                        )
                        // Leaves a 5 dp gap to the right of the label.
                        layoutParams.setMargins(0, 0, dpToPx(5), 0)
                        addView(discountLabelBinding.root, layoutParams)
                    }
                }

            } else {
                customLayerBinding.layoutTips.visibility = View.VISIBLE
                (customLayerBinding.layoutTips.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The top margin is the status bar height plus 14 dp, which keeps the tips
                    // below the status bar.
                    setMargins(
                        customLayerBinding.layoutTips.viewDimensionPixelSize(R.dimen.horizontal_edge),
                        StatusBarUtil.getStatusBarHeight(customLayerBinding.layoutTips.context) + customLayerBinding.layoutTips.dpToPx(14),
                        customLayerBinding.layoutTips.viewDimensionPixelSize(R.dimen.horizontal_edge),
                        0
                    )
                }
                // The view tag stores whether the tips are expanded. Each bind resets it to false
                // and hides tvTips to match.
                customLayerBinding.layoutTips.setTag(R.id.layoutTips, false)
                customLayerBinding.tvTips.visibility = View.GONE
                customLayerBinding.tvTipsTile.setOnClickListener {
                    toggleRevokeTips(customLayerBinding.layoutTips, customLayerBinding, it)
                }
                customLayerBinding.layoutGoodsInfo.root.visibility = View.GONE
                customLayerBinding.tvDesc.visibility = View.VISIBLE
                customLayerBinding.tvDesc.text = it.desc
            }
            customLayerBinding.ibLike.run {
                // The icon and count are drawn before the listener is set. The same VideoInfo is
                // passed in both positions.
                updateLikeState(this, customLayerBinding.tvLike, it)
                setOnClickListener { v ->
                    onLikeClick(this, it, it, customLayerBinding, v)
                }
            }
            customLayerBinding.ibShare.setOnClickListener { v ->
                onShareClick(it, it, v)
            }

        }
        // The name, avatar and follow button are filled only when the video has an author.
        // Otherwise they keep what they showed before.
        if (videoInfo != null) {
            videoInfo.videoAuthor?.let { author ->
                customLayerBinding.tvName.text = "@${author.nickname}"
                customLayerBinding.ivHeadIcon.run {
                    // Loads a circular avatar with a 1.5 dp border and a 500 ms cross-fade. The
                    // default avatar is used as both the placeholder and the error image.
                    Glide.with(appContext).load(author.avatar)
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CircleBorderTransformation(
                                        com.blankj.utilcode.util.ConvertUtils.dp2px(1.5f),
                                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorTextOnDark)
                                    )
                                )
                        )
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(this)

                    setOnClickListener { v ->
                        onAuthorAvatarClick(this, v)
                    }
                }
                customLayerBinding.ibFollow.run {
                    // The follow icon is set from isFollow on every bind, before the click
                    // listener is attached.
                    updateFollowState(this,videoInfo)
                    setOnClickListener { v ->
                        onFollowClick(this, videoInfo, v)
                    }
                }
            }
        }
    }

    private fun onGoodsClick(
        videoInfo: VideoInfo,
        v: View?
    ) {
        // Opens the goods graph behind a login check and passes goodsId. The id is 0 when the
        // goods or its id is missing.
        checkLogin(NavRoutes.goodsNavGraph(nav())) {
            navigate(
                Bundle().apply {
                    putLong("goodsId", videoInfo.goods?.id ?: 0L)
                }
            )
        }
    }

    private fun toggleRevokeTips(
        layoutTips: RelativeLayout,
        binding: VideoCustomLayerBinding,
        v: View
    ) {
        // Reads the expanded flag that bindCustomLayerView stores in the tag. For example, false
        // shows tvTips and stores true, and the next tap hides it again.
        val showState = ValueUtils.toBoolean(layoutTips.getTag(R.id.layoutTips))
        if (showState) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
        }
        layoutTips.setTag(R.id.layoutTips, !showState)
    }

}

package cc.dratevia.matrix.redpacket.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.matrix.app.ext.withNavController
import cc.dratevia.matrix.databinding.RedPacketFakeNotifyBinding
import cc.dratevia.matrix.databinding.RedPacketWaitOpenRedPacketBinding
import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import cc.dratevia.matrix.redpacket.viewmodel.RequestRedPacketViewModel
import cc.dratevia.matrix.video.bean.VideoInfo
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import overlay.OverlayHelper

/**
 * Controls the two overlays shown for a video red packet:
 *  - a fake "notification" banner that drops in from the top, and
 *  - a full-screen "wait to open" red packet view that slides in from above.
 *
 * It owns both [OverlayHelper] animators, builds the overlay views and opens the red packet
 * through its own [RequestRedPacketViewModel].
 *
 * @param onOpenRedPacket invoked with the returned data once the red packet has been opened.
 */
internal class RedPacketOverlayController(
        private val onOpenRedPacket: (RedPacketGetData) -> Unit
) {

    private var fakeNotifyHelper: OverlayHelper? = null
    private var waitOpenHelper: OverlayHelper? = null
    private var videoInfo: VideoInfo? = null
    private var pendingRoot: ViewGroup? = null
    private val hideFakeNotifyTask = Runnable { hideFakeNotify() }
    private val showWaitOpenTask = Runnable { showWaitOpen() }

    /** Red-packet viewmodel used by the wait-open overlay to open the red packet. */
    private var redPacketViewModel = RequestRedPacketViewModel()

    /**
     * Attaches the fake-notify banner then the wait-open layer into [rootAttach]. Call it before
     * [showOverlays] so the views exist.
     */
    fun attachOverlays(rootAttach: ViewGroup) {
        // The wait-open layer is added second, so it is drawn above the banner.
        addFakeNotify(rootAttach)
        addWaitOpenView(rootAttach)
    }

    private fun addFakeNotify(rootAttach: ViewGroup) {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(appContext)
        // Banner height is 76dp plus the status bar. At density 3 with a 72px status bar: 228 + 72
        // = 300px, the distance the banner slides in and out.
        val bannerHeight = (SizeUtils.dp2px(76f) + statusBarHeight).toFloat()
        AppLogger.logMessage("statusBarHeight:" + statusBarHeight + "  height:" + bannerHeight)

        val binding = RedPacketFakeNotifyBinding.inflate(LayoutInflater.from(rootAttach.context))
        fakeNotifyHelper =
                OverlayHelper(
                        view = binding.root,
                        showAnim = {
                            setDuration(500L)
                            translationYBy(bannerHeight)
                            this
                        },
                        hideAnim = {
                            setDuration(500L)
                            translationYBy(-bannerHeight)
                            this
                        },
                        onHidden = {
                            binding.root.setVisibility(View.INVISIBLE)
                            binding.root.translationY = -bannerHeight
                        }
                )
        // The top spacer takes the status-bar height so the banner content sits below it, matching
        // the extra height added to bannerHeight.
        binding.spaceTop.layoutParams.height = statusBarHeight
        binding.root.visibility = View.INVISIBLE
        val root = binding.root
        rootAttach.addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // The show and hide animations move the view relative to where it is, so it must start
        // exactly bannerHeight above its laid-out spot. Show then ends at 0, and onHidden puts it
        // back there so the next show repeats the same slide.
        rootAttach.post { presetFakeNotifyTranslation(root, bannerHeight) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addWaitOpenView(rootAttach: ViewGroup) {
        // Using the full screen height parks the overlay entirely above the screen until it is
        // shown.
        val bannerHeight = ScreenUtils.getScreenHeight().toFloat()
        val binding =
                RedPacketWaitOpenRedPacketBinding.inflate(LayoutInflater.from(rootAttach.context))
        waitOpenHelper =
                OverlayHelper(
                        view = binding.root,
                        showAnim = {
                            setDuration(500L)
                            translationYBy(bannerHeight)
                            this
                        },
                        hideAnim = {
                            setDuration(500L)
                            translationYBy(-bannerHeight)
                            this
                        },
                        onHidden = {
                            binding.root.visibility = View.INVISIBLE
                            binding.root.translationY = -bannerHeight
                        }
                )
        binding.btn.setOnClickListener { onWaitOpenClick(rootAttach, it) }
        binding.root.visibility = View.INVISIBLE
        // Swallow all touches so nothing beneath the overlay reacts.
        binding.root.setOnTouchListener { _, _ -> true }
        val root = binding.root
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, 0, 0)
        rootAttach.addView(root, params)
        rootAttach.post { presetWaitOpenTranslation(root, bannerHeight) }
    }

    private fun onWaitOpenClick(rootAttach: ViewGroup, view: View) {
        // The overlay hides straight away. onOpenRedPacket fires only if the request returns
        // non-null data.
        waitOpenHelper?.hide()
        rootAttach.nav().withNavController {
            // 打开红包
            videoInfo?.let {
                redPacketViewModel.videoRedPacketOpen(it.type, it.goods?.id) { data, msg ->
                    data?.let { onOpenRedPacket(it) }
                }
            }
        }
    }

    private fun presetFakeNotifyTranslation(root: ConstraintLayout, bannerHeight: Float) {
        root.translationY = -bannerHeight
    }

    private fun presetWaitOpenTranslation(root: ConstraintLayout, bannerHeight: Float) {
        root.translationY = -bannerHeight
    }

    /**
     * Shows the fake-notify banner, reveals the wait-open overlay 500ms later and hides the
     * banner after 3s.
     */
    fun showOverlays(rootAttach: ViewGroup, videoInfo: VideoInfo) {
        // Kept for the button click. Clicking before this is set opens nothing.
        this.videoInfo = videoInfo
        fakeNotifyHelper?.show()
        pendingRoot = rootAttach
        rootAttach.postDelayed(hideFakeNotifyTask, 3000)
        // The wait-open slide starts once the banner's 500ms drop-in has finished. The banner
        // stays up until 3s.
        rootAttach.postDelayed(showWaitOpenTask, 500)
    }

    /** Hides both overlays. */
    fun dismissAll() {
        pendingRoot?.removeCallbacks(hideFakeNotifyTask)
        pendingRoot?.removeCallbacks(showWaitOpenTask)
        fakeNotifyHelper?.hide()
        waitOpenHelper?.hide()
    }

    private fun showWaitOpen() {
        waitOpenHelper?.show()
    }

    private fun hideFakeNotify() {
        fakeNotifyHelper?.hide()
    }
}

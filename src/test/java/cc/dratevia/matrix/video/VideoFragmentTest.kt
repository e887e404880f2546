package cc.dratevia.matrix.video

import AppHost
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Video tab from the app's start, with the agreement accepted, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VideoFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(30); AppHost.idle(Duration.ofMillis(100)) }
        assertTrue(done())
    }

    /** Logs a user in on the backend (a WeChat code) and stores the token as the login does. */
    private fun logIn() {
        val con = URL(System.getProperty("jhs.server") + "api/user/wechatLogin").openConnection() as HttpURLConnection
        con.doOutput = true
        con.outputStream.use { it.write("code=video-test&type=1".toByteArray()) }
        val token = Regex("\"token\":\"([^\"]+)\"").find(con.inputStream.reader().readText())!!.groupValues[1]
        ProjectStorage.instance.appStore.encode("token", token)
    }

    /** The app started, the agreement accepted and the Video tab opened; returns its scene view. */
    private fun videoTab(): Pair<MainActivity, ShortVideoSceneView> {
        val activity = AppHost.launch().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        activity.findViewById<ViewGroup>(R.id.mainBottom).getChildAt(1).performClick()
        AppHost.idle()
        lateinit var scene: ShortVideoSceneView
        until { activity.findViewById<ShortVideoSceneView>(R.id.videoSceneView)?.also { scene = it }?.pageView()?.itemCount == 3 }
        return activity to scene
    }

    private fun likeText(scene: ShortVideoSceneView) = scene.findViewById<TextView>(R.id.tvLike).text.toString()

    @Test
    fun theVideoTabListsTheBackendsVideosAndALikeShowsTheCountTheBackendReturns() {
        val (_, scene) = videoTab()
        until { scene.findViewById<TextView>(R.id.tvLike)?.text == "120" }
        // logged out: the backend refuses and the count stays
        scene.findViewById<View>(R.id.ibLike).performClick()
        repeat(10) { Thread.sleep(50); AppHost.idle(Duration.ofMillis(200)) }
        assertEquals("120", likeText(scene))
        logIn()
        scene.findViewById<View>(R.id.ibLike).performClick()
        until { likeText(scene) == "121" }
    }

    @Test
    fun theShareSendsTheVideosCardToWechat() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        logIn()
        val (_, scene) = videoTab()
        scene.findViewById<View>(R.id.ibShare).performClick()
        until { shadowOf(app).nextStartedActivity?.component?.packageName == "com.tencent.mm" }
    }

    @Test
    fun aFinishedCountdownShowsTheWaitToOpenPacketAndOpeningItTheRevokeDialog() {
        logIn()
        val (activity, scene) = videoTab()
        // the first video is a goods video: its countdown is the rule's 15 s
        AppHost.idle(Duration.ofSeconds(16))
        val packet = activity.findViewById<View>(R.id.btn)
        until { AppHost.idle(Duration.ofSeconds(1)); (packet.parent as View).visibility == View.VISIBLE }
        packet.performClick()
        // the backend gives a goods video's packet as a revoke offer on its goods
        until { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvGoodsTitle)?.text == "当季红心猕猴桃 12个装" } }
    }

    @Test
    fun afterTheLastVideoTheEmptyNextPageKeepsTheFeed() {
        val (_, scene) = videoTab()
        scene.pageView().viewPager().currentItem = 2                 // swiped to the last video: the next page is asked for
        val spinner = (0 until scene.childCount).map { scene.getChildAt(it) }.single { it is ProgressBar }
        assertEquals(View.VISIBLE, spinner.visibility)
        until { spinner.visibility == View.GONE }                    // the backend's page 2 came, empty
        assertTrue(scene.pageView().isShown)
        assertEquals(3, scene.pageView().itemCount)
    }
}

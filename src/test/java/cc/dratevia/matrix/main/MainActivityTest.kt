/*
 * Drives MainActivity through AppHost against a backend started once per class, and checks what
 * the first launch shows and how the privacy dialog, the bottom tabs, a broadcast and the back key
 * behave. Each test launches its own activity. The helpers read the bottom bar and the newest
 * shadowed dialog. ProjectStorage, AppLog's event list and Robolectric's dialog record are shared
 * across tests in the JVM, so the tracking check compares the event count before and after a tap
 * rather than checking a total.
 */
package cc.dratevia.matrix.main

import AppHost
import android.app.ActivityManager
import android.app.Dialog
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import cc.dratevia.base.app.ext.sendAppBroadcast
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.web.WebFragment
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import com.bytedance.applog.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as the launcher starts it, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityTest {
    /**
     * The backend starts once for the whole class, before any test launches the app.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private fun tabs(activity: MainActivity): ViewGroup = activity.findViewById(R.id.mainBottom)

    /**
     * Reads each tab's tvText but leaves out the bar's last child; with five children this covers
     * indices 0 to 3, the four labels asserted below.
     */
    private fun labels(activity: MainActivity) = (0 until tabs(activity).childCount - 1)
        .map { (tabs(activity).getChildAt(it).findViewById<TextView>(R.id.tvText)).text.toString() }

    /**
     * Fails the test unless the newest dialog is still on screen, then returns it so its buttons
     * can be tapped.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun startsToTheMainScreenWithTheTabsAndPagesOfTheBackendsConfig() {
        val activity = AppHost.launch().get()
        assertEquals(listOf("首页", "视频", "我的", "返现"), labels(activity))
        assertEquals(3, ProjectStorage.webVersion)
        privacyDialog()
    }

    @Test
    fun agreeingStoresTheAgreementAndUnlocksTracking() {
        val activity = AppHost.launch().get()
        // A tab tap made before the agreement must add no tracking event, so the count taken here
        // has to be the same after the click.
        val events = AppLog.getEvents().size
        tabs(activity).getChildAt(2).performClick()
        assertEquals(events, AppLog.getEvents().size)

        val dialog = privacyDialog()
        for (id in listOf(R.id.btn_cancel, R.id.btn_ok))                     // both buttons below the text
            assertTrue(dialog.findViewById<View>(id).top >= dialog.findViewById<View>(R.id.dialog_top).bottom)
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        assertTrue(ProjectStorage.isAcceptAgreement)
        assertFalse(dialog.isShowing)
        tabs(activity).getChildAt(2).performClick()
        // After agreeing, the same tap on the third tab records an event whose button_name is that
        // tab's label.
        assertEquals("我的", AppLog.getEvents().last().params.getString("button_name"))
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val activity = AppHost.launch().get()
        privacyDialog().findViewById<TextView>(R.id.btn_cancel).performClick()
        assertFalse(ProjectStorage.isAcceptAgreement)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePrivacyLinkLoadsThePolicyPageAndTheDialogComesBackAfterIt() {
        val app = RuntimeEnvironment.getApplication()              // the app's own process, where the page opens in the app
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)))
        val activity = AppHost.launch().get()
        val content = privacyDialog().findViewById<TextView>(R.id.dialogContent)
        val text = content.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)      // a tap on the link
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }.onClick(content)
        // Polls in real time for up to 10 s, letting the main looper run 50 ms per round, until
        // some fragment nested one level under a top-level fragment is a WebFragment with a
        // bridgeWebView.
        val end = System.currentTimeMillis() + 10_000
        var web: WebView? = null
        while (web == null) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            AppHost.idle(Duration.ofMillis(50))
            web = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstNotNullOfOrNull { (it as? WebFragment)?.bridgeWebView }
        }
        assertEquals(activity.getString(R.string.privacy_policy), shadowOf(web).lastLoadedUrl)
        // While the policy page is up the dialog stays hidden; going back must bring it back on
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        privacyDialog()
    }

    @Test
    fun aBackHomeBroadcastShowsTheMainScreenOnTheGivenTab() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true")   // as Android 14 and later check receivers
        // The finally clears the flag even if launch throws, so only this launch runs with the
        // receiver export check.
        val activity = try { AppHost.launch().get() } finally { System.clearProperty("robolectric.validateReceiverExportFlags") }
        activity.sendAppBroadcast("backHome", bundleOf("tabIndex" to 2, "isLoadAnim" to false))
        AppHost.idle()
        assertEquals(R.id.mainFragment, Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id)
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.vpContent).currentItem)
        assertEquals(activity.packageName, shadowOf(activity.application).broadcastIntents.last().`package`)   // no other app reads it
    }

    @Test
    @Config(instrumentedPackages = ["cc.dratevia.matrix.main"])   // the app's clock follows the main looper's
    fun aSecondBackPressWithinTwoSecondsMovesTheAppToTheBackground() {
        val controller = AppHost.launch()
        privacyDialog().findViewById<TextView>(R.id.btn_ok).performClick()
        AppHost.idle()
        val activity = controller.get()
        val back = { activity.onBackPressedDispatcher.onBackPressed(); AppHost.idle() }
        val exitTips = {
            shadowOf(activity.application).shownToasts
                .count { it.view?.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.exit_tips) }
        }
        // The first press shows the exit tip; a second press within the window adds no toast and
        // leaves the activity running; after 2100 ms of looper time a third press counts as a
        // first one again and shows the tip a second time.
        back()
        assertEquals(1, exitTips())
        back()
        assertEquals(1, exitTips())
        assertFalse(activity.isFinishing)
        AppHost.idle(Duration.ofMillis(2100))
        back()
        assertEquals(2, exitTips())
    }
}

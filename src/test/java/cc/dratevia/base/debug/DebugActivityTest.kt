/*
 * Checks that a long press on the Me page's settings button opens DebugActivity only when the
 * app's ApplicationInfo has FLAG_DEBUGGABLE. It then checks that the debug screen's
 * openInfoActivity button starts InfoActivity.
 */
package cc.dratevia.base.debug

import AppHost
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The debug screen: a long press on Me's settings opens it only in a debuggable install. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DebugActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    @Test
    fun aLongPressOnMeSettingsOpensTheDebugScreenOnlyInADebuggableInstall() {
        val activity = AppHost.launch().get()
        // Dismisses the first-launch dialog by its OK button so that clicks reach the main screen
        // beneath.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Selects the third entry of the bottom bar, and the idle that follows lets the page
        // switch finish.
        activity.findViewById<ViewGroup>(R.id.mainBottom).getChildAt(2).performClick()
        AppHost.idle(Duration.ofMillis(500))
        val settings = activity.findViewById<View>(R.id.v3)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        settings.performLongClick()
        assertNull(app.nextStartedActivity)                    // a release build (not debuggable)
        // Flags the install debuggable at runtime, so the second long press takes the debuggable
        // path.
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        settings.performLongClick()
        val intent = app.nextStartedActivity
        assertEquals(DebugActivity::class.java.name, intent.component!!.className)

        // Builds DebugActivity from the captured intent and taps the direct child button whose
        // text is "openInfoActivity".
        val debug = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        (debug.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.first { (it as? Button)?.text == "openInfoActivity" }.performClick()
        }
        assertEquals(InfoActivity::class.java.name, shadowOf(debug).nextStartedActivity.component!!.className)
    }
}

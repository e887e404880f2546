/*
 * Robolectric tests of two screens under the app's Application: ErrorActivity, started with the
 * extras CustomActivityOnCrash passes, and InfoActivity. Both tests tap something and then use
 * clip() to read back what the tap put on the system clipboard.
 */
package cc.dratevia.matrix.ui.activity

import AppHost
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import cat.ereza.customactivityoncrash.config.CaocConfig
import cc.dratevia.base.debug.InfoActivity
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ErrorAndInfoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the first item of the primary clip as text; when nothing was copied the !! fails the
     * test with a NullPointerException.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** Started as CustomActivityOnCrash starts its error activity: the stack trace and the config as extras. */
    @Test
    fun aCrashShowsTheErrorScreenWhoseFeedbackCopiesTheLog() {
        val log = "java.lang.IllegalStateException: boom\n\tat cc.dratevia.matrix.main.MainActivity.onCreate"
        // The extra keys are written out as strings, and the config extra is a default CaocConfig
        // built with no options.
        val intent = Intent(app, ErrorActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", log)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CaocConfig.Builder.create().get())
        val activity = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        assertEquals("发生错误", activity.findViewById<TextView>(R.id.tvTitle).text)
        activity.findViewById<View>(R.id.errorSendError).performClick()
        // The click above must have opened this dialog, since getLatestDialog gives the most
        // recently shown one.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        assertEquals(log, clip())
    }

    @Test
    fun theInfoScreenReportsAppAndPushIdsAndATapCopiesIt() {
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.textView)
        // The trailing newline keeps a version code such as 40 from matching 4.
        assertTrue(text.text.contains("Version Code: 4\n"))
        // The expected id is read from JPushInterface in the same run rather than fixed.
        assertTrue(text.text.contains("Device ID: " + JPushInterface.getUdid(app) + "\n"))
        text.performClick()
        assertEquals(text.text.toString(), clip())
    }
}

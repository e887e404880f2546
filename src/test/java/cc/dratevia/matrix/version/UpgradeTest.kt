/*
 * Robolectric tests of the version check and push report the app runs on launch. The app runs
 * against the local backend whose base URL is the jhs.server property. The backend's app/release
 * path sets which version code it offers. restore sets it back to 4 after each test, which
 * anEqualVersionShowsNoDialog relies on. accept marks the agreement as accepted before each test,
 * and until polls a condition until it holds.
 */
package cc.dratevia.matrix.version

import AppHost
import android.content.Intent
import android.widget.TextView
import app.storage.AppCache
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import cn.jpush.android.api.JPushInterface
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The splash exit's version check and push init (the agreement already accepted), against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UpgradeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    /**
     * Paths here have no leading slash, so the property must end with one; the GET's body comes
     * back as text.
     */
    private fun backend(path: String) = URL(System.getProperty("jhs.server") + path).readText()

    private fun until(check: () -> Boolean) {
        // With 10_000 ms and 50 ms sleeps, the check runs about 200 times before the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) if (System.currentTimeMillis() > end) fail("timed out") else Thread.sleep(50)
    }

    @Before
    fun accept() { ProjectStorage.isAcceptAgreement = true }

    @After
    fun restore() { backend("app/release?current_version_code=4") }

    @Test
    fun aNewerVersionDownloadsAndItsDialogInstallsTheApkThroughTheFileProvider() {
        // The backend now offers version code 5, newer than the 4 that restore sets.
        backend("app/release?current_version_code=5")
        val controller = AppHost.launch()
        // The download runs off the test thread, so this waits until the apk is cached.
        until { AppCache.hasApkInstallUpgrade() }
        assertEquals("5.apk", AppCache.apkInstallUpgrade)
        // The pause and resume come only after the apk is cached, so the dialog is checked after a
        // resume that finds the download.
        controller.pause().resume()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本", dialog.findViewById<TextView>(R.id.dialogTitle).text)
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        val install = shadowOf(controller.get()).nextStartedActivity
        // The installer gets a content URI from the file provider, not a file path.
        assertEquals("content://cc.iheying.jhs.fileprovider/external_files/apk/5.apk", install.data.toString())
        // Infix and binds tighter than !=, so this tests the masked read-grant bit.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun anEqualVersionShowsNoDialog() {
        val controller = AppHost.launch()
        // Even with no upgrade, this waits for the check's answer to be cached before asserting
        // that nothing was downloaded.
        until { AppCache.upgradeInfo != null }
        controller.pause().resume()
        assertFalse(AppCache.hasApkInstallUpgrade())
        // Null means that no dialog at all was shown during this test.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun pushInitReportsTheDeviceToTheBackend() {
        AppHost.launch()
        val app = RuntimeEnvironment.getApplication()
        val udid = JPushInterface.getUdid(app)
        // The report is sent asynchronously, so this polls the backend's device map until this
        // device's udid appears as a key.
        until { JSONObject(backend("app/devices")).getJSONObject("data").has(udid) }
        val report = JSONObject(backend("app/devices")).getJSONObject("data").getJSONObject(udid)
        assertEquals(JPushInterface.getRegistrationID(app), report.getString("registration-id"))
        assertTrue(report.getString("registration-id").isNotEmpty())
    }
}

package cc.dratevia.base.web

import AppHost
import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import api.apiService
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import storage.StorageHelper
import java.io.File
import java.time.Duration

/** Web pages opened from the app's start, and the page's bridge calls (the page's part done here, as its script would). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    /**
     * Relative page paths resolve against this base; "settings" becomes the server URL plus
     * "h5/settings".
     */
    private val pages get() = System.getProperty("jhs.server") + "h5/"
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        activity = AppHost.launch().get()
        // Accepts the first-launch dialog so that each test starts on the bare main screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
    }

    /**
     * Polls [check], idling the main looper 50 ms between tries, and fails after 10 s of
     * wall-clock time.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            AppHost.idle(Duration.ofMillis(50))
        }
    }

    /**
     * Searches depth first through each fragment and its child fragments, returning the first
     * WebFragment found, or null if there is none.
     */
    private fun web(fm: FragmentManager = activity.supportFragmentManager): WebFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? WebFragment ?: web(it.childFragmentManager) }

    /** Opens [url] from the main screen and lets the page finish loading; returns the loaded URL. */
    private fun open(url: String): String {
        activity.openUrl(url = url)
        // Robolectric loads no page content, so once the WebView exists, onPageFinished is called
        // by hand with the last loaded URL.
        until { web()?.bridgeWebView != null }
        val view = web()!!.bridgeWebView!!
        val loaded = shadowOf(view).lastLoadedUrl
        shadowOf(view).webViewClient.onPageFinished(view, loaded)
        return loaded
    }

    /** The page's bridge script hands [data] to the app's "webCallNative" handler; returns the app's reply. */
    private fun send(data: String, id: String = "cb_${data.hashCode()}"): JSONObject {
        // The default callback id comes from the payload's hash, so different payloads get
        // different ids to match replies against.
        val view = web()!!.bridgeWebView!!
        val client = shadowOf(view).webViewClient
        // These two loads mimic the page's two steps: announce that messages are queued, then
        // return the encoded queue as the answer to the app's fetch.
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/")
        val queue = JSONArray().put(JSONObject().put("handlerName", "webCallNative").put("data", data).put("callbackId", id))
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + Uri.encode(queue.toString()))
        var reply: JSONObject? = null
        until {
            val js = shadowOf(view).lastLoadedUrl
            // Each reply is loaded as a script call with one JSON-string argument. Wrapping the
            // text between the first "(" and the last ")" in brackets parses it as a one-element
            // array whose element is the message. Loads of any other shape yield null, and polling
            // continues.
            reply = runCatching { JSONObject(JSONArray("[" + js.substringAfter("(").substringBeforeLast(")") + "]").getString(0)) }.getOrNull()
            reply?.optString("responseId") == id
        }
        // The message's responseData is itself a JSON string, so it is parsed a second time.
        return JSONObject(reply!!.getString("responseData"))
    }

    @Test
    fun relativePathsOpenOnThePageBaseAndOtherHostsShowTheErrorPage() {
        // With forceWeb the page opens in a new WebActivity, which is built here from the captured
        // start intent.
        activity.openUrl(forceWeb = true, url = "settings")                  // in WebActivity, through its HostFragment
        val webActivity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        until { web(webActivity.supportFragmentManager)?.bridgeWebView != null }
        val page = shadowOf(web(webActivity.supportFragmentManager)!!.bridgeWebView)
        assertEquals(pages + "settings", page.lastLoadedUrl)
        page.pushEntryToHistory(pages + "settings")
        page.pushEntryToHistory(pages + "settings/about")                    // a link followed on the page
        // With two history entries pushed, the first Back goes back in the page and keeps the
        // activity open; the second Back finishes the activity.
        webActivity.onBackPressedDispatcher.onBackPressed()                  // Back walks the page's history first
        assertEquals(1, page.goBackInvocations)
        assertFalse(webActivity.isFinishing)
        webActivity.onBackPressedDispatcher.onBackPressed()
        assertTrue(webActivity.isFinishing)
        // This time the page opens inside MainActivity. The no_cache=1 query is expected to turn
        // the WebView's cache off, as the next line checks.
        assertEquals(pages + "activity/cashback/rule?no_cache=1", open("activity/cashback/rule?no_cache=1"))   // in-process
        assertEquals(WebSettings.LOAD_NO_CACHE, web()!!.bridgeWebView!!.settings.cacheMode)
        val view = web()!!.bridgeWebView!!
        // The client claims the foreign-host URL itself (it returns true) and loads "error"
        // instead.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://elsewhere.example/x"))
        assertEquals("error", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun bridgeCallsGetTheAppsReplies() {
        open("settings")
        // A known handler replies with code 0, echoes the callId as responseId and sets the title
        // view.
        val title = send("""{"handlerName":"wk_set_title","callId":"7","data":"我的设置"}""")
        assertEquals(0, title.getInt("code"))
        assertEquals("7", title.getString("responseId"))
        assertEquals("我的设置", web()!!.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // An unknown handler replies with code 2, and device info carries a two-element screenSize
        // array. The truncated JSON on the line after those replies with code 1.
        assertEquals(2, send("""{"handlerName":"wk_nothing","callId":"8"}""").getInt("code"))
        assertEquals(2, send("""{"handlerName":"wk_device_info","callId":"6"}""").getJSONObject("data").getJSONArray("screenSize").length())
        assertEquals(1, send("""{"handlerName":"wk_set_title","callId":""").getInt("code"))
        // Stores a user from the backend's login before asking the bridge for a native page.
        ProjectStorage.user = runBlocking { apiService.loginByWechat("web", 1).data }
        assertEquals(0, send("""{"handlerName":"wk_to_native_page","callId":"9","data":{"pageTarget":"goods_detail","goods_id":101}}""").getInt("code"))
        // The bridge call leads to goodsDetailFragment, with goods_id 101 passed as the Long
        // argument goodsId.
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        assertEquals(R.id.goodsDetailFragment, nav.currentDestination!!.id)
        assertEquals(101L, nav.currentBackStackEntry!!.arguments!!.getLong("goodsId"))
    }

    @Test
    fun apiRequestsReachTheShopsBackend() {
        open("settings")
        // The request is proxied to the backend, and the reply carries isException plus the raw
        // response text, which is parsed next.
        val reply = send("""{"handlerName":"wk_api_request","callId":"3","data":{"url":"api/goods/goodsDetail","method":"get","params":{"goods_id":101}}}""")
        assertEquals(false, reply.getBoolean("isException"))
        assertEquals(101L, JSONObject(reply.getString("response")).getJSONObject("data").getLong("id"))
    }

    @Test
    fun theSignInPosterShowsThePagesDataAndSavesToTheAlbum() {
        open("activity/checkin/success")
        // The eventsSignShare action opens the poster dialog, filled from shareData.
        send("""{"handlerName":"wk_action","callId":"4","data":{"action":"eventsSignShare","shareData":{"nickname":"小明","middle_top_content":"第3天","share_info":{"g_id":"gh_1","path":"pages/index"}}}}""")
        val poster = ShadowDialog.getLatestDialog()
        assertEquals("小明", poster.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("第3天", poster.findViewById<TextView>(R.id.tvDay).text.toString())
        // Storage permission is granted before the save, and the wait below lets the poster lay
        // out so that it has a drawn size.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        until { poster.window!!.decorView.height > 0 }                       // the poster on the screen
        poster.findViewById<View>(R.id.layoutSavePic).performClick()
        until { !poster.isShowing }
        // Exactly one MediaStore insert must happen; its PNG is read from the share folder by
        // display name.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        val png = File(StorageHelper.getShareDir(), saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).readBytes()
        // A bounds-only decode yields the image size without loading pixels, and that size must
        // equal contentLayout's measured size.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(png, 0, png.size, it) }
        val content = poster.findViewById<View>(R.id.contentLayout)                // the image is the whole poster
        assertEquals(listOf(content.width, content.height), listOf(size.outWidth, size.outHeight))
    }
}

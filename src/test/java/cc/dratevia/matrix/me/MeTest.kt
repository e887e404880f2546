/*
 * Exercises the Me tab and the shop page of a launched MainActivity, with users and orders made
 * directly on the local backend through form-encoded POSTs. A test usually creates its data first
 * with login() and unpaidOrder(), then start() launches the app, accepts the agreement and taps a
 * bottom tab. eventually() retries a check while the backend answers on other threads and the main
 * looper is advanced, and views() and shown() find on-screen views by text. The user stored in
 * ProjectStorage supplies the token that post() sends, so the backend calls and the app act as the
 * same user.
 */
package cc.dratevia.matrix.me

import AppHost
import android.app.ActivityManager
import android.app.Dialog
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import app.navigation.NavRoutes
import app.storage.RedPacketCache
import cc.dratevia.base.app.ext.sendAppBroadcast
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.iheying.jhs.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The Me tab and the shop page from the app's start, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Joins the pairs as key=value with '&', each value made a string and URL-encoded in UTF-8, so
     * ("goods_id" to 101, "num" to 1) sends goods_id=101&num=1. It adds the stored user's token as
     * a header when there is one and parses the reply body as a JSON object without looking at the
     * HTTP status.
     */
    private fun post(path: String, vararg p: Pair<String, Any>): JsonObject {
        val c = URL(System.getProperty("jhs.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        ProjectStorage.user?.let { c.setRequestProperty("token", it.token) }
        c.outputStream.use { o -> o.write(p.joinToString("&") { "${it.first}=${URLEncoder.encode("${it.second}", "UTF-8")}" }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** A new user logged in on the backend and stored as the app stores WeChat's login. */
    private fun login(): UserInfo = Gson().fromJson(post("api/user/wechatLogin", "code" to "me${System.nanoTime()}")["data"], UserInfo::class.java)
        .also { ProjectStorage.user = it; while (ProjectStorage.tokenCreateDate == 0L) Thread.sleep(20) }

    /**
     * Created under the stored user's token with use_redpacket_fee 0 and never paid; the id is
     * read from data.order_info.id.
     */
    private fun unpaidOrder(): Long = post("api/order/createOrder", "goods_id" to 101, "num" to 1, "sku_id" to 1011, "use_redpacket_fee" to 0,
        "address" to """{"name":"张三","phone":"13800000000","address":"科技路1号"}""")["data"].asJsonObject["order_info"].asJsonObject["id"].asLong

    /** The app started and its agreement accepted, then the given bottom tab (2 is Me in the backend's order). */
    private fun start(tab: Int = 2) {
        controller = AppHost.launch()
        activity = controller.get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        tab(tab)
    }

    private fun tab(index: Int) {
        activity.findViewById<ViewGroup>(R.id.mainBottom).getChildAt(index).performClick()
        AppHost.idle(Duration.ofMillis(500))
    }

    /** Runs the block until it passes (the backend answers on other threads), for at most about 10 s. */
    private fun <T> eventually(block: () -> T): T {
        // The return inside repeat leaves eventually() with the first value the block yields. A
        // failure is dropped and retried after 50 ms of real sleep and 150 ms of looper time, and
        // after 50 misses the block runs once more outside runCatching, so its own error fails the
        // test.
        repeat(50) { runCatching(block).onSuccess { return it }; Thread.sleep(50); AppHost.idle(Duration.ofMillis(150)) }
        return block()
    }

    /**
     * Lists the tree depth first, each parent before its children, starting with root.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view of the current page (or of [root]) with this text. */
    private fun shown(text: String, root: View = activity.window.decorView) =
        views(root).first { it.isShown && (it as? TextView)?.text?.toString() == text }

    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun theMeTabShowsLoginLoggedOutAndTheBackendsUserDataAfterTheLoginWithBadgesCappedAt99() {
        start()
        eventually { shown(activity.getString(R.string.login)) }
        eventually { assertEquals("-", activity.findViewById<TextView>(R.id.tvCash).text.toString()) }

        val user = login()
        // A hundred unpaid orders push the wait-pay badge past its cap, so it must read 99+.
        repeat(100) { unpaidOrder() }
        // Tells the app a login succeeded, after which Me must show the nickname of the user
        // stored above.
        activity.sendAppBroadcast("loginResult", bundleOf("ret" to true))
        eventually { shown(user.nickname) }
        assertEquals("5元", activity.findViewById<TextView>(R.id.tvCash).text.toString())
        assertEquals("99+", activity.findViewById<TextView>(R.id.badgeWaitPay).text.toString())
        assertFalse(activity.findViewById<View>(R.id.badgeWaitDelivery).isShown)
        shown("签到有礼")
    }

    @Test
    fun theWaitPayDialogShowsOnceForAnOrderOnADayAndPaysThroughWechatPay() {
        login()
        val id = unpaidOrder()
        start()
        eventually { assertTrue(activity.findViewById<TextView>(R.id.tvPayCountdown).text.matches(Regex("\\d\\d:\\d\\d:\\d\\d"))) }
        // Leaving Me and entering it again is what must bring up the wait-pay dialog for the
        // order.
        tab(0)
        tab(2)
        shown(activity.getString(R.string.to_pay), eventually { shownDialog()!! }.window!!.decorView).performClick()
        assertEquals(id, RedPacketCache.lastWaitPayOrderId)
        // The MeFragment sits among the children of the first child of the activity's first
        // fragment.
        val me = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].childFragmentManager.fragments
            .filterIsInstance<MeFragment>().single()
        eventually { me.mViewModel.orderCreatedLiveData.value!! }                  // WeChat Pay started
        // The backend's pay parameters for the order give the prepay_id, which the notify below
        // marks paid.
        val prepay = post("api/order/payOrder", "order_id" to id)["data"].asJsonObject["param"].asJsonObject["prepay_id"].asString
        post("pay/notify", "prepay_id" to prepay)                                  // WeChat Pay's server: paid
        controller.pause().resume()                                                // back from WeChat
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        eventually { assertEquals(R.id.orderDetailFragment, nav.currentDestination?.id) }

        // another unpaid order the same day: no dialog
        activity.onBackPressedDispatcher.onBackPressed()
        unpaidOrder()
        // refreshMe makes Me reload, so it knows the new order before the tab is entered again;
        // the dialog must still stay hidden, since one was already shown today.
        activity.sendCmdEvent("refreshMe")
        AppHost.idle(Duration.ofSeconds(1))
        tab(0)
        tab(2)
        assertEquals(null, shownDialog())
    }

    @Test
    fun signedOutTheHeadersLoginAndAllOrdersOpenTheLoginPage() {
        appViewModel().userInfo.value = null       // no user left in the app-wide model by an earlier test of this JVM
        start()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        listOf(activity.getString(R.string.login), "全部订单").forEach { text ->
            // a tap on the text reaches its clickable row; tapped again while logout's app-wide throttle holds it
            eventually {
                // Taps only while the login page isn't current, so a retry after a late navigation
                // doesn't tap again. The tap goes to the nearest clickable view among the text and
                // its ancestors.
                if (nav.currentDestination?.id != R.id.loginFragment) generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable }.performClick()
                assertEquals(R.id.loginFragment, nav.currentDestination?.id)
            }
            activity.onBackPressedDispatcher.onBackPressed()
            eventually { assertEquals(R.id.mainFragment, nav.currentDestination?.id) }
        }
    }

    @Test
    fun theShortcutsOpenTheirPagesAndTheOrderHeaderItsListTab() {
        login()
        start()
        val app = RuntimeEnvironment.getApplication()
        // the app's own process, where pages open in WebActivity
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)))
        // Clicks the view and returns the url extra of the activity it started, minus the server's
        // h5/ prefix. nextStartedActivity hands each intent out once, so each call sees only its
        // own click.
        val opened = { v: View -> v.performClick(); shadowOf(app).nextStartedActivity.getStringExtra("url")!!.removePrefix(System.getProperty("jhs.server") + "h5/") }
        assertEquals("maincenter/coupon", opened(eventually { shown("5元").parent as View }))
        assertEquals("maincenter/address", opened(shown("收货地址")))
        assertEquals("aftersale", opened(shown("退款/售后")))
        // Settings is the shown view with id v3 that is not a TextView.
        assertEquals("settings", opened(views(activity.window.decorView).first { it.id == R.id.v3 && it.isShown && it !is TextView }))

        // This header must open the order list's pager on index 2.
        shown("待发货").performClick()
        val pager = eventually { views(activity.window.decorView).first { it.id == R.id.view_pager && it.isShown } as ViewPager2 }
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun theShopPageListsTheShopsGoodsPagesOnAndContactsTheMerchant() {
        start(0)
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        NavRoutes.shopNavGraph(nav).navigate(bundleOf("shopId" to 1L))
        eventually { shown("鲜果小铺") }
        shown("已售1280")
        val list = views(activity.window.decorView).first { it is SwipeRecyclerView && it.isShown } as SwipeRecyclerView
        // Each try scrolls toward the current last item and looks for its title again, so pages
        // loaded later are reached too.
        eventually { list.smoothScrollToPosition(list.adapter!!.itemCount - 1); shown("云南蓝莓 4盒") }

        list.scrollToPosition(0)
        eventually { shown(activity.getString(R.string.connect_shopper)) }.performClick()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("${System.getProperty("jhs.server")}h5/service/1", shadowOf(app).nextStartedActivity.dataString)

        activity.onBackPressedDispatcher.onBackPressed()
        NavRoutes.shopNavGraph(nav).navigate(bundleOf("shopId" to 2L))
        eventually { shown("家居好物") }
        shown(activity.getString(R.string.connect_shopper)).performClick()
        // For shop 2 the same tap must end in a toast whose text is connect_shopper_tips.
        eventually { views(ShadowToast.getLatestToast().view!!).first { (it as? TextView)?.text == activity.getString(R.string.connect_shopper_tips) } }
    }
}

/*
 * Covers the order list, order details, logistics, WeChat Pay and after-sale flows of MainActivity
 * against the local backend. Before each test a new user signs in on the backend, and order()
 * builds that user's orders through the same calls the shop, WeChat Pay's server and the carrier
 * make. Then open() launches the app, accepts the agreement, hands ProjectStorage the token and
 * navigates to the order list. Views are found by walking the decor view or the resumed
 * OrderListFragment's view, and eventually() retries each check while the looper runs and the
 * app's requests answer on other threads. status() reads the backend's side to confirm what the
 * screens changed, and @After tears the activity down.
 */
package cc.dratevia.matrix.order

import AppHost
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import app.navigation.NavRoutes
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.order.list.OrderListFragment
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * The orders screens from the app's start against the local backend, with orders made there by the shop's, WeChat
 * Pay's and the carrier's own calls; the list opens as the Me tab's order header opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h4000dp")
class OrdersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private val base get() = System.getProperty("jhs.server")!!
    /**
     * JUnit makes a new instance for each test, so this is always the token signed in by this
     * test's login().
     */
    private lateinit var token: String
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun post(path: String, vararg p: Pair<String, Any>): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The header goes out only once login() has set the token, so the login request itself
        // carries none.
        if (::token.isInitialized) c.setRequestProperty("token", token)
        c.outputStream.use { o -> o.write(p.joinToString("&") { "${it.first}=${URLEncoder.encode("${it.second}", "UTF-8")}" }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    @Before
    fun login() {
        token = post("api/user/wechatLogin", "code" to "code${System.nanoTime()}", "type" to 1)["data"].asJsonObject["token"].asString
    }

    @After
    fun close() = controller.pause().stop().destroy().let { AppHost.idle() }

    /** An order brought to the status by the backend's steps: WeChat Pay's notify, shipping, the carrier's tracks, receipt. */
    private fun order(status: Int, tracks: Int = 0): Long {
        val data = post("api/order/createOrder", "goods_id" to 101, "num" to 1, "sku_id" to 1011, "use_redpacket_fee" to 0,
            "address" to """{"name":"张三","phone":"13800000000","address":"科技路1号","full_address":"北京市 科技路1号"}""")["data"].asJsonObject
        val id = data["order_info"].asJsonObject["id"].asLong
        if (status == 2) post("api/order/cancelOrder", "order_id" to id)
        if (status != 0 && status != 2) post("pay/notify", "prepay_id" to data["param"].asJsonObject["prepay_id"].asString)
        if (status >= 3) post("merchant/ship", "order_id" to id)
        repeat(tracks) { post("express/track", "order_id" to id, "content" to "运输中 $it") }
        if (status == 4) post("api/order/confirmReceipt", "order_id" to id)
        return id
    }

    /** The order's status on the backend, -1 when it is gone. */
    private fun status(id: Long) = post("api/order/orderStatus", "order_id" to id).let { if (it["error_code"].asInt == 0) it["data"].asJsonObject["status"].asInt else -1 }

    /** Launched, agreed, signed in; then the order list on the tab of this index, as the Me tab's order header opens it. */
    private fun open(index: Int = 0) {
        controller = AppHost.launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        ProjectStorage.setToken(token)
        // The "index" argument picks the list's starting tab: 0 is the first.
        NavRoutes.orderNavGraph(Navigation.findNavController(activity, R.id.host_fragment)).navigate(Bundle().apply { putInt("index", index) })
    }

    /**
     * Each call gives 300 ms of looper time in two 150 ms steps, with 40 ms of real sleep after
     * each so other threads can post their answers.
     */
    private fun idle() = repeat(2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        Thread.sleep(40)
    }

    /** Runs the block until it passes (the app's requests answer on other threads), for at most about 12 s. */
    private fun <T> eventually(block: () -> T): T {
        // The return inside repeat leaves eventually() with the first passing value; after 60
        // failed tries the block runs once more outside runCatching, so its error fails the test.
        repeat(60) { runCatching(block).onSuccess { return it }; idle() }
        return block()
    }

    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(text: String, root: View = activity.window.decorView) = views(root).filter { it.isShown && (it as? TextView)?.text?.toString() == text }

    /**
     * The root is a lambda so it is read again on each retry, for example a dialog that opens
     * later or a list page that changes.
     */
    private fun click(text: String, root: () -> View = { activity.window.decorView }) = eventually { shown(text, root()).first() }.performClick()

    /** Taps the latest dialog's button with this text. */
    private fun confirm(text: String = activity.getString(R.string.confirm)) = click(text) { ShadowDialog.getLatestDialog().window!!.decorView }

    /**
     * Goes from the top-level fragments to their children, takes the single OrderFragment and,
     * among its child pages, the first resumed OrderListFragment. It throws while that list isn't
     * there yet, which eventually() retries.
     */
    private fun currentList(): View = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<OrderFragment>().single().childFragmentManager.fragments.first { it is OrderListFragment && it.isResumed }.requireView()

    private fun row(status: String) = views(currentList()).first { it.id == R.id.tvStatus && (it as TextView).text == status }.parent as View

    private fun statusTexts() = views(currentList()).filter { it.id == R.id.tvStatus && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun eachTabListsOnlyItsStatus() {
        // Made as statuses 0, 1, 3, 4, 2 and expected newest first, so the list reads in reverse:
        // closed (2), done (4), to receive (3), to deliver (1), to pay (0).
        order(0); order(1); order(3); order(4); order(2)
        open()
        eventually { assertEquals(listOf("已关闭", "已完成", "待收货", "待发货", "待付款"), statusTexts()) }
        // Each further tab must then list only its own status, one order each.
        listOf(R.string.wait_pay, R.string.wait_delivery, R.string.wait_receive, R.string.order_done).forEach {
            click(activity.getString(it))
            eventually { assertEquals(listOf(activity.getString(it)), statusTexts()) }
        }
    }

    @Test
    fun cancelDeleteAndConfirmReceiptChangeTheBackendAndTheListRefreshes() {
        val unpaid = order(0)
        val shipped = order(3)
        open()
        // Only the shipped order offers confirm_receipt, so this click reaches it, and afterwards
        // the backend reports status 4 for it.
        click(activity.getString(R.string.confirm_receipt))
        confirm()
        eventually { assertEquals(listOf("已完成", "待付款"), statusTexts()) }
        assertEquals(4, status(shipped))

        eventually { row("待付款") }.performClick()
        // The pattern accepts 29 or 30 whole minutes left on the unpaid order's countdown.
        eventually { assertTrue(Regex("剩余0:(29|30):\\d+订单自动关闭").matches((views().first { it.id == R.id.tvCountDown && it.isShown } as TextView).text)) }
        click(activity.getString(R.string.cancel_order))
        confirm()
        eventually { assertEquals(listOf("已完成", "已关闭"), statusTexts()) }
        assertEquals(2, status(unpaid))

        row("已关闭").performClick()
        click(activity.getString(R.string.delete_order))
        confirm()
        eventually { assertEquals(listOf("已完成"), statusTexts()) }
        // The deleted order is gone on the backend, so status() gives -1.
        assertEquals(-1, status(unpaid))
    }

    @Test
    fun logisticsShowsTwoRowsUntilExpanded() {
        order(3, tracks = 2)
        open(index = 3)
        (eventually { shown("运输中 1").first() }.parent as View).performClick()
        val rows = eventually { views().first { it.id == R.id.layoutList && it.isShown && (it as ViewGroup).childCount > 0 } as LinearLayout }
        // Collapsed, two of the three entries show; expanded, all three appear newest first,
        // ending with the backend's shipping entry.
        assertEquals(2, rows.childCount)
        click(activity.getString(R.string.expand))
        assertEquals(listOf("运输中 1", "运输中 0", "已发货，快递已揽收"), views(rows).filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() })
        click(activity.getString(R.string.collapse))
        assertEquals(2, rows.childCount)
    }

    @Test
    fun payingInTheListOpenedFromMeSendsOnePayRequestAndEndsOnThePayResult() {
        order(0)
        val app = RuntimeEnvironment.getApplication()              // WeChat, naming its pay entry as it does
        // With this package and its pay-entry metadata installed, the app's pay request has an app
        // to start; Robolectric only records the started activity.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI") } }
        })
        controller = AppHost.launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        ProjectStorage.setToken(token)
        activity.findViewById<ViewGroup>(R.id.mainBottom).getChildAt(2).performClick()    // Me
        click(activity.getString(R.string.wait_pay))
        click(activity.getString(R.string.to_pay)) { currentList() }                 // in the list (Me's wait-pay strip has one too)
        val sent = mutableListOf<Intent>()
        // Drains every started intent into sent and waits until there is at least one, then drains
        // again after a further idle, so a late second request would still be counted.
        eventually { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(sent); assertTrue(sent.isNotEmpty()) }
        AppHost.idle()
        generateSequence { shadowOf(app).nextStartedActivity }.toCollection(sent)
        // Exactly one intent targets WeChat, and sent.single() below further requires that it was
        // the only intent started.
        assertEquals(1, sent.count { it.component?.packageName == "com.tencent.mm" })
        post("pay/notify", "prepay_id" to sent.single().getStringExtra("_wxapi_payreq_prepayid")!!)   // WeChat Pay's server: paid
        controller.pause().resume()                                  // back from WeChat
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        eventually { assertEquals(R.id.payResultFragment, nav.currentDestination?.id) }
        activity.onBackPressedDispatcher.onBackPressed()
        eventually { assertEquals(R.id.orderFragment, nav.currentDestination?.id) }
    }

    @Test
    fun payingAgainAfterAnUnpaidReturnStillWaitsForWeChatPaysAnswer() {
        order(0)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI") } }
        })
        open(index = 1)
        val list = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed } }
        // Taps to_pay in the list, waits until a started intent targets WeChat, and returns the
        // prepay id held by the list's view model.
        val payInWeChat = {
            click(activity.getString(R.string.to_pay)) { currentList() }
            eventually { assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.packageName == "com.tencent.mm" }) }
            list().mViewModel.orderCreatedLiveData.value!!.payParams!!.prepayId
        }
        payInWeChat()
        controller.pause().resume()                                  // back from WeChat, unpaid: checked until the list gives up
        // The first round of checks is over once orderCreatedLiveData is null again.
        eventually { assertEquals(null, list().mViewModel.orderCreatedLiveData.value) }
        val prepay = payInWeChat()                                   // the same order paid again
        controller.pause().resume()
        repeat(3) { idle() }                                         // the first check answers: not paid yet
        Thread.sleep(300)
        idle()
        post("pay/notify", "prepay_id" to prepay)                    // WeChat Pay's server answers a moment later
        eventually { assertEquals(R.id.payResultFragment, Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id) }
    }

    @Test
    fun afterSaleCheckOpensTheFormTheMerchantDialogOrTheMessage() {
        val paid = order(1)
        order(3)
        val gone = order(4)
        open()
        // Taps apply_after_sale inside the row with this status, looking the row up again on each
        // try.
        val applyIn = { status: String -> click(activity.getString(R.string.apply_after_sale)) { eventually { row(status) } } }

        applyIn("待发货")
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        // A paid, unshipped order leads to the after-sale form, whose url carries the order id.
        eventually { assertEquals("${base}h5/aftersale/apply?id=$paid", nav.currentBackStackEntry!!.arguments!!.getString("url")) }
        nav.navigateUp()
        applyIn("待收货")
        // A shipped order brings up the dialog instead, and its button with this text is tapped.
        click(activity.getString(R.string.order_after_sale_to_connect_shopper_tips)) { ShadowDialog.getLatestDialog().window!!.decorView }
        // Deleting the completed order on the backend makes the app's check fail, so the toast
        // must carry the backend's message.
        post("api/order/deleteOrder", "order_id" to gone)
        applyIn("已完成")
        // utilcode's toast shows the text in a view of its own
        eventually { assertEquals("订单不存在", views(ShadowToast.getLatestToast().view!!).firstNotNullOf { (it as? TextView)?.text?.toString() }) }
    }

    @Test
    fun theAfterSaleCheckStillAnswersWhenTheAppIsStartedAgain() {
        val paid = order(1)
        val applyAndOpenTheForm = {
            click(activity.getString(R.string.apply_after_sale)) { eventually { row("待发货") } }
            eventually { assertEquals("${base}h5/aftersale/apply?id=$paid", Navigation.findNavController(activity, R.id.host_fragment).currentBackStackEntry!!.arguments!!.getString("url")) }
        }
        open()
        applyAndOpenTheForm()
        close()                                                      // the app is left; its process stays
        // The relaunch skips the agreement tap that open() makes and relies on the acceptance
        // stored by the first launch in this process. It sets the token and reopens the list's
        // first tab as open() does.
        controller = AppHost.launch()
        ProjectStorage.setToken(token)
        NavRoutes.orderNavGraph(Navigation.findNavController(activity, R.id.host_fragment)).navigate(Bundle().apply { putInt("index", 0) })
        applyAndOpenTheForm()
    }

    @Test
    fun theDetailsGoodsRowOpensTheOrdersGoods() {
        order(1)
        open()
        eventually { row("待发货") }.performClick()
        // The goods row is the shown layoutGoods that has a click listener.
        eventually { views().first { it.id == R.id.layoutGoods && it.isShown && it.hasOnClickListeners() } }.performClick()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        eventually { assertEquals(R.id.goodsDetailFragment, nav.currentDestination?.id) }
        // 101 is the goods id every order() uses.
        assertEquals(101L, nav.currentBackStackEntry!!.arguments!!.getLong("goodsId"))
    }
}

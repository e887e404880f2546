/*
 * Launches the whole app through AppHost against a local backend started once per class, and
 * drives the goods detail page as a user would. It opens goods from the home feed, changes SKU
 * values, picks red packets, fills the address from a webCallback broadcast, pays and leaves.
 * Helpers find views by their visible text and reach the on-screen GoodsDetailFragment through the
 * child fragment managers. until() polls while idling the main looper. Every test calls openGoods
 * first, which sets the controller that close() tears down; the retain-dialog tests override the
 * 4000dp-tall screen with 740dp.
 */
package cc.dratevia.matrix.goods.detail

import AppHost
import android.app.ActivityManager
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.navigation.Navigation
import api.apiService
import app.storage.RedPacketCache
import cc.dratevia.base.app.ext.sendAppBroadcast
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.order.detail.OrderDetailFragment
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ColorUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.time.Duration

/** The goods detail and its order form, from the app's start against the local backend (goods 101: 2 x 2 values, 3 SKUs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h4000dp")
class GoodsDetailFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()

        /**
         * The JSON the address web page sends back; its province, city and town names appear in
         * tvAddressCitySelect joined by single spaces.
         */
        const val ADDRESS = """{"name":"张三","phone":"13800000000","province_name":"广东省","city_name":"深圳市","town_name":"南山区","address":"科技园1号"}"""
    }

    /**
     * Set by openGoods; reading it before that throws, because it is lateinit.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /**
     * Pauses, stops and destroys the activity, then idles so this app's pending work finishes
     * before the next test.
     */
    @After
    fun close() = controller.pause().stop().destroy().let { AppHost.idle() }

    /** Launched, agreed, signed in (5 yuan of red packets), then the goods of this title (goods 101) tapped in the home feed. */
    private fun openGoods(code: String, title: String = "红心猕猴桃 12个装") {
        controller = AppHost.launch()
        // The agreement dialog shown at launch is accepted through its OK button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Each test passes its own code, so each logs in separately through the API, and the
        // result is stored where the app keeps its session.
        ProjectStorage.user = runBlocking { apiService.loginByWechat(code, 1).data }
        tap(title)                                                // in the home feed
        // The feed tap only starts navigation, so this polls until a visible goods page shows the
        // title.
        until { goodsTitle()?.contains(title) == true }
    }

    /** Taps the list item that shows this text. */
    private fun tap(text: String) {
        var item = shown(text)
        // Climbs from the matched text to the ancestor whose parent is the RecyclerView, the item
        // view, so the click lands on the whole item.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
    }

    /**
     * Polls until the text is visible anywhere in the window, then returns the first match; it
     * fails once until() runs out of time.
     */
    private fun shown(text: String): View {
        until { find(activity.window.decorView, text) != null }
        return find(activity.window.decorView, text)!!
    }

    /**
     * Depth-first search: a shown TextView whose text contains the string matches. Otherwise a
     * group's children are searched in order and the first hit wins; any other view gives null.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.contains(text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * Polls check with 50 ms of looper time between tries and fails with "timed out" after 10,000
     * ms of wall-clock time.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            AppHost.idle(Duration.ofMillis(50))
        }
    }

    /**
     * single() throws if there is not exactly one GoodsDetailFragment among the children of the
     * activity's fragments.
     */
    private fun detail() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<GoodsDetailFragment>().single()

    /** The goods page on screen, if any (a page under another is hidden). */
    private fun shownGoods() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<GoodsDetailFragment>().lastOrNull { it.isVisible }

    /**
     * Null while no goods page is visible, which keeps the until in openGoods polling.
     */
    private fun goodsTitle() = shownGoods()?.view?.findViewById<TextView>(R.id.tvGoodsTitle)?.text?.toString()
    private val nav get() = Navigation.findNavController(activity, R.id.host_fragment)

    /** The bottom bar's 立即购买, which scrolls the order form into view. */
    private fun toTheForm() {
        shownGoods()!!.mDatabind.actionButton.performClick()
        // The address row may not exist before the form is built, hence the nullable lookup.
        until { activity.findViewById<View?>(R.id.tvAddressSelect)?.isShown == true }
    }

    /** Waits, as a user does, for the form to show the red packet applied. */
    private fun redPacketApplied() = until { activity.findViewById<TextView?>(R.id.tvDiscount)?.text == activity.getString(R.string.selected_discount) }

    private fun view(id: Int): TextView = activity.findViewById(id)
    private fun text(id: Int) = view(id).text.toString()
    /**
     * Value views have ids computed from the key and value indexes: attr(1, 1) is 2 * 1000 +
     * R.id.caNumber + 1.
     */
    private fun attr(key: Int, index: Int): TextView = activity.findViewById((key + 1) * 1000 + R.id.caNumber + index)

    @Test
    fun choosingSkuValuesChangesThePriceAndGreysOutImpossibleOnes() {
        openGoods("sku")
        redPacketApplied()
        assertEquals("24.9", text(R.id.tvGoodsPrice))           // 29.9 less the 5 yuan red packet
        assertTrue(attr(1, 1).isClickable)
        attr(0, 1).performClick()                                 // 24个装: only 中果 exists with it
        AppHost.idle()
        // 50.9 is the 24-piece SKU's price of 55.9 less the 5 yuan packet.
        assertEquals("50.9", text(R.id.tvGoodsPrice))
        // The second value of the second key has no SKU together with the 24-piece value, so it is
        // disabled and drawn in the tertiary text colour.
        assertFalse(attr(1, 1).isClickable)
        assertEquals(ColorUtils.getColor(R.color.colorTextTertiary), attr(1, 1).currentTextColor)
        activity.findViewById<View>(R.id.btnGoodsPlus).performClick()
        AppHost.idle()
        assertEquals("2", text(R.id.tvNumOfGoods))
        // (50.9 + 5) * 2 - 5 = 106.8: the 5 yuan packet is taken off once, from the doubled price.
        assertEquals("106.8", text(R.id.tvGoodsPrice))
    }

    @Test
    fun aRedPacketChoiceChangesTheTotal() {
        openGoods("red-packet")
        redPacketApplied()
        // The discount row opens the red packet sheet as a dialog.
        view(R.id.tvDiscount).performClick()
        AppHost.idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's second row is the choice of no packet.
        val noPacket = sheet.findViewById<RecyclerView>(R.id.rvRedPacket).getChildAt(1)
        noPacket.performClick()
        sheet.findViewById<View>(R.id.btnDone).performClick()
        AppHost.idle()
        assertFalse(sheet.isShowing)
        // With no packet the price goes back to the full 29.9.
        assertEquals("29.9", text(R.id.tvGoodsPrice))
        assertEquals(activity.getString(R.string.selected_none_discount), text(R.id.tvDiscount))
    }

    @Test
    fun anAddressFromItsWebPageFillsTheFormAndAnUnpaidOrderEndsOnTheOrderDetail() {
        openGoods("order")
        redPacketApplied()
        // The address page's answer arrives as the webCallback app broadcast, carrying the page
        // url and the address JSON that fill the form.
        activity.sendAppBroadcast("webCallback", Bundle().apply { putString("url", "maincenter/address?from_native=1"); putString("data", ADDRESS) })
        AppHost.idle()
        assertEquals("张三", text(R.id.etAddressUser))
        assertEquals("广东省 深圳市 南山区", text(R.id.tvAddressCitySelect))
        assertEquals("科技园1号", text(R.id.etAddressStreet))

        view(R.id.btnPayNow).performClick()
        until { detail().mViewModel.order.value != null }            // created; WeChat Pay started
        // The backend's order list returns the new order; its fee is 29.9 less the 5 yuan packet.
        val order = runBlocking { apiService.loadOrderList(1, 0) }.data!!.single()
        assertEquals(24.9f, order.paymentFee)
        controller.pause().resume()                                   // back from WeChat Pay, unpaid
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        until { nav.currentDestination?.id == R.id.orderDetailFragment }
        // The order detail receives the created order's id.
        assertEquals(order.orderId, nav.currentBackStackEntry!!.arguments!!.getLong("orderId"))
    }

    @Test
    fun anOrderPaidInWeChatEndsOnThePayResult() {
        openGoods("paid")
        activity.sendAppBroadcast("webCallback", Bundle().apply { putString("url", "maincenter/address?from_native=1"); putString("data", ADDRESS) })
        AppHost.idle()
        view(R.id.btnPayNow).performClick()
        until { detail().mViewModel.order.value != null }
        val id = detail().mViewModel.order.value!!.orderId
        // The pay call returns the prepay id that the backend's notify url expects.
        val prepay = runBlocking { apiService.pay(id) }.data.payParams!!.prepayId
        java.net.URL(System.getProperty("jhs.server") + "pay/notify?prepay_id=$prepay").readText()   // WeChat Pay's server: paid
        controller.pause().resume()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        // Once the order is paid, returning to the app leads to the pay result instead of the
        // order detail.
        until { nav.currentDestination?.id == R.id.payResultFragment }
        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getLong("orderId"))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp", instrumentedPackages = ["cc.dratevia.matrix.goods.detail"])   // the app's clock follows the main looper's
    fun backAfterFiveSecondsOnTheFormWithAnAddressFromItsPageShowsTheRetainDialogOnce() {
        val app = RuntimeEnvironment.getApplication()       // the app's own process, where the address page opens in the app
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)))
        openGoods("retain")
        toTheForm()
        view(R.id.tvAddressSelect).performClick()
        // The address page opens as a WebFragment above the goods page, which stays hidden while
        // it is on top.
        until { nav.currentDestination?.id == R.id.webFragment && shownGoods() == null }
        activity.sendAppBroadcast("webCallback", Bundle().apply {     // the address page answers and goes back
            putString("url", "maincenter/address?from_native=1")
            putString("data", """{"name":"李四","phone":"13900000000","province_name":"浙江省","city_name":"杭州市","town_name":"西湖区","address":"文一路2号"}""")
        })
        activity.onBackPressedDispatcher.onBackPressed()
        // Back closes the web page, and the goods page shows again with the new address.
        until { shownGoods() != null }
        AppHost.idle(Duration.ofMillis(5100))                         // the form in view for more than 5 s
        // The count is read first, because it persists in RedPacketCache and earlier runs may have
        // raised it.
        val shownBefore = RedPacketCache.getRetainPayDialogShowTimes()
        // With an address filled and the form in view for over five seconds, back shows the retain
        // dialog instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        val retain = ShadowDialog.getLatestDialog()
        assertTrue(retain.isShowing)
        retain.findViewById<View>(R.id.ibClose).performClick()
        AppHost.idle()
        // Closing the dialog records exactly one showing and leaves the goods page for the main
        // page.
        assertEquals(shownBefore + 1, RedPacketCache.getRetainPayDialogShowTimes())
        assertEquals(R.id.mainFragment, Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp", instrumentedPackages = ["cc.dratevia.matrix.goods.detail"])
    fun keepShoppingOnAPayResultReachedThroughTheOrderDetailGoesBackWithoutTheRetainDialog() {
        openGoods("keep-shopping")
        toTheForm()
        activity.sendAppBroadcast("webCallback", Bundle().apply { putString("url", "maincenter/address?from_native=1"); putString("data", ADDRESS) })
        AppHost.idle()
        view(R.id.btnPayNow).performClick()
        until { detail().mViewModel.order.value != null }
        controller.pause().resume()                                   // back from WeChat Pay, unpaid
        until { nav.currentDestination?.id == R.id.orderDetailFragment }
        // The order detail fragment is read for its view model, which holds the pay parameters.
        val orderPage = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderDetailFragment>().single()
        shown(activity.getString(R.string.to_pay)).performClick()     // paid from the order detail
        until { orderPage.mViewModel.orderCreatedLiveData.value != null }     // WeChat Pay started
        val prepay = orderPage.mViewModel.orderCreatedLiveData.value!!.payParams!!.prepayId
        java.net.URL(System.getProperty("jhs.server") + "pay/notify?prepay_id=$prepay").readText()
        // Idling past five seconds meets the retain rule's time condition.
        AppHost.idle(Duration.ofMillis(5100))                         // the goods page's form was in view more than 5 s ago
        controller.pause().resume()
        until { nav.currentDestination?.id == R.id.payResultFragment }
        shown("继续逛逛").performClick()
        until { nav.currentDestination?.id == R.id.orderDetailFragment }
        // Going back from the pay result reaches the order detail and no retain dialog shows, even
        // though the five seconds have passed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aGoodsTappedOnTheShopPageOfAnotherGoodsOpensThatGoods() {
        openGoods("shop", "竹纤维毛巾 3条装")
        shownGoods()!!.mDatabind.secondaryText.performClick()        // 店铺
        tap("加厚珊瑚绒毯子")
        // The shop's goods opens a second goods page above the first; goodsTitle reads the visible
        // one, so it must show the new title.
        until { goodsTitle() == "加厚珊瑚绒毯子" }
    }

    @Test
    fun theBottomBarShowsAtTheTopAndItsShopButtonSaysWhenTheGoodsHasNoShop() {
        openGoods("no-shop", "赣南脐橙 5斤")
        // Half a second of looper time lets the new page settle before its bottom bar is checked.
        AppHost.idle(Duration.ofMillis(500))
        val page = shownGoods()!!
        assertTrue(page.mDatabind.layoutBottom.isShown)
        page.mDatabind.secondaryText.performClick()                   // 店铺
        // Without a shop, the shop button shows the shop_home_page_tips toast.
        assertEquals(activity.getString(R.string.shop_home_page_tips), ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
    }
}

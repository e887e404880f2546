/*
 * Launches the app against the local backend and checks the Home feed and the Events tab. On Home
 * it covers paging, the header entries, opening goods detail, and the error page after a refresh
 * with an expired session. On Events it covers the list and the rules link. page() searches the
 * fragment tree, and until() polls while idling the main looper, dumping the view tree on timeout.
 * Goods ids come from the GoodsAdapter's data rather than from views, so only loaded items count.
 */
package cc.dratevia.matrix.home

import AppHost
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.debug.InfoActivity
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.web.WebActivity
import cc.dratevia.matrix.events.EventsFragment
import cc.dratevia.matrix.goods.GoodsAdapter
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import cc.iheying.jhs.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Home and Events tabs, from the app's start against the local backend (12 goods, 10 a page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /** Ends the app, so that nothing of it hears the next test's events. */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun launch() {
        controller = AppHost.launch()
        // Accepts the agreement dialog that appears at launch.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // The app is ready once a HomeFragment has a view.
        until { page(HomeFragment::class.java)?.view != null }
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // On timeout, the failure message carries AppHost's dump of the window.
            if (System.currentTimeMillis() > end) fail("timed out:\n" + AppHost.viewTree(activity.window.decorView))
            AppHost.idle(Duration.ofMillis(50))
        }
    }

    /**
     * Checks each fragment and then its child fragments before moving on to the next sibling, and
     * returns the first instance of the type.
     */
    private fun <T : Fragment> page(type: Class<T>, fm: FragmentManager = activity.supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else page(type, it.childFragmentManager) }

    private fun list(type: Class<out Fragment>) = page(type)!!.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
    /**
     * originAdapter is the GoodsAdapter under the SwipeRecyclerView's wrapping adapter, which also
     * counts headers.
     */
    private fun goods(list: SwipeRecyclerView) = (list.originAdapter as GoodsAdapter).data.map { it.id }

    @Test
    fun homeShowsTheFeedPagesOnAndOpensWebPagesAndGoodsDetail() {
        launch()
        val list = list(HomeFragment::class.java)
        until { goods(list).size == 10 }
        assertEquals(listOf(101L, 102L, 201L, 202L, 103L, 104L, 105L, 106L, 203L, 204L), goods(list))
        assertEquals("幸运购", activity.findViewById<TextView>(R.id.tvLuckBuy).text.toString())
        // Ten taps on the toolbar open the debug InfoActivity.
        repeat(10) { page(HomeFragment::class.java)!!.requireView().findViewById<View>(R.id.include_toolbar).performClick() }
        assertEquals(InfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.layoutLuckyBuy).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The lucky-buy entry opens WebActivity on a page under the server url given by the
        // jhs.server property.
        assertEquals(System.getProperty("jhs.server") + "h5/activity/conferencehall", web.getStringExtra("url"))

        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the end loads the second page, which holds the last 2 of the 12 goods.
        until { goods(list).size == 12 }
        assertEquals(listOf(205L, 206L), goods(list).takeLast(2))

        // Subtracting headerCount turns an adapter position into an index in the goods data; the
        // first child that lands in 0..11 is a goods item, not a header or footer.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildAdapterPosition(it) - list.headerCount in 0..11 }
        item.performClick()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        assertEquals(R.id.goodsDetailFragment, nav.currentDestination!!.id)
        // The destination receives the id of the goods at that same index.
        assertEquals(goods(list)[list.getChildAdapterPosition(item) - list.headerCount], nav.currentBackStackEntry!!.arguments!!.getLong("goodsId"))
    }

    @Test
    fun aRefreshAnsweredWithAnErrorShowsTheErrorPageWhoseTapLoadsAgain() {
        launch()
        val list = list(HomeFragment::class.java)
        until { goods(list).size == 10 }
        ProjectStorage.user = UserInfo(token = "expired")                // the session has ended on the server
        val swipe = list.parent as SwipeRefreshLayout                      // pulled down: its spinner's listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as OnRefreshListener).onRefresh()
        // The refresh layout is hidden once the error page replaces the list.
        until { swipe.visibility == View.GONE }
        val error = page(HomeFragment::class.java)!!.requireView().findViewById<TextView>(R.id.error_text)
        // The text shown is the server's expired-session message.
        assertEquals("登录已过期，请重新登录", error.text.toString())
        until { ProjectStorage.user == null }                              // logged out (the login page opens)
        (error.parent as View).performClick()
        // Tapping the error page reloads the feed, and the list returns with the first 10 goods.
        until { swipe.visibility == View.VISIBLE }
        assertEquals(10, goods(list).size)
    }

    @Test
    fun theEventsTabListsTheRedPacketGoodsAndOpensItsRules() {
        launch()
        // The bottom bar's fourth child opens the Events tab.
        activity.findViewById<ViewGroup>(R.id.mainBottom).getChildAt(3).performClick()
        until { page(EventsFragment::class.java)?.view != null && goods(list(EventsFragment::class.java)).size == 3 }
        assertEquals(listOf(101L, 201L, 202L), goods(list(EventsFragment::class.java)))
        page(EventsFragment::class.java)!!.requireView().findViewById<View>(R.id.ibRule).performClick()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        assertEquals(R.id.webFragment, nav.currentDestination!!.id)
        // The rules link navigates inside the app to a WebFragment, with the url under the server
        // address as its argument.
        assertEquals(System.getProperty("jhs.server") + "h5/activity/cashback/rule", nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}

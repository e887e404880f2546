/*
 * Runs the app's BannerAdapter inside a real BannerViewPager under Robolectric, on a bare activity
 * with no App class configured. The click and page-selection listeners and the adapter are set
 * before create() builds the pages from three urls. The main looper is then idled for three
 * seconds so the banner's own timer moves the page. Finally the visible page is taken from the
 * pager's inner RecyclerView and clicked.
 */
package cc.dratevia.matrix.app.weight.banner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.iheying.jhs.R
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The home banner as HomeFragment sets it up: the app's BannerAdapter pages through the image urls and loops. */
@RunWith(RobolectricTestRunner::class)
class BannerAdapterTest {
    @Test
    fun bannerPagesThroughTheImagesLoopsAndReportsTheClickedPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The global appContext is set by hand, because this test configures no App class.
        appContext = activity.application
        val banner = BannerViewPager<String, BannerViewHolder>(activity)
        activity.setContentView(banner)
        val clicked = mutableListOf<Int>()
        val selected = mutableListOf<Int>()
        banner.setOnPageClickListener { clicked += it }
        banner.setAdapter(BannerAdapter(R.layout.goods_detail_banner_item, R.id.iv))
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected += position
            }
        })
        banner.create(listOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"))
        // Starting on the last of three pages, one step forward wraps from index 2 to 0, which
        // both currentItem and the last selection callback report.
        banner.setCurrentItem(2)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(0, banner.currentItem)
        assertEquals(0, selected.last())

        // The banner's first child is its ViewPager2, and the pager's first child is its
        // RecyclerView.
        val pager = banner.getChildAt(0) as ViewPager2
        // The layout manager is indexed by the pager's own positions, so the lookup uses
        // pager.currentItem and not banner.currentItem.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem) as ImageView
        page.performClick()
        // The click listener reports the real page index, 0.
        assertEquals(listOf(0), clicked)
        assertEquals(View.VISIBLE, page.visibility)
    }
}

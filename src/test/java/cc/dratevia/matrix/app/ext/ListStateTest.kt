/*
 * Builds a list screen by hand to exercise loadServiceInit, loadMoreView and loadListData. The
 * screen is a SwipeRefreshLayout holding a SwipeRecyclerView with a string BaseQuickAdapter, and
 * LoadSir wraps the refresh layout. Each ListUiState is fed through page, and the tests check the
 * LoadSir callback shown, the refresh layout's visibility and spinner, the adapter data and the
 * load-more footer. Counters record reload taps from the error page and retry taps on the footer.
 */
package cc.dratevia.matrix.app.ext

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cc.dratevia.base.weight.loadCallBack.LoadingCallback
import cc.dratevia.matrix.app.weight.loadCallBack.EmptyCallback
import cc.dratevia.matrix.app.weight.loadCallBack.ErrorCallback
import cc.iheying.jhs.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import state.ListUiState

/** A list screen as the screens build it: a page loading service over the refresh layout, pages through loadListData. */
@RunWith(RobolectricTestRunner::class)
class ListStateTest {
    /**
     * Properties and the init block run in textual order. loadsir and footer are declared after
     * init, so the refresh layout is already in the content view and the list already has its
     * adapter when they are made.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val refresh = SwipeRefreshLayout(activity)
    private val list = SwipeRecyclerView(activity).also { refresh.addView(it) }
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }
    private var reloads = 0
    private var loadMores = 0

    /**
     * LoadSir's global callbacks must be committed before loadServiceInit builds a service from
     * them.
     */
    init {
        // as the app's BasicStartup configures LoadSir
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback()).addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java).commit()
        activity.setContentView(FrameLayout(activity).apply { addView(refresh) })
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
    }

    /**
     * The reload action only counts taps, so the tests can see which pages trigger a reload.
     */
    private val loadsir = loadServiceInit(refresh) { reloads++ }
    private val footer = list.loadMoreView { loadMores++ }

    private fun page(state: ListUiState<String>) = loadListData(state, adapter, loadsir, list, refresh)

    @Test
    fun emptyFirstPageShowsTheEmptyPageAndAFailedOneTheErrorPageWhoseTapReloads() {
        // The spinner is switched on first so the test can confirm that handling a page stops it.
        refresh.isRefreshing = true
        // A successful but empty first page shows EmptyCallback and hides the refresh layout.
        page(ListUiState(true, isRefresh = true, isEmpty = true, isFirstEmpty = true))
        assertEquals(EmptyCallback::class.java, loadsir.currentCallback)
        assertEquals(View.GONE, refresh.visibility)
        assertFalse(refresh.isRefreshing)

        // A failed first page shows the error page with the state's message, and a tap on it runs
        // the reload once.
        page(ListUiState(false, "网络异常", 500, isRefresh = true))
        val errorText = loadsir.loadLayout.findViewById<TextView>(R.id.error_text)
        assertEquals("网络异常", errorText.text.toString())
        (errorText.parent as View).performClick()
        assertEquals(1, reloads)

        loadsir.showLoading()
        (loadsir.loadLayout.findViewById<View>(R.id.loading_progress).parent as View).performClick()
        // The loading page has no tap action, so the count stays at 1.
        assertEquals("a tap on the loading page reloads nothing", 1, reloads)

        // A refresh page replaces the data and a later page appends to it: "a", "b" plus "c" gives
        // all three. The list shows again and the refresh layout is visible.
        page(ListUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf("a", "b")))
        page(ListUiState(true, isRefresh = false, hasMore = true, listData = arrayListOf("c")))
        assertEquals(SuccessCallback::class.java, loadsir.currentCallback)
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals(listOf("a", "b", "c"), adapter.data)
    }

    @Test
    fun aFailedLaterPageKeepsTheListAndTheFooterTapLoadsItAgain() {
        page(ListUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf("a")))
        // A failed later page leaves the success page and the existing rows in place. It puts the
        // error message on the footer, and a tap on the footer retries loading.
        page(ListUiState(false, "超时", 1, isRefresh = false))
        assertEquals(SuccessCallback::class.java, loadsir.currentCallback)
        assertEquals(listOf("a"), adapter.data)
        assertEquals("超时", footer.findViewById<TextView>(R.id.tv_message).text.toString())
        footer.performClick()
        assertEquals(1, loadMores)

        // With hasMore false, the footer shows the load_more_end text.
        page(ListUiState(true, isRefresh = false, hasMore = false, listData = arrayListOf("b")))
        assertEquals(activity.getString(R.string.load_more_end), footer.findViewById<TextView>(R.id.tv_message).text.toString())
    }
}

package cc.dratevia.matrix.app.ext

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.base.weight.loadCallBack.LoadingCallback
import cc.dratevia.matrix.app.weight.loadCallBack.EmptyCallback
import cc.dratevia.matrix.app.weight.loadCallBack.ErrorCallback
import cc.dratevia.matrix.app.weight.recyclerview.DefineLoadMoreView
import cc.iheying.jhs.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import state.ListUiState

/**
 * Wraps the view in a page loading service. A tap on its error or empty page calls onRetry with that page's view
 * (whose tag holds the error code that [showError] was given).
 */
fun loadServiceInit(view: View, onRetry: (View) -> Unit): LoadService<Any> {
    val loadsir: LoadService<Any> = LoadSir.getDefault().register(view) { onRetry(it) }
    ThemeUtil.registerLoadingCallback(ThemeUtil.getAccentColor(view.context), loadsir)
    return loadsir
}

@JvmName("loadServiceInitOn")
fun View.loadServiceInit(onRetry: (View) -> Unit) = loadServiceInit(this, onRetry)

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

fun showEmpty(loadsir: LoadService<*>) = loadsir.showCallback(EmptyCallback::class.java)

/**
 * Shows the error page with the message, or the default text when it is blank.
 */
fun showError(loadsir: LoadService<*>, message: String = "", code: Int = 0) {
    loadsir.setCallBack(ErrorCallback::class.java) { context, view ->
        view.findViewById<TextView>(R.id.error_text).text = message.ifBlank { context.getString(R.string.load_error) }
        view.tag = code
    }
    loadsir.showCallback(ErrorCallback::class.java)
}

/**
 * Shows one page of a list: the first page replaces the adapter's items and later pages are appended. An empty
 * first page shows the empty page, a failed first page the error page and a failed later page the footer's error.
 * The refresh indicator (a SwipeRefreshLayout or a SmartRefreshLayout) stops in every case.
 */
fun <T> loadListData(
    state: ListUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadsir: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    refresh: View
) {
    when (refresh) {
        is SwipeRefreshLayout -> refresh.isRefreshing = false
        is RefreshLayout -> refresh.finishRefresh()
    }
    if (!state.isSuccess) {
        if (state.isRefresh) {
            showError(loadsir, state.errMessage, state.errCode)
        } else {
            recyclerView.loadMoreError(state.errCode, state.errMessage)
        }
        return
    }
    recyclerView.loadMoreFinish(state.isEmpty, state.hasMore)
    when {
        state.isFirstEmpty -> showEmpty(loadsir)
        state.isRefresh -> adapter.setList(state.listData).also { loadsir.showSuccess() }
        else -> adapter.addData(state.listData).also { loadsir.showSuccess() }
    }
}

/**
 * Adds the load-more footer. Reaching the end of the list, or a tap on the footer after a failed page, calls the
 * listener.
 */
fun SwipeRecyclerView.loadMoreView(onLoadMoreListener: SwipeRecyclerView.LoadMoreListener?): DefineLoadMoreView =
    DefineLoadMoreView(context).also {
        it.loadMoreListener = onLoadMoreListener
        addFooterView(it)
        setLoadMoreView(it)
        setLoadMoreListener(onLoadMoreListener)
    }

/**
 * A tap on the button brings the list back to the top: at once when the last visible item is at jumpFrom or
 * further, with a smooth scroll otherwise.
 */
fun RecyclerView.bindFloatingButton(fab: FloatingActionButton, jumpFrom: Int = 40) {
    fab.setOnClickListener {
        val last = when (val lm = layoutManager) {
            is LinearLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> 0
        }
        if (last >= jumpFrom) scrollToPosition(0) else smoothScrollToPosition(0)
    }
}

/**
 * Pull to refresh runs onRefresh; the spinner takes the accent colour.
 */
fun SwipeRefreshLayout.setRefreshAction(onRefresh: (() -> Unit)?) {
    setColorSchemeColors(ThemeUtil.getAccentColor(context))
    setOnRefreshListener { onRefresh?.invoke() }
}

fun RefreshLayout.setRefreshAction(onRefresh: (() -> Unit)?) {
    setOnRefreshListener { onRefresh?.invoke() }
}

fun MaterialHeader.initHeader() {
    setColorSchemeColors(ThemeUtil.getAccentColor(context))
}

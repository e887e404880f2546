package cc.dratevia.matrix.app.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import cc.dratevia.matrix.databinding.LayoutFotterLoadmoreBinding
import cc.iheying.jhs.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The list's load-more footer: a spinner while the next page loads, and a message when there is no more, when
 * loading failed or when it waits for a tap (a tap then loads the next page).
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val binding = LayoutFotterLoadmoreBinding.bind(inflate(context, R.layout.layout_fotter_loadmore, this))

    var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        visibility = GONE
        setOnClickListener(this)
    }

    private fun show(loading: Boolean, message: String) {
        visibility = VISIBLE
        binding.loadingView.visibility = if (loading) VISIBLE else GONE
        binding.message.text = message
    }

    override fun onLoading() = show(true, context.getString(R.string.load_more_loading))

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            visibility = GONE
        } else {
            show(false, context.getString(if (dataEmpty) R.string.load_more_empty else R.string.load_more_end))
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
        show(false, context.getString(R.string.load_more_tap))
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        show(false, errorMessage?.takeIf { it.isNotBlank() } ?: context.getString(R.string.load_more_error))
    }

    /**
     * A tap loads the next page once a page has failed or the list waits for a tap.
     */
    override fun onClick(v: View?) {
        if (binding.loadingView.visibility != VISIBLE) {
            loadMoreListener?.let {
                onLoading()
                it.onLoadMore()
            }
        }
    }
}

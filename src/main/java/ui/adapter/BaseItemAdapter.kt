package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import viewext.inflate

/**
 * Handles one item type; context is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseItemAdapter<T> {
    lateinit var context: Context
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Lazy with no locking, so the first access should come from one thread only.
     */
    val expandedIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * Same as expandedIds: created on first access without locking.
     */
    val collapsedIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }


    /**
     * override this method to set content for BaseViewHolder
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * override this method to set content with payload for BaseViewHolder
     */
    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) = Unit

    /**
     * override this method to convert custom viewHolder
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Default holder inflates layoutId; override when a custom holder or layout choice per
        // viewType is needed.
        return BaseViewHolder(parent.inflate(layoutId))
    }


    /**
     * override this method to add listeners for views in convert method if click event is valid
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /**
     * override this method to add listeners for views in convert method if long click event is valid
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    /**
     * override this method to add listeners for views in convert method if child click event is valid
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /**
     * override this method to add listeners for views in convert method if child long click event is valid
     */
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    /**
     * Similar to {@link RecyclerView.Adapter#onViewAttachedToWindow}
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * Similar to {@link RecyclerView.Adapter#onViewDetachedFromWindow}
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * Empty by default; override to act after a holder is bound at position.
     */
    open fun onViewHolderBound(viewHolder: BaseViewHolder, position: Int) {}
}

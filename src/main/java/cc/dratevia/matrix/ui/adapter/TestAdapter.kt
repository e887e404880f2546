/*
 * Check marks are kept as a set of row positions, not items. A click flips the clicked position
 * and redraws that row, whose convert reads the mark from the set. The click then passes the new
 * state to the callback.
 */
package cc.dratevia.matrix.ui.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of texts with check marks: a click toggles the item's mark and tells the listener. */
class TestAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice, data) {
    private val checkedItems = HashSet<Int>()
    private var onItemClick: ((position: Int, item: String, checked: Boolean) -> Unit)? = null

    init {
        // add is true only for an unmarked position, so a first click on row 3 marks it and yields
        // true without calling remove. A second click removes 3 and yields false.
        setOnItemClickListener { _, _, position ->
            val checked = checkedItems.add(position) || !checkedItems.remove(position)
            notifyItemChanged(position)
            onItemClick?.invoke(position, getItem(position), checked)
        }
    }

    fun setOnItemClick(listener: (position: Int, item: String, checked: Boolean) -> Unit) {
        onItemClick = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
        holder.getView<CheckedTextView>(android.R.id.text1).isChecked = holder.layoutPosition in checkedItems
    }
}

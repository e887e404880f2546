/*
 * Shows one welcome string in the banner_text view; a null string makes the TextView show empty
 * text.
 */
package cc.dratevia.matrix.app.weight.banner

import android.view.View
import android.widget.TextView
import cc.iheying.jhs.R
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View)
    : BaseViewHolder<String>(view) {
    override fun bindData(
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        val textView = findView(R.id.banner_text) as TextView
        textView.text = data
    }
}

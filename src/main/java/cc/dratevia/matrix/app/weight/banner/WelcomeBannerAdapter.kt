/*
 * Adapter for welcome banner pages that hold plain strings: each page inflates
 * R.layout.banner_itemwelcome and a WelcomeBannerViewHolder shows its text, and a null holder is
 * skipped at onBind.
 */
package cc.dratevia.matrix.app.weight.banner

import android.view.View
import cc.iheying.jhs.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter: BaseBannerAdapter<String, WelcomeBannerViewHolder>(){
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemwelcome
    }
    override fun createViewHolder(
        itemView: View,
        viewType: Int
    ): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }
    override fun onBind(
        holder: WelcomeBannerViewHolder?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        holder?.bindData(data, position, pageSize)
    }
}

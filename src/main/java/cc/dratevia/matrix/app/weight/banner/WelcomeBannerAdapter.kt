package cc.dratevia.matrix.app.weight.banner

import android.view.View
import cc.iheying.jhs.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter: BaseBannerAdapter<String, WelcomeBannerViewHolder>(){
    /**
     * Every page uses the same layout, whatever the view type.
     */
    override fun d(viewType: Int): Int {
        return R.layout.banner_itemwelcome
    }
    override fun c(
        itemView: View,
        viewType: Int
    ): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }
    override fun g(
        holder: WelcomeBannerViewHolder?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        holder?.a(data, position, pageSize)
    }
}

/*
 * Adapter for the home banner: every page inflates R.layout.banner_itemhome, and each
 * BannerResponse is bound by a HomeBannerViewHolder, which loads its image.
 */
package cc.dratevia.matrix.app.weight.banner

import android.view.View
import cc.dratevia.matrix.data.model.bean.BannerResponse
import cc.iheying.jhs.R
import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>(){

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome
    }

    override fun createViewHolder(
        itemView: View,
        viewType: Int
    ): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: HomeBannerViewHolder?,
        data: BannerResponse?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder is skipped; null data is still passed on, and the holder ignores it.
        holder?.bindData(data, position, pageSize)
    }

}

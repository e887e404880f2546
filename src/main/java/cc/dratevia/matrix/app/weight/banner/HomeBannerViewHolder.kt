/*
 * Loads a BannerResponse's imagePath into the bannerhome_img view with a 500 ms cross-fade; null
 * data loads nothing.
 */
package cc.dratevia.matrix.app.weight.banner

import android.view.View
import android.widget.ImageView
import cc.dratevia.matrix.data.model.bean.BannerResponse
import cc.iheying.jhs.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext

class HomeBannerViewHolder (view: View)
    : BaseViewHolder<BannerResponse>(view) {
    override fun bindData(data: BannerResponse?, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        data?.let {
            // Requests go through the application context, so Glide ties them to the application's
            // lifecycle rather than to the screen showing the banner.
            Glide.with(appContext).load(it.imagePath)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(imageView)
        }
    }
}

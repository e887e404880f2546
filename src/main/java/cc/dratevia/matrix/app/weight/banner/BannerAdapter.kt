/*
 * Generic banner adapter for pages that are image urls. Each page inflates the caller's layoutRes,
 * and its holder finds imageViewId and loads the url, applying imageTransform to the image request
 * when one is given.
 */
package cc.dratevia.matrix.app.weight.banner

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.bumptech.glide.RequestBuilder
import com.zhpan.bannerview.BaseBannerAdapter

class BannerAdapter(
    @LayoutRes private val layoutRes: Int = 0,
    @IdRes private val imageViewId: Int = 0,
    private val imageTransform: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>)? = null
) : BaseBannerAdapter<String, BannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return layoutRes
    }

    override fun createViewHolder(itemView: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(itemView, imageViewId, imageTransform)
    }

    override fun onBind(
        holder: BannerViewHolder?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder is skipped; the url, which may be null, is handed to the holder unchanged.
        holder?.bindData(data, position, pageSize)
    }

}

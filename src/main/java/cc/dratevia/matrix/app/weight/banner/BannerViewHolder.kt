/*
 * Binds one banner url into the ImageView with the caller's id, passing the optional request
 * transform through to loadImage.
 */
package cc.dratevia.matrix.app.weight.banner

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import cc.dratevia.base.app.ext.loadImage
import com.bumptech.glide.RequestBuilder
import com.zhpan.bannerview.BaseViewHolder

class BannerViewHolder(view: View,
                       @IdRes private val imageViewId: Int,
                       private val imageTransform: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>)?)
    : BaseViewHolder<String>(view) {
    override fun bindData(
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // The view is looked up on every bind rather than cached in a field.
        val imageView = itemView.findViewById<ImageView>(imageViewId)
        // A null url leaves the view as it was.
        data?.let { imageView.loadImage(it, imageTransform) }
    }
}

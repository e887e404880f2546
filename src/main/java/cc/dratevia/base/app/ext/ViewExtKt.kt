/*
 * Extension helpers for views: hiding the soft keyboard, Glide image loading with crossfade and
 * GIF animation turned off, scrolling a RecyclerView to a position, coloring part of a text, and
 * setting compound drawables. loadImage is the shared path for the rounded-image loaders, and the
 * Int-radius overload forwards to the Float one. The helpers keep no state of their own.
 */
package cc.dratevia.base.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.dratevia.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import me.hgj.jetpackmvvm.base.appContext
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * 隐藏软键盘
 */
fun Activity?.hideKeyboard() {
    this?.let {
        val focusView = it.currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focusView != null) {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * 加载头像
 */
fun ImageView.loadAvatar(url: String) {
    // The request is made against the application context. The default avatar covers both loading
    // and failure, and the result is cropped to a circle with a 500 ms crossfade.
    Glide.with(appContext).load(url).error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)
}

/**
 *Gif常用RequestOptions
 */
fun gifRequestOptions(): RequestOptions {
    // With animation disabled, a GIF source shows as a still image.
    return RequestOptions().set(GifOptions.DISABLE_ANIMATION, true)
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String?,
    transform: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>)? = null
) {
    val requestBuilder = Glide.with(appContext).load(url)
    // With no transform, the base request gets only the GIF option. Otherwise the transform runs
    // on the builder, and the GIF option is set on the builder it returns.
    if (transform == null) {
        requestBuilder.apply(gifRequestOptions())
    } else {
        transform.invoke(requestBuilder).set(GifOptions.DISABLE_ANIMATION, true)
    }
    requestBuilder.transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)
}

/**
 * 加载圆角图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedImage(url: String?, radius: Float) {

    // Center-crops the image, then rounds all four corners with the same radius.
    loadImage(url) {
        apply(
            RequestOptions()
                .transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius))
        )
    }

}

fun RecyclerView.scrollToPosition(
    position: Int,
    offset: Int = 0,
    smooth: Boolean = true,
    toPrevious: Boolean = true,
    step: Int = 3,
) {
    // Only linear and staggered layout managers are handled; with any other layout manager the
    // call does nothing.
    if (this.layoutManager is LinearLayoutManager) {
        if (smooth) {
            // With no offset, the list first jumps to step items short of the target and then
            // smooth-scrolls the rest, so the animation covers only about step items. Example:
            // position 10, step 3 and toPrevious true jump to 7; position 1 clamps to 0.
            if (offset == 0) {
                // 增加step步骤
                var newPosition = 0
                if (toPrevious) {
                    newPosition = position - step
                    if (newPosition < 0) {
                        newPosition = 0
                    }
                } else {
                    // Going forward, a jump past itemCount falls back to the target itself.
                    // Example: position 18, step 3 and 20 items give 21, so the jump goes to 18.
                    newPosition = position + step
                    if (newPosition > this.layoutManager!!.itemCount) {
                        newPosition = position
                    }
                }
                (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    newPosition, offset
                )
                // 滑动到指定位置
                this.smoothScrollToPosition(position)

            } else {
                (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position, 0
                )
                // The target was just placed at the top, and this then animates a vertical scroll
                // of offset pixels.
                this.smoothScrollBy(0, offset)
            }
        } else {
            (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position, offset
            )
        }

    } else if (this.layoutManager is StaggeredGridLayoutManager) {
        // Same scheme as the linear branch, using the staggered manager's jump.
        if (smooth) {
            if (offset == 0) {
                // 增加step步骤
                var newPosition = 0
                if (toPrevious) {
                    newPosition = position - step
                    if (newPosition < 0) {
                        newPosition = 0
                    }
                } else {
                    newPosition = position + step
                    if (newPosition > this.layoutManager!!.itemCount) {
                        newPosition = position
                    }
                }
                (this.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(
                    newPosition, 0
                )
                // 滑动到指定位置
                this.smoothScrollToPosition(position)

            } else {
                (this.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(
                    position, 0
                )
                this.smoothScrollBy(0, offset)
            }
        } else {
            (this.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(
                position, offset
            )
        }

    }
}

/**
 * TextView 颜色
 * @param targetText 需要变色的文字
 * @param color targetText 的颜色
 * @param targetColor targetText 之后文字的颜色
 */
fun TextView.highlightText(text: String, targetText: String, color: Int, targetColor: Int) {
    val stringBuilder = SpannableString(text)
    val foregroundColorSpan = ForegroundColorSpan(color)

    // Only the first occurrence is colored. If targetText is absent, the plain text is set with no
    // spans.
    val from = text.indexOf(targetText)
    if (from < 0) {
        this.text = text
        return
    }
    stringBuilder.setSpan(foregroundColorSpan, from, from + targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Everything after the match, up to the end of text, gets targetColor. An empty targetText
    // matches at 0, so the whole text gets targetColor.
    stringBuilder.setSpan(
        ForegroundColorSpan(targetColor), from + targetText.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = stringBuilder
}

/**
 * 设置Drawables
 */
fun TextView.setCompoundDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    // A resource id of 0 leaves that side without a drawable.
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/** The radius as a pixel size read from a dimension. */
fun ImageView.loadRoundedImage(url: String?, radius: Int) = loadRoundedImage(url, radius.toFloat())

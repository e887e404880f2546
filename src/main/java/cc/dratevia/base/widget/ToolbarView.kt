/*
 * Custom toolbar that inflates its own layout into itself and exposes setters for the title, the
 * leading navigation button, a row of menu buttons and the background. setNavigation configures
 * the navigation button completely, with a themed tint and a callback. setBack changes only the
 * button properties that are passed in. setTitleAndBack routes through setNavigation with a
 * callback that finishes the host Activity. Menu buttons are described by a JSON array: setMenus
 * pairs each entry by index with a click listener and turns it into a view through createMenuView,
 * after first clearing the previous menu views.
 */
package cc.dratevia.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.dratevia.base.R
import cc.dratevia.base.databinding.WidgetToolbarBinding
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.ThemeUtil
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.util.dpToPx
import org.json.JSONArray
import org.json.JSONObject

class ToolbarView : ConstraintLayout {
    /**
     * Assigned in the three-argument constructor, which the other constructors delegate to, so
     * every setter can reach the child views through it.
     */
    private val binding: WidgetToolbarBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Uses this view as the parent, so the inflated children become part of this
        // ConstraintLayout.
        binding = WidgetToolbarBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Sets the title only when it is non-null. A null iconRes hides the button, using INVISIBLE so
     * it still takes up space, and replaces its listener with a no-op. Any other value shows that
     * icon, tints it with the toolbar title color and passes this toolbar to onBack. Returns this
     * so calls can be chained.
     */
    fun setNavigation(
        title: String? = null,
        iconRes: Int? = R.drawable.ic_back,
        onBack: (ToolbarView) -> Unit,
    ): ToolbarView {
        title?.let { binding.tvTitle.text = it }
        binding.ibClose.apply {
            if (iconRes == null) {
                visibility = INVISIBLE
                setOnClickListener { }
            } else {
                visibility = VISIBLE
                setImageResource(iconRes)
                imageTintList = ColorStateList.valueOf(ThemeUtil.getToolbarTitleColor())
                setOnClickListener { onBack(this@ToolbarView) }
            }
        }
        return this
    }


    /**
     * showBack true uses the default back icon and false hides the button. A click finishes the
     * context only when that context is an Activity; otherwise the click does nothing.
     */
    fun setTitleAndBack(title: String?, showBack: Boolean) {
        setNavigation(title, if (showBack) R.drawable.ic_back else null, {
            val activity = context
            if (activity is Activity) activity.finish()
        })
    }

    /**
     * Each null argument leaves the matching button property as it was. When both imageUrl and
     * iconRes are given, the resource is set right away and Glide's asynchronous result may
     * replace it later. onButtonReady runs before onClick is installed, so a listener set inside
     * onButtonReady is overridden when onClick is also passed.
     */
    fun setBack(
        clickable: Boolean = true,
        imageUrl: String? = null,
        iconRes: Int? = null,
        tintColor: Int? = null,
        onClick: ((View) -> Unit)? = null,
        onButtonReady: ((ImageButton) -> Unit)? = null,
    ) {
        if (!clickable) {
            binding.ibClose.visibility = INVISIBLE
            binding.ibClose.setOnClickListener { }
        }
        if (imageUrl != null) Glide.with(this).load(imageUrl).into(binding.ibClose)
        if (iconRes != null) binding.ibClose.setImageResource(iconRes)
        if (tintColor != null) binding.ibClose.imageTintList = ColorStateList.valueOf(tintColor)
        onButtonReady?.invoke(binding.ibClose)
        onClick?.let { binding.ibClose.setOnClickListener { v -> it(v) } }
    }


    /**
     * 菜单按钮样式初始化
     */
    private fun createMenuView(
        menuItem: JSONObject, onClickListener: OnClickListener
    ): View {
        // Builds one menu view from a JSON entry. Type text gives a centered TextView, type icon
        // gives an ImageView, and any other type gives an empty View; each result gets the given
        // click listener.
        val view: View?
        val type = menuItem.optString("type")
        if (type == "text") {
            view = TextView(context).apply {
                gravity = Gravity.CENTER
                // 设置文字颜色
                setTextColor(
                    ThemeUtil.createStateColorList(
                        if (menuItem.has("color")) {
                            // If ColorUtils cannot parse the color string, the text falls back to
                            // the toolbar title color, the same as when the color key is missing.
                            try {
                                ColorUtils.string2Int(menuItem.optString("color"))
                            } catch (e: Exception) {
                                ThemeUtil.getToolbarTitleColor()
                            }
                        } else ThemeUtil.getToolbarTitleColor()
                    )
                )
                // 设置内边距
                setPadding(dpToPx(5), 0, dpToPx(5), 0)
                // 显示文字
                text = menuItem.optString("text")
            }
        } else if (type == "icon") {
            view = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
                val url = menuItem.optString("url")
                // A missing url key yields an empty string from optString, so it takes the local
                // drawable path, as a blank url does.
                if (url == null || url.isBlank()) {
                    val id = menuItem.optInt("drawableId", 0)
                    // A drawableId of 0 means no icon, and the ImageView stays empty.
                    if (id != 0) {
                        setImageDrawable(ContextCompat.getDrawable(context, id))
                        // 设置icon的染色
                        val tintColor = menuItem.optInt("tintColor", 0)
                        // A tintColor of 0 counts as unset, so the icon uses the title text's
                        // current default color instead.
                        imageTintList = (if (tintColor != 0) ThemeUtil.createStateColorList(
                            tintColor
                        ) else ThemeUtil.createStateColorList(binding.tvTitle.textColors.defaultColor))
                    }
                } else {
                    // Remote icons fade in over 500 ms and get no tint here.
                    Glide.with(context).load(menuItem.optString("url")).transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
                }
            }
        } else {
            view = View(context)
        }
        view.setOnClickListener(onClickListener)
        return view
    }

    /**
     * 菜单 json
     */
    fun setMenus(menuJson: JSONArray?, onClickListeners: List<OnClickListener>?) {
        // Clearing first means a null or empty array leaves no menu. The JSON array and the
        // listener list must have equal lengths, since they are matched by index. With two entries
        // and one listener, a message is logged and nothing is added.
        binding.llMenu.removeAllViews()
        menuJson ?: return
        if (menuJson.length() <= 0) {
            binding.llMenu.removeAllViews()
            return
        } else if (menuJson.length() != onClickListeners?.size ?: 0) {
            AppLogger.logMessage("按钮和按钮的点击事件个数不一致")
            return
        }
        val count = menuJson.length()
        for (i in 0 until count) {
            val item = menuJson.getJSONObject(i)
            // Entries whose type is neither text nor icon are skipped here, so createMenuView's
            // plain View fallback is never added from this loop.
            if ("text" == item.optString("type")) {
                // Text buttons wrap their width and are 48dp tall. Icon buttons further down are
                // fixed 34dp squares.
                binding.llMenu.addView(
                    createMenuView(item, onClickListeners?.get(i) ?: OnClickListener { }), LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(48)
                    )
                )
            } else if ("icon" == item.optString("type")) {
                binding.llMenu.addView(
                    createMenuView(item, onClickListeners?.get(i) ?: OnClickListener { }), LinearLayout.LayoutParams(
                        dpToPx(34), dpToPx(34)
                    ).apply { setMargins(dpToPx(0), 0, dpToPx(0), 0) }
                )
            }
        }
    }

    /**
     * 菜单按钮
     */
    fun setMenus(
        menuItems: JSONArray?, vararg onClickListener: OnClickListener
    ) {
        // Vararg form; the listeners are matched to the JSON entries by position.
        setMenus(menuItems, onClickListener.toList())
    }

    /**
     * 标题样式
     */
    fun setTitleStyle(
        title: String? = null, @ColorInt color: Int? = ThemeUtil.getToolbarTitleColor(), iconUrl: String? = null
    ) {
        // A null title or iconUrl leaves that part unchanged. The default color is read from the
        // theme at call time, while an explicit null color keeps the current text color.
        title?.let { binding.tvTitle.text = it }
        color?.let { binding.tvTitle.setTextColor(it) }
        iconUrl?.let {
            Glide.with(this).load(iconUrl).into(binding.ivIcon)
        }
    }

    /**
     * The inner background view is set transparent when color is 0 or differs from the theme
     * background. When color equals the theme background, the inner view keeps its previous color.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
        if (color == 0) {
            binding.vBackground.setBackgroundColor(Color.TRANSPARENT)
        } else if (color != ThemeUtil.getBackgroundColor()) {
            binding.vBackground.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

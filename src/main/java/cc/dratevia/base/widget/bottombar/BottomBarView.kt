/*
 * Bottom navigation bar that places one equal-width item view per BottomBarItem across the app
 * screen width, adds a one-pixel divider, and recolors the items to match the selected index.
 * setItems stores the items, colors and dark-index list, rebuilds every child view and binding,
 * then reapplies the current selection. setSelectedIndex chooses the mode: an index listed in
 * darkItemIndexes switches the whole bar to the dark background and dark tints, and any other
 * index uses the light colors. The items array and the bindings list share indexes.
 */
package cc.dratevia.base.widget.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cc.dratevia.base.R
import cc.dratevia.base.databinding.WidgetBottomBarItemBinding
import cc.dratevia.base.util.ThemeUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils

class BottomBarView : RelativeLayout {
    /**
     * Kept across setItems calls, so rebuilding reselects the same index. If the index is beyond
     * the new items, no item is highlighted.
     */
    private var selectedIndex = 0

    /**
     * Receives the tapped item view and its index; a tap does not change the selection by itself.
     */
    private var onItemClick: ((View, Int) -> Unit)? = null

    // 绑定events参数
    private var items: Array<BottomBarItem>? = null

    // 颜色分割线
    private var divider: View? = null

    // 绑定bindView对象
    private val bindings = mutableListOf<WidgetBottomBarItemBinding>()

    /**
     * 和主题关联
     */
    private var selectedTint: ColorStateList = ThemeUtil.createStateColorList(ThemeUtil.getAccentColor())

    private var unselectedTint: ColorStateList = ThemeUtil.createStateColorList(ColorUtils.getColor(R.color.colorText))

    private var darkUnselectedTint: ColorStateList = ThemeUtil.createStateColorList(ColorUtils.getColor(R.color.colorTextSecondary))

    private var darkSelectedTint: ColorStateList = ThemeUtil.createStateColorList(ColorUtils.getColor(R.color.colorTextOnDark))

    /**
     * The light-mode background. It can be read from outside, but only setItems changes it.
     */
    var bgColor: Int = ThemeUtil.getBgColor()
        private set

    private var darkBarColor: Int = ColorUtils.getColor(R.color.darkBottomBarColor)

    /**
     * Selecting any of these indexes turns the bar dark; an empty array keeps the bar light.
     */
    private var darkItemIndexes: Array<Int> = arrayOf()

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The selected item gets selectedIcon when one is given; otherwise it keeps its current
     * drawable with darkSelectedTint applied. Unselected items get unselectedIcon or iconRes, with
     * the tint cleared.
     */
    private fun updateDarkItems() {
        for ((i, view) in bindings.withIndex()) {
            // The non-null assertion holds because bindings is filled only inside setItems, after
            // items is assigned.
            val item = items!![i]
            if (i == selectedIndex) {
                if (item.selectedIcon != null) {
                    item.selectedIcon.let { view.ivIcon.setImageResource(it) }
                } else {
                    view.ivIcon.imageTintList = darkSelectedTint
                }
                view.tvText.setTextColor(darkSelectedTint)
            } else {
                if (item.unselectedIcon != null) {
                    item.unselectedIcon.let { view.ivIcon.setImageResource(it) }
                } else {
                    view.ivIcon.setImageResource(item.iconRes)
                }
                view.ivIcon.imageTintList = null
                view.tvText.setTextColor(darkUnselectedTint)
            }
        }
    }

    /**
     * Mirrors the dark path, but the selected item uses lightSelectedIcon and unselected items
     * always go back to iconRes.
     */
    private fun updateLightItems() {
        for ((i, view) in bindings.withIndex()) {
            val item = items!![i]
            if (i == selectedIndex) {
                if (item.lightSelectedIcon != null) {
                    item.lightSelectedIcon.let { view.ivIcon.setImageResource(it) }
                } else {
                    view.ivIcon.imageTintList = selectedTint
                }
                view.tvText.setTextColor(selectedTint)
            } else {
                view.ivIcon.setImageResource(item.iconRes)
                view.ivIcon.imageTintList = null
                view.tvText.setTextColor(unselectedTint)
            }
        }
    }

    /**
     * 应用样式
     */
    private fun applyStyle(darkMode: Boolean, bgColor: Int) {
        // The background goes on this view itself. The divider gets darkBarColor in dark mode and
        // the diverColor resource otherwise.
        setBackgroundColor(bgColor)
        this.divider?.setBackgroundColor(
            if (darkMode) darkBarColor else ContextCompat.getColor(context, R.color.diverColor)
        )
        if (darkMode) {
            updateDarkItems()
        } else {
            updateLightItems()
        }
    }

    /**
     * Returns null instead of throwing when the index is out of range or no items have been set.
     */
    fun getItem(index: Int): BottomBarItem? {
        return try {
            this.items?.get(index)
        } catch (e: Exception) {
            null
        }
    }

    fun setItems(
        items: Array<BottomBarItem>,
        onItemClick: ((View, Int) -> Unit)? = null,
        onBindingCreated: ((WidgetBottomBarItemBinding) -> Unit)? = null,
        unselectedColor: Int = ColorUtils.getColor(R.color.colorText),
        selectedColor: Int = ThemeUtil.getAccentColor(),
        darkUnselectedColor: Int = ColorUtils.getColor(R.color.colorTextSecondary),
        darkSelectedColor: Int = ColorUtils.getColor(R.color.colorTextOnDark),
        bgColor: Int = ThemeUtil.getBgColor(),
        darkBarColor: Int = ColorUtils.getColor(R.color.darkBottomBarColor),
        darkItemIndexList: Array<Int> = arrayOf(),
    ) {
        // Clearing both the views and the bindings keeps bindings aligned with items by index.
        removeAllViews()
        bindings.clear()
        this.items = items
        this.onItemClick = onItemClick
        this.unselectedTint = ThemeUtil.createStateColorList(unselectedColor)
        this.selectedTint = ThemeUtil.createStateColorList(selectedColor)
        this.darkUnselectedTint = ThemeUtil.createStateColorList(darkUnselectedColor)
        this.darkSelectedTint = ThemeUtil.createStateColorList(darkSelectedColor)
        this.bgColor = bgColor
        this.darkBarColor = darkBarColor
        this.darkItemIndexes = darkItemIndexList
        // The app screen width, not this view's width, is split by integer division. For example,
        // 1080 px across 4 items gives 270 px each, placed at left margins 0, 270, 540 and 810. An
        // empty array throws ArithmeticException here.
        val itemSize = ScreenUtils.getAppScreenWidth() / items.size
        for ((i, itemData) in items.withIndex()) {
            // Inflated without a parent; addView below supplies the layout params.
            val binding = WidgetBottomBarItemBinding.inflate(LayoutInflater.from(context))
            // items 添加数据
            binding.tvText.text = itemData.text
            binding.ivIcon.setImageResource(itemData.iconRes)
            // Runs after the default text and icon are set, so it can override them.
            onBindingCreated?.invoke(binding)
            bindings.add(binding)
            val itemView = binding.root
            itemView.id = View.generateViewId()
            // Each lambda captures its own i, so every view reports its own index.
            itemView.setOnClickListener { onItemClick?.invoke(itemView, i) }
            addView(itemView, LayoutParams(itemSize, LayoutParams.MATCH_PARENT).apply {
                setMargins(itemSize * i, 0, 0, 0)
            })
        }
        // The divider spans the full width at 1 px tall with no placement rule, so it sits at the
        // top of the bar; it is added last, so it draws above the items.
        val divider = View(context)
        divider.id = View.generateViewId()
        val params = LayoutParams(LayoutParams.MATCH_PARENT, 1)
        addView(divider, params)
        this.divider = divider
        // Styles the newly built views at once, using the previous selection.
        this.setSelectedIndex(selectedIndex)
    }

    /**
     * iconRes is the default drawable. lightSelectedIcon replaces it when the item is selected in
     * light mode. selectedIcon and unselectedIcon replace it in dark mode.
     */
    class BottomBarItem(
        val text: String,
        @DrawableRes
        val iconRes: Int,
        val lightSelectedIcon: Int? = null,
        @DrawableRes
        val unselectedIcon: Int? = null,
        @DrawableRes
        val selectedIcon: Int? = null,
    )


    /**
     * Only restyles the bar. With darkItemIndexList [2], index 2 gives darkBarColor and dark
     * tints, while index 0 gives bgColor and light tints. Before setItems, bindings is empty, so
     * only the background and the stored index change.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        this.applyStyle(
            this.darkItemIndexes.contains(index), if (this.darkItemIndexes.contains(index)) {
                this.darkBarColor
            } else {
                this.bgColor
            }
        )
    }
}

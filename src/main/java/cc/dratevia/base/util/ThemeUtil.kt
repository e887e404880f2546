/*
 * Reads the app's theme colors and applies them to system bars, LoadSir loading views and color
 * state lists. The accent, background and primary colors each come from default SharedPreferences,
 * falling back to a color resource. The background color feeds the status bar through
 * applyStatusBar, and the primary color feeds the checked and solid tint lists. initBars is the
 * entry point for an activity and runs the status-bar step before the navigation-bar step. The
 * remaining helpers build ColorStateList objects from a given color.
 */
package cc.dratevia.base.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cc.dratevia.base.R
import cc.dratevia.base.weight.loadCallBack.LoadingCallback

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils

import com.kingja.loadsir.core.LoadService

import me.hgj.jetpackmvvm.base.appContext

/**
 * 主题工具类
 * <p>
 * 提供主题相关的工具方法，如获取颜色、处理状态栏等
 */
object ThemeUtil {

    /**
     * 设置状态栏和导航栏样式
     *
     * @receiver 当前活动
     */
    fun AppCompatActivity.initBars() {
        applyStatusBar()
        setNavigationBarStyle()
    }

    /**
     * 应用状态栏
     *
     * @receiver 当前活动
     */
    fun AppCompatActivity.applyStatusBar() {
        // 使用App背景色作为状态栏颜色
        val bgColor = getBackgroundColor()
        
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor2(this, bgColor, 0)
        
        // 设置状态栏模式
        StatusBarUtil.setStatusBarMode(this)
    }

    /**
     * 设置导航栏样式
     *
     * @receiver 当前活动
     */
    fun AppCompatActivity.setNavigationBarStyle() {
        // The bar is set to light mode only outside night mode, as reported by isDarkMode.
        val navColor = ContextCompat.getColor(this, R.color.navigationBarColor)
        BarUtils.setNavBarColor(this, navColor)
        BarUtils.setNavBarLightMode(this, !isDarkMode())
    }

    /**
     * 获取背景色
     *
     * @param context 上下文
     * @return 背景色
     */
    fun getBackgroundColor(context: Context? = appContext): Int {
        // Delegates to getBgColor, so it returns the stored bgColor preference or the
        // colorBackground resource.
        return getBgColor(context)
    }

    /**
     * 获取工具栏标题文字颜色
     *
     * @param context 上下文
     * @return 标题文字颜色
     */
    fun getToolbarTitleColor(context: Context? = appContext): Int {
        return ColorUtils.getColor(R.color.toolbarTitleColor)
    }

    /**
     * 判断当前是否为暗黑模式
     *
     * @param context 上下文
     * @return 是否为暗黑模式
     */
    fun isDarkMode(context: Context = appContext): Boolean {
        // Masks off all but the night bits of uiMode; e.g. UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        // masks to UI_MODE_NIGHT_YES, giving true, while UI_MODE_NIGHT_UNDEFINED gives false.
        val uiMode = context.resources.configuration.uiMode and 
                Configuration.UI_MODE_NIGHT_MASK
        return uiMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 注册自定义LoadSir弹窗颜色
     *
     * @param color      颜色
     * @param loadsir 加载界面
     */
    fun registerLoadingCallback(color: Int, loadsir: LoadService<Any>) {
        // Hands LoadSir a transform for the LoadingCallback view, which tints its progress bar
        // with color.
        loadsir.setCallBack(LoadingCallback::class.java) { context, view ->
            applyLoadingTint(color, context, view)
        }
    }
    
    /**
     * 应用加载界面颜色
     */
    private fun applyLoadingTint(color: Int, context: Context?, view: View) {
        // Tint properties for indeterminate drawables exist only from API 21, so older versions
        // keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById<ProgressBar>(R.id.loading_progress).apply {
                // SRC_ATOP draws the color over the drawable's own opaque pixels, keeping its
                // shape.
                indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
                indeterminateTintList = createSolidTintList(color)
            }
        }
    }
    
    /**
     * 获取主题色
     *
     * @param context 上下文
     * @return 主题色
     */
    fun getAccentColor(context: Context? = appContext): Int {
        // A null context falls back to the app instance from Utils, and 0 is returned if that is
        // also null.
        val ctx = context ?: Utils.getApp() ?: return 0
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val defaultColor = ContextCompat.getColor(ctx, R.color.colorIcon)
        // A stored color that is nonzero but not fully opaque is replaced by the default:
        // 0x80FF0000 has alpha 128 and yields colorIcon, while 0xFFFF0000 is returned as is and 0
        // is kept.
        return prefs.getInt("accentColor", defaultColor).let { 
            if (it != 0 && Color.alpha(it) != 255) defaultColor else it 
        }
    }
    
    /**
     * 获取背景色
     *
     * @param context 上下文
     * @return 背景色
     */
    fun getBgColor(context: Context? = appContext): Int {
        val ctx = context ?: Utils.getApp() ?: return 0
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val defaultColor = ContextCompat.getColor(ctx, R.color.colorBackground)
        // Same opacity rule as getAccentColor, keyed on bgColor with colorBackground as default.
        return prefs.getInt("bgColor", defaultColor).let { 
            if (it != 0 && Color.alpha(it) != 255) defaultColor else it 
        }
    }
    
    /**
     * 获取主色调
     *
     * @param context 上下文
     * @return 主色调
     */
    fun getPrimaryColor(context: Context?): Int {
        val ctx = context ?: Utils.getApp() ?: return 0
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val defaultColor = ContextCompat.getColor(ctx, R.color.colorPrimary)
        // Same rule again, keyed on color with colorPrimary as default.
        return prefs.getInt("color", defaultColor).let { 
            if (it != 0 && Color.alpha(it) != 255) defaultColor else it 
        }
    }
    
    /**
     * 创建选中状态的颜色列表
     */
    fun createCheckedTintList(color: Int): ColorStateList {
        // Checked state gets color; the empty set matches any state, so as the last entry it gives
        // colorGray to everything else.
        val colors = intArrayOf(
            color,
            ContextCompat.getColor(Utils.getApp(), R.color.colorGray)
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }
    
    /**
     * 获取选中状态的颜色列表
     */
    fun getCheckedTintList(context: Context): ColorStateList {
        // Like createCheckedTintList, but the checked color is read from the primary color
        // preference.
        val colors = intArrayOf(
            getPrimaryColor(context),  // 主色调
            ContextCompat.getColor(context, R.color.colorGray)  // 灰色
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }

    /**
     * 创建纯色颜色列表
     */
    fun createSolidTintList(color: Int): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(color)
        )
    }
    
    /**
     * 获取纯色状态的颜色列表
     */
    fun getSolidTintList(context: Context): ColorStateList {
        val colors = intArrayOf(getPrimaryColor(context))
        val states = arrayOf(intArrayOf())
        return ColorStateList(states, colors)
    }

    /**
     * 创建状态颜色列表
     */
    fun createStateColorList(
        color: Int,
        overrideColor: Int? = null
    ): ColorStateList {
        // 按下、选中、勾选状态共用的颜色，未指定时取半透明的原色
        val stateColor = overrideColor ?: ColorUtils.setAlphaComponent(color, 0.6f)
        // Entries are matched in order, so pressed wins over selected and checked, and the plain
        // color applies only when none of the three holds; e.g. 0xFF2196F3 gives 0x992196F3 for
        // those states, since 255 × 0.6 = 153.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                stateColor,
                stateColor,
                stateColor,
                color
            )
        )
    }

    /**
     * 设置视图背景颜色
     *
     * @param view  目标视图
     * @param color 颜色
     */
    fun setViewBackgroundColor(view: View, color: Int) {
        // The view's background must already be a GradientDrawable, such as a shape drawable; any
        // other type, or a null background, makes the cast throw.
        val drawable = view.background
        (drawable as GradientDrawable).setColor(color)
    }
}

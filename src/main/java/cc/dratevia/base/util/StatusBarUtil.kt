/*
 * Sets status bar colour and icon darkness across Android versions and vendor builds. On Lollipop
 * and later the colour goes to the window's statusBarColor. On KitKat the bar is made translucent
 * and a coloured fake view is added to the decor view, then found again by its id on later calls.
 * For icon darkness, a reflective MIUI flag is tried first, a reflective Meizu flag only if that
 * fails, and on Marshmallow and later BarUtils is called as well. Colours given with an alpha are
 * first darkened toward black by blendColorWithAlpha.
 */
package cc.dratevia.base.util

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import cc.dratevia.base.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils

/**
 *Desc: 设置状态栏的帮助工具
 */
object StatusBarUtil {
    private val fakeStatusBarViewId: Int = R.id.statusbarutil_fake_status_bar_view
    private val translucentViewId: Int = R.id.statusbarutil_translucent_view

    /**
     * Finds the MIUI flag by reflection and applies it through setExtraFlags(value, mask). Returns
     * false on any reflection failure, such as a build where the class is missing.
     */
    private fun setMiuiStatusBarDarkMode(activity: Activity, darkmode: Boolean): Boolean {
        val clazz = activity.window.javaClass
        try {
            var layoutParams: Class<*>? = null
            layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams?.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field!!.getInt(layoutParams)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            if (darkmode) {
                extraFlagField.invoke(activity.window, darkModeFlag, darkModeFlag) //状态栏透明且黑色字体
            } else {
                // A value of 0 with the flag as mask clears only that bit.
                extraFlagField.invoke(activity.window, 0, darkModeFlag) //清除黑色字体
            }
            return true
        } catch (ignored: Exception) {

        }

        return false
    }

    /**
     * Reads a flag bit and the meizuFlags field from the window's layout params, sets or clears
     * the bit, and writes the params back. Returns false if either field is absent.
     */
    private fun setMeizuStatusBarDarkMode(activity: Activity, dark: Boolean): Boolean {
        var result = false
        val window = activity.window
        try {
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java
                .getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or bit
            } else {
                // Example: flags 0b1010 with bit 0b0010 become 0b1000.
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Reassigning the attributes makes the window apply the modified flags.
            window.attributes = lp
            result = true
        } catch (ignored: Exception) {

        }

        return result
    }

    /**
     * 激活StatusBar视图，解决界面布局与StatusBar重叠问题。
     */
    private fun adjustContentViews(activity: Activity) {
        // fitsSystemWindows pads each direct child ViewGroup below the translucent bar; children
        // that are not ViewGroups are left alone.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        for (i in 0 until contentView.childCount) {
            val sub = contentView.getChildAt(i)
            if (sub is ViewGroup) {
                sub.fitsSystemWindows = true
                sub.clipToPadding = true
            }
        }
    }

    // android 4.4 需要手动添加View 模拟状态栏
    fun createFakeStatusBarView(activity: Activity, @ColorInt color: Int, alpha: Int): View {
        // The view spans the full width at status bar height and takes the blended colour. Its id
        // lets setStatusBarColor2 find and reuse it.
        val fakeStatusBarView = View(activity)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity))
        fakeStatusBarView.layoutParams = params
        fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha))
        fakeStatusBarView.id = fakeStatusBarViewId
        return fakeStatusBarView
    }

    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        // Reads the system status_bar_height dimension; the result is 0 when the context is null
        // or the id is not found.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * 设置状态栏颜色和透明度
     */
    fun setStatusBarColor2(activity: Activity, @ColorInt color: Int,
                           @IntRange(from = 0, to = 255) alpha: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // statusBarColor takes effect only with bar background drawing on and the translucent
            // flag cleared.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor = blendColorWithAlpha(color, alpha)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = activity.window.decorView as ViewGroup
            val fakeView = decorView.findViewById<View>(fakeStatusBarViewId)
            // Reusing an existing fake view keeps repeated calls from stacking views; a GONE view
            // is shown again.
            if (fakeView != null) {
                if (fakeView.visibility == View.GONE) {
                    fakeView.visibility = View.VISIBLE
                }
                fakeView.setBackgroundColor(blendColorWithAlpha(color, alpha))
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, alpha))
            }
            // Runs on every KitKat call so the content stays below the translucent bar.
            adjustContentViews(activity)
        }
    }

    /**
     * 清除 字体图标颜色变深
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun clearLightStatusBar(activity: Activity, alpha: Boolean) {
        // The second reflective method is tried only if the first one fails. On API 23+, BarUtils.setStatusBarLightMode
        // runs regardless of the result.
        if (!setMiuiStatusBarDarkMode(activity, false)) {
            //如果是非小米系统，则尝试修改魅族顶部状态栏图标色值
            setMeizuStatusBarDarkMode(activity, false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setStatusBarLightMode(activity, false)
        }

    }

    /**
     * 设置字体图标颜色变深
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun setLightStatusBar(activity: Activity, alpha: Boolean) {
        // The MIUI result only decides whether Meizu is tried; neither result affects the BarUtils
        // call below.
        if (!setMiuiStatusBarDarkMode(activity, true)) {
            //如果是非小米系统，则尝试修改魅族顶部状态栏图标色值
            setMeizuStatusBarDarkMode(activity, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setStatusBarLightMode(activity, true)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusBarMode(activity: Activity, @ColorInt statusBarColor: Int? = null, alpha: Boolean = false) {
        // A null color falls back to ThemeUtil.getBackgroundColor(). If it is a light color,
        // setLightStatusBar is chosen.
        val num = statusBarColor ?: ThemeUtil.getBackgroundColor()
        // A light colour such as white gets dark icons, and a dark colour gets light icons.
        if (ColorUtils.isLightColor(num))
            setLightStatusBar(activity, alpha)//浅色
        else
            clearLightStatusBar(activity, alpha)//深色

    }

    /**
     * Scales each RGB channel by 1 - alpha/255, rounds, and forces full opacity; an alpha of 0
     * returns the colour unchanged, including its own alpha. Example: white with alpha 128 gives
     * ratio 127/255, and 255 × 0.498 + 0.5 truncates to 127, so the result is 0xFF7F7F7F. With
     * alpha 255 the result is opaque black.
     */
    private fun blendColorWithAlpha(color: Int, alpha: Int): Int {
        if (alpha == 0) {
            return color
        }
        val ratio = 1 - alpha / 255f
        val blue = (color and 0xff) * ratio
        val green = (color shr 8 and 0xff) * ratio
        val red = (color shr 16 and 0xff) * ratio
        // -0x1000000 is 0xFF000000 as a signed Int, the fully opaque alpha byte.
        return -0x1000000 or ((red + 0.5).toInt() shl 16) or ((green + 0.5).toInt()
        shl 8) or (blue + 0.5).toInt()
    }
}

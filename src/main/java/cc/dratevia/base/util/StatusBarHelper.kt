/*
 * Applies a ThemeConfig's status and navigation bar colours and icon modes to an activity through
 * ImmersionBar. It also sizes an optional placeholder view to the status bar height. A null
 * activity or config does nothing.
 */
package cc.dratevia.base.util

import android.app.Activity
import android.view.View
import cc.dratevia.base.R
import com.gyf.immersionbar.ImmersionBar

/**
 * App状态栏（StatusBar）帮助类
 */
object StatusBarHelper {

    /**
     * 添加immersionBar主题配置
     */
    fun applyImmersionConfig(
        themeConfig: ThemeConfig?,
        rootView: View?,
        activity: Activity?
    ) {
        activity ?: return
        themeConfig ?: return
        val immersionBar = ImmersionBar.with(activity, false)
        val bgColor = themeConfig.bgColor
        // 显示顶部状态栏占位控件，并将其高度设为状态栏高度
        val topViewId = R.id.statusBarPlace
        rootView?.findViewById<View>(topViewId)?.apply {
            visibility = View.VISIBLE
            // The height is 0 when the system dimension is missing, and it is set only if layout
            // params already exist.
            layoutParams?.height = StatusBarUtil.getStatusBarHeight(activity)
        }
        immersionBar.run {
            statusBarColorInt(bgColor)
            statusBarDarkFont(themeConfig.lightStatusBar)
            navigationBarColorInt(themeConfig.navBarColor)
            navigationBarDarkIcon(themeConfig.lightNavBar)
            // init() applies the chained settings, so it must come last.
            init()
        }

    }
}

package cc.dratevia.base.util

import androidx.core.content.ContextCompat

import cc.dratevia.base.R

import me.hgj.jetpackmvvm.base.appContext

/**
 * 主题配置类
 * <p>
 * 定义主题的各项配置
 */
class ThemeConfig {
    /**
     * 背景颜色
     */
    var bgColor: Int = ThemeUtil.getBackgroundColor()

    /**
     * 是否是亮色状态栏
     */
    var lightStatusBar = true

    /**
     * 导航栏颜色
     */
    var navBarColor: Int = ContextCompat.getColor(appContext, R.color.navigationBarColor)

    /**
     * 导航栏是否亮色
     */
    var lightNavBar = true
}

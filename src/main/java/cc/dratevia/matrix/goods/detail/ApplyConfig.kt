/*
 * Sets the given theme config's background color to 0 and turns the light status bar flag off.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.base.util.ThemeConfig

object ApplyConfig : (ThemeConfig) -> Unit {
    override fun invoke(config: ThemeConfig) {
        config.apply {
            bgColor = 0
            lightStatusBar = false
        }
    }
}

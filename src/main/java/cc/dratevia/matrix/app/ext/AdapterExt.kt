package cc.dratevia.matrix.app.ext

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Applies the app's list mode (ModeCache.mode) to the adapter: 0 shows items without animation, 1..5 animate them
 * in with the adapter's AnimationType of that order (alpha, scale, slide from bottom, left, right).
 */
fun applyMode(adapter: BaseQuickAdapter<*, *>, mode: Int) {
    val types = BaseQuickAdapter.AnimationType.values()
    adapter.animationEnable = mode in 1..types.size
    if (adapter.animationEnable) adapter.setAnimationWithDefault(types[mode - 1])
}

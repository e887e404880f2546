/*
 * Gives global access to the app-like that Tinker registered and to the shared event ViewModel.
 */
package cc.dratevia.base.tinker

import a0.TinkerManager
import me.hgj.jetpackmvvm.base.event.EventViewModel

/**
 * If BaseAppLike has not been given its ViewModel yet, the lateinit read throws and lazy tries
 * again on the next access.
 */
private val eventViewModelLazy = lazy { BaseAppLike.eventViewModelInstance }

/**
 * 获取当前的 BaseAppLike
 */
val baseAppLike: BaseAppLike
    get() = TinkerManager.getTinkerApplicationLike() as BaseAppLike

val eventViewModel: EventViewModel
    get() = eventViewModelLazy.value

object AppLikeAccessor {
    val appLike: BaseAppLike
        get() = baseAppLike

    val eventViewModel: EventViewModel
        get() = cc.dratevia.base.tinker.eventViewModel
}

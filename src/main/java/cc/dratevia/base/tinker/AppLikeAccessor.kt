package cc.dratevia.base.tinker

import a0.d_2
import me.hgj.jetpackmvvm.base.event.EventViewModel

/**
 * The first value read is cached, so reassigning eventViewModelInstance later is not seen here.
 */
private val eventViewModelLazy = lazy { BaseAppLike.eventViewModelInstance }

/**
 * 获取当前的 BaseAppLike
 */
val baseAppLike: BaseAppLike
    get() = d_2.a() as BaseAppLike

val eventViewModel: EventViewModel
    get() = eventViewModelLazy.value

/*
 * Exposes app-wide view models as lazy top-level values. appViewModel caches
 * AppLike.appViewModelInstance on first read, and eventViewModel casts the base class's shared
 * event view model.
 */
package cc.dratevia.matrix.tinker.app

import cc.dratevia.base.tinker.BaseAppLike
import cc.dratevia.matrix.app.event.EventViewModel
import cc.dratevia.matrix.app.viewmodel.AppViewModel

/**
 * 因AppViewModel必须在AppLike生成后，才能获取到实例，所以请勿在AppLike类中使用此属性
 */
val appViewModel: AppViewModel by lazy {
    AppLike.appViewModelInstance
}

fun appViewModel(): AppViewModel = appViewModel

/**
 * 全局的EventViewModel实例
 */
val eventViewModel: EventViewModel by lazy {
    BaseAppLike.getEventViewModel() as EventViewModel
}

/*
 * Installs the shared event and app view models from the app-level ViewModel provider, registers
 * the API version provider, and seeds the agreement flag from storage. It runs on the main thread
 * after BasicStartup, and the main thread waits for it.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import apiversion.ApiVersionManager
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.tinker.AppLikeAccessor
import cc.dratevia.base.tinker.BaseAppLike
import cc.dratevia.matrix.app.event.EventViewModel
import cc.dratevia.matrix.app.viewmodel.AppViewModel
import cc.dratevia.matrix.tinker.app.AppLike
import cc.dratevia.matrix.tinker.app.appViewModel
import com.rousetime.android_startup.AndroidStartup

class BusinessStartUp : AndroidStartup<Boolean>() {
    override fun dependenciesByName(): List<String>? =
        listOf(BasicStartup::class.java.name)

    override fun create(context: Context): Boolean {
        BaseAppLike.initEventViewModel(AppLikeAccessor.appLike.appViewModelProvider.get(EventViewModel::class.java))
        AppLike.initAppViewModel(AppLikeAccessor.appLike.appViewModelProvider.get(
            AppViewModel::class.java))

        // Every path maps to v2, including the unlisted ones.
        ApiVersionManager.setProvider {
            when (it) {
                "api/app/getconfig",
                "api/goods/personalList",
                "api/goods/indexList",
                "api/order/createOrder" -> "v2"
                else -> "v2"
            }
        }

        // This is read only after initAppViewModel has run above, so these steps must keep this
        // order.
        val appVM = appViewModel()
        appVM.agreementAccepted.setValue(ProjectStorage.instance.isAcceptAgreement)

        return true
    }

    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = true
}

/*
 * Configures crash handling and registers this module's implementations of several shared
 * interfaces: web page routing, home tab switching, WeChat login, toasts, account actions, upgrade
 * checks and debug output. create runs on a background thread after BasicStartup, and the main
 * thread does not wait for it, so other code can run before these registrations are in place. Each
 * nested class forwards its calls to app-side helpers such as Login, VersionChecker and the
 * caches, and none of them holds fields of its own.
 */
package cc.dratevia.matrix.app.startup

import account.AccountAbility
import account.AccountManager2
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import api.apiService
import cat.ereza.customactivityoncrash.config.CaocConfig
import cc.dratevia.base.app.ext.sendAppBroadcast
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.debug.DebugLogger as DebugAbility
import cc.dratevia.base.debug.DebugAbilityHolder
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.network.ApiResponse
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.NetworkTimeUtil
import cc.dratevia.base.web.WebAbility
import cc.dratevia.base.web.WebNavigator
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.base.wechat.WechatLoginService
import cc.dratevia.matrix.app.ext.checkLogin
import cc.dratevia.matrix.events.dialog.ShareSignPosterHelper
import cc.dratevia.matrix.login.Login
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.main.MainFragment
import cc.dratevia.matrix.ui.activity.ErrorActivity
import cc.dratevia.matrix.version.VersionChecker
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ProcessUtils
import com.rousetime.android_startup.AndroidStartup
import hometab.HomeTabAbility
import hometab.HomeTabRouter
import me.hgj.jetpackmvvm.base.appContext
import app.navigation.NavRoutes
import navigation.navOptionsBuilder
import org.json.JSONObject
import app.storage.AppCache
import app.storage.RedPacketCache
import toast.ToastHelper
import toast.Toaster
import toastutil.ToastUtil
import upgrade.UpgradeAbility
import upgrade.UpgradeSettings
import java.io.File

class OtherStartUp : AndroidStartup<Boolean>() {
    override fun dependenciesByName(): List<String>? =
        listOf(BasicStartup::class.java.name)

    override fun create(context: Context): Boolean {
        // On an uncaught crash the library shows ErrorActivity without details or a restart button
        // and restarts into MainActivity; a crash within 2000 ms of the previous one does not
        // start the error screen again.
        CaocConfig.Builder.create().backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(MainActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()

        HomeTabRouter.setAbility(TabNavigator())
        Wechat.register(UserInfoFetcher())
        ToastHelper.setToaster(ToastNotifier())
        AccountManager2.setAccountAbility(AccountCallbacks())
        WebNavigator.registerWebAbility(PageRouter())
        UpgradeSettings.updateChecker = UpdateChecker()
        DebugAbilityHolder.setDebugAbility(DebugLogger())
        return true
    }

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false

    // ── navigation ────────────────────────────────────────────────────────────

    private class PageRouter : WebAbility {
        /**
         * Unknown pageTarget values are ignored. Each known target is wrapped in checkLogin with
         * its route graph, and ids missing from data default to 0 through optLong or optInt.
         */
        override fun navigate(nav: NavController, pageTarget: String, data: JSONObject) {
            when (pageTarget) {
                "order_detail" -> checkLogin(NavRoutes.orderDetailNavGraph(nav)) {
                    navigate(
                        bundleOf(
                            "orderId" to data.optLong("order_id"),
                            "orderStatus" to data.optInt("order_status"),
                        ),
                        navOptions = if (data.optBoolean("finish_curr", false)) {
                            navController.currentDestination?.id?.let {
                                navOptionsBuilder().setPopUpTo(it, true).build()
                            }
                        } else null,
                    )
                }

                "shop_detail" -> checkLogin(NavRoutes.shopNavGraph(nav)) {
                    navigate(
                        bundleOf("shopId" to data.optLong("shop_id")),
                        navOptions = if (data.optBoolean("finish_curr", false)) {
                            navController.currentDestination?.id?.let {
                                navOptionsBuilder().setPopUpTo(it, true).build()
                            }
                        } else null,
                    )
                }

                "goods_detail" -> checkLogin(NavRoutes.goodsNavGraph(nav)) {
                    navigate(
                        bundleOf("goodsId" to data.optLong("goods_id")),
                        navOptions = if (data.optBoolean("finish_curr", false)) {
                            navController.currentDestination?.id?.let {
                                navOptionsBuilder().setPopUpTo(it, true).build()
                            }
                        } else null,
                    )
                }
            }
        }
    }

    // ── tab navigation ────────────────────────────────────────────────────────

    private class TabNavigator : HomeTabAbility {
        /**
         * In the main process this finishes every activity except MainActivity, pops back to
         * mainFragment and selects the tab directly on MainFragment. In any other process the
         * request goes out as the backHome broadcast carrying tabIndex and isLoadAnim.
         */
        override fun navigateToTab(tabIndex: Int, isLoadAnimation: Boolean) {
            if (ProcessUtils.isMainProcess()) {
                ActivityUtils.finishOtherActivities(MainActivity::class.java, isLoadAnimation)
                (ActivityUtils.getTopActivity() as? MainActivity)?.let {
                    Navigation.findNavController(it, R.id.host_fragment)
                        .popBackStack(R.id.mainFragment, false)
                    // MainFragment is expected as the first child of the host's first fragment. If
                    // either list is empty, the exception yields null and no tab is selected.
                    val fragment = try {
                        it.supportFragmentManager.fragments[0]
                            .childFragmentManager.fragments[0]
                    } catch (e: Exception) {
                        null
                    }
                    (fragment as? MainFragment)
                        ?.selectTab(tabIndex)
                }
            } else {
                // The broadcast is sent from the top activity before finishOtherActivities runs,
                // while that activity still exists; with no top activity nothing is sent.
                ActivityUtils.getTopActivity()?.sendAppBroadcast("backHome", bundleOf(
                    "tabIndex" to tabIndex,
                    "isLoadAnim" to isLoadAnimation,
                ))
                ActivityUtils.finishOtherActivities(MainActivity::class.java, isLoadAnimation)
            }
        }
    }

    // ── wechat ────────────────────────────────────────────────────────────────

    private class UserInfoFetcher : WechatLoginService {
        /**
         * code is forced non-null, so a null code throws NullPointerException before any request
         * is made.
         */
        override suspend fun loginWithCode(code: String?): ApiResponse<UserInfo>? =
            apiService.loginByWechat(code!!, 1)
    }

    // ── auth ──────────────────────────────────────────────────────────────────

    private class AccountCallbacks : AccountAbility {
        override fun dispatchCode(code: Int) {
            // Only code 1 triggers a WeChat auth request; any other code is ignored.
            when (code) {
                1 -> Wechat.sendAuthRequest()
            }
        }

        override fun login() = Login.logout()

        override fun logout() = Login.logout()

        override fun openLoginPage() {
            Login.logout()
        }

        override fun showLoginDialog(callback: (Boolean) -> Unit): CustomDialog =
            Login.showFirstLaunchDialog(callback)

        override fun checkRefreshToken() {
            // With no logged-in user, no time is fetched and no refresh happens.
            val user = AccountManager2.userInfo
            if (user != null) {
                // Server time is compared with tokenCreateDate, both in milliseconds, and the
                // difference is turned into whole seconds against expiresIn. For example, with
                // expiresIn 7200 a refresh happens once more than 3600 seconds have passed.
                NetworkTimeUtil.fetchDate { time ->
                    // refresh once more than half of the token's lifetime has passed
                    if ((time - ProjectStorage.instance.tokenCreateDate) / 1000 > user.expire / 2) {
                        Login.refreshToken()
                    } else {
                        AppLogger.logMessage("need refresh token not")
                    }
                }
            }
        }
    }

    // ── toast ─────────────────────────────────────────────────────────────────

    private class ToastNotifier : Toaster {
        override fun showToast(message: String) {
            // Uses the application context, so toasts work without a current activity.
            ToastUtil.show(appContext, message)
        }
    }

    // ── update ────────────────────────────────────────────────────────────────

    private class UpdateChecker : UpgradeAbility {
        override fun checkUpdate() = VersionChecker.checkUpgrade()
        override fun cancelDownload() = VersionChecker.installDownloadedApk()
        override fun getUpdateInfo(): JSONObject? = AppCache.upgradeInfo
        override fun setIgnoredVersion(versionCode: Int) {
            RedPacketCache.setUpgradeSkip(versionCode)
        }
        override fun startDownload() = VersionChecker.checkUpgrade()
        /**
         * A forced update is never ignored. Otherwise it is ignored only when the version stored
         * by setIgnoredVersion equals current_version_code; for example, skip 120 and current 120
         * gives true. No update info gives false.
         */
        override fun isUpdateIgnored(): Boolean {
            val info = UpgradeSettings.getUpdateInfo()
            return if (info?.optBoolean("is_force_update") == true) false
            else info != null && RedPacketCache.getUpgradeSkip() == info.optInt("current_version_code")
        }
        override fun isUpdateReady(): Boolean {
            // Ready requires a recorded apk name and its file under VersionChecker.apkDir. A stale
            // name whose file is gone is cleared, so later calls stop at the first check.
            if (!AppCache.hasApkInstallUpgrade()) return false
            val path = VersionChecker.apkDir + File.separator + AppCache.apkInstallUpgrade
            if (!FileUtils.isFileExists(path)) {
                AppCache.apkInstallUpgrade = null
                return false
            }
            // A missing info object or version key gives 0, which counts as ready; otherwise the
            // code must be greater than 4.
            val code = getUpdateInfo()?.optInt("current_version_code") ?: 0
            return code == 0 || 4 < code
        }
    }

    // ── debug ─────────────────────────────────────────────────────────────────

    private class DebugLogger : DebugAbility {
        /**
         * Each debug message is passed to ShareSignPosterHelper.showDialog.
         */
        override fun write(message: String) {
            ShareSignPosterHelper.showDialog(message)
        }
    }
}

/*
 * Hosts the main navigation graph and ties the launch splash to one-time startup work. On API 31
 * and later the platform splash icon is bounced off-screen before removal; older versions use the
 * compat splash and exit at once. Either exit path, or a one-second fallback posted from initView,
 * reaches completeSplashExit, where splashHandled makes the account, push, upgrade and badge setup
 * run once. Back presses go through the navigation back stack first, and app broadcasts switch
 * home tabs or refresh account services after login.
 */
package cc.dratevia.matrix.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import android.window.SplashScreenView
import androidx.activity.OnBackPressedCallback
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.unregisterReceiverSafely
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.jpush.JPushInitializer
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.HookDebug
import cc.dratevia.base.web.PreloadService
import cc.dratevia.base.web.WebActivity
import cc.dratevia.matrix.app.base.ProjectViewBindingActivity
import cc.dratevia.matrix.databinding.ActivityMainBinding
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.dratevia.matrix.viewmodel.state.MainViewModel
import cc.iheying.jhs.R
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import account.AccountManager2
import upgrade.UpgradeSettings
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.navigation.FragmentNavigatorHideShow
import me.hgj.jetpackmvvm.navigation.NavHostFragmentHideShow
import navigation.NavGraphLookup
import me.hgj.jetpackmvvm.network.manager.NetState
import hometab.HomeTabRouter

class MainActivity : ProjectViewBindingActivity<MainViewModel, ActivityMainBinding>() {
    private val startTime2 = SystemClock.uptimeMillis()

    /**首页切换tab的广播接收器**/
    private var backHomeReceiver: BroadcastReceiver? = null
    /**
     * Both receivers are stored only when registerAppBroadcast returns one, so
     * unregisterLogoutReceiver can release them later.
     */
    private var loginResultReceiver: BroadcastReceiver? = null

    /**
     * Undoes what onResume and initView set up: stops the preload that onResume restarts on every
     * resume and unregisters both app broadcast receivers.
     */
    override fun unregisterLogoutReceiver() {
        super.unregisterLogoutReceiver()
        PreloadService.stopPreload()
        unregisterReceiverSafely(backHomeReceiver)
        unregisterReceiverSafely(loginResultReceiver)
    }

    override fun finish() {
        super.finish()
        AppLogger.logMessage("MainMain Finish!!!!!!!!!!!!!!!!!!!!!!")
    }

    /**
     * Wall-clock time of the last back press that showed the exit toast; starting at 0 makes the
     * first press always show it.
     */
    var lastBackPressTime: Long = 0

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // API 31 and later use the platform splash with a bounce exit; older versions use the
        // compat library, whose keep condition never holds the splash and whose exit listener
        // removes it without animation.
        if (Build.VERSION.SDK_INT >= 31) {
            this.setTheme(R.style.AppTheme)
            // The pre-draw listener always returns true, so first drawing is never held back for
            // the splash.
            findViewById<View>(android.R.id.content)
                .viewTreeObserver
                .addOnPreDrawListener { isReadyToDraw() }

            this.splashScreen.setOnExitAnimationListener { splashScreenView ->
                animateSplashExit(this, splashScreenView)
            }
        } else {
            compatSplashScreen = installSplashScreen().apply {
                setKeepOnScreenCondition { keepSplashOnScreen() }
                setOnExitAnimationListener { provider ->
                    onSplashExitNoAnim(this@MainActivity, provider)
                }
            }
        }
    }

    private var compatSplashScreen: SplashScreen? = null

    /**
     * Set once the startup work in completeSplashExit has run; later calls then only remove the
     * splash.
     */
    @Volatile
    private var splashHandled = false
    /**
     * True until an exit listener fires; finishSplashIfPending uses it to decide whether the 1 s
     * fallback still has to run the startup work.
     */
    @Volatile
    private var splashActive = true

    private fun isReadyToDraw(): Boolean {
        return true
    }

    private fun keepSplashOnScreen(): Boolean {
        return false
    }

    /**
     * onAnimationEnd also fires after a cancel, so completion does not depend on the bounce
     * running to its end.
     */
    class SplashExitListener(private val activity: MainActivity, private val view: SplashScreenView) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            activity.completeSplashExit(null, view)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun animateSplashExit(activity: MainActivity, splashScreenView: SplashScreenView) {
        AppLogger.logMessage("Lumi onSplashScreenExit onSplashScreenExit")
        // Clearing splashActive first means the 1 s fallback leaves the startup work to the end of
        // this animation.
        activity.splashActive = false
        val iconView: View = splashScreenView.iconView

        val bounceAnimator = AnimatorSet()
        // The icon first dips 50 px, then flies up by the full splash height so it ends above the
        // top edge.
        bounceAnimator.playSequentially(
            ObjectAnimator.ofFloat(
                iconView,
                View.TRANSLATION_Y,
                0f,
                50f
            ),
            ObjectAnimator.ofFloat(
                iconView,
                View.TRANSLATION_Y,
                50f,
                -splashScreenView.height.toFloat()
            )
        )
        bounceAnimator.addListener(SplashExitListener(activity, splashScreenView))
        bounceAnimator.start()
        val iconAnimationDuration: Duration? =
            splashScreenView.iconAnimationDuration
        val iconAnimationStart: Instant? =
            splashScreenView.iconAnimationStart
        // Remaining icon animation time, only logged: a 1000 ms icon animation started 300 ms ago
        // gives 700; one started 1200 ms ago gives -200, clamped to 0; a missing duration or start
        // gives 0.
        val remainingDuration: Long =
            if (iconAnimationDuration != null && iconAnimationStart != null) {
                val elapsedDuration: Duration = Duration.between(
                    iconAnimationStart,
                    Instant.now()
                )

                iconAnimationDuration.minus(elapsedDuration).toMillis()
                    .coerceAtLeast(0)
            } else {
                0
            }
        AppLogger.logMessage("remainingDuration $remainingDuration")
    }

    /**
     * Compat exit below API 31: marks the splash inactive, then at once removes it through the
     * provider and runs the startup work.
     */
    private fun onSplashExitNoAnim(
        activity: MainActivity,
        provider: SplashScreenViewProvider
    ) {
        AppLogger.logMessage("Lumi onSplashScreenExit onSplashScreenExit")
        activity.splashActive = false
        activity.completeSplashExit(provider, null)
    }

    /**
     * Passing two nulls makes completeSplashExit skip removal and run only the startup work; a
     * listener firing later still removes the splash.
     */
    private fun finishSplashIfPending(activity: MainActivity) {
        if (activity.splashActive) {
            activity.completeSplashExit(null, null)
        }
    }

    /**
     * The splash is removed first, on every call, so an exit listener that fires after the 1 s
     * fallback still removes it; then account, splashIn, push, upgrade and badge steps run once.
     * splashHandled is set only after all of them.
     */
    private fun completeSplashExit(
        provider: SplashScreenViewProvider?,
        view: SplashScreenView?
    ) {
        AppLogger.logMessage("splashExitAnimEnd splashExitAnimEnd splashExitAnimEnd")
        //移除启动动画
        if (Build.VERSION.SDK_INT >= 31) {
            view?.remove()
        } else {
            provider?.remove()
        }
        if (splashHandled) return

        AccountManager2.instance.initialize()
        sendCmdEvent("splashIn")
        if (!ProjectStorage.instance.isAcceptAgreement) {
            // 不接受隐私协议时禁用jpush的SDK
            JCollectionAuth.setAuth(me.hgj.jetpackmvvm.base.appContext, false)
        } else {
            JPushInitializer.instance.init(me.hgj.jetpackmvvm.base.appContext, false)
        }
        UpgradeSettings.instance.check()
        JPushInterface.setBadgeNumber(this, 0)

        splashHandled = true
    }


    /**
     * Runs on a successful loginResult broadcast: publishes the stored account's user info to the
     * app-wide view model and initialises JPush.
     */
    private fun initAccountServices() {
        // 登录信息
        appViewModel().userInfo.value = AccountManager2.instance.userInfo
        // 极光推送
        JPushInitializer.instance.init(application, false)
    }


    override fun createObserver() {
        super.createObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When HookDebug is enabled, its hook is installed before super.onCreate, so it is in
        // place before base-class setup runs.
        HookDebug.enabled.takeIf { it }?.let {
            HookDebug.hook("HookHack", this)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // For pageType web, a non-blank page extra is opened as a URL through openUrl; unknown
        // pageType values are ignored.
        intent?.getStringExtra("pageType")?.let { pageType ->
            when (pageType) {
                "native" -> {
                    intent.getStringExtra("page")?.takeIf { it.isNotBlank() }?.let { page ->
                        intent.getStringExtra("params")?.let { params ->
                            if (params.isNotBlank()) {
                            }
                        }
                    }
                }

                "web" -> {
                    intent.getStringExtra("page")?.takeIf { it.isNotBlank() }?.let { url ->
                        openUrl(url = url)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        PreloadService.startPreload()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //启动页1秒后仍未退出时直接结束启动页
        findViewById<View>(android.R.id.content).postDelayed(
            { finishSplashIfPending(this) },
            1000
        )
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragmentHideShow
        val navController = navHostFragment.navController
        // Setting the graph inside lifecycleScope ties the work to the activity lifecycle, so it
        // is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            //重点：添加导航图，跳转到配置对应的导航图后，页面就开始初始化了
            val graph = navController.navInflater.inflate(R.navigation.main_navigation)
            navController.graph = graph
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // In the web process the press is forwarded to the top activity only if it is a
                // WebActivity; elsewhere the navigation stack handles it first.
                override fun handleOnBackPressed() {
                    //如果点击了网页的返回键，则拦截掉activity的返回键操作，webview返回上一页
                    if (ProcessUtils.getCurrentProcessName() == "cc.iheying.jhs:web") {
                        val currentActivity = ActivityUtils.getTopActivity()
                        if (currentActivity is WebActivity) {
                            currentActivity.onBackPressedDispatcher.onBackPressed()
                        }
                    } else {
                        // Only at the home destination: a second press within 2000 ms sends the
                        // task to the background without finishing, so presses at 10000 and 11500
                        // ms exit, while presses at 10000 and 12500 ms show the toast twice.
                        if (onBackPressd()) {
                            val systemTime = System.currentTimeMillis()
                            if (systemTime - lastBackPressTime > 2000) {
                                ToastUtils.showShort(R.string.exit_tips)
                                lastBackPressTime = System.currentTimeMillis()
                            } else {
                                moveTaskToBack(true)
                            }
                        }
                    }
                }
            },
        )
        registerAppBroadcast("backHome", TabSwitchAction)?.let { backHomeReceiver = it }
        // Only an intent whose ret extra is true triggers initAccountServices; a null intent or
        // missing extra counts as failure.
        registerAppBroadcast("loginResult") { intent ->
            if (intent?.getBooleanExtra("ret", false) == true) {
                // 可在这里执行需要在登录成功后的回调处理,如更新用户信息
                initAccountServices()
            }
        }?.let { loginResultReceiver = it }
    }

    /**
     * Returns true only when the press may start the two-press exit, meaning the back stack is
     * non-empty and the current destination is mainFragment or null; otherwise it navigates itself
     * and returns false.
     */
    private fun onBackPressd(): Boolean {
        //获取主页的导航控制器
        val navHostFragment = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
        //获取Fragment的导航器
        val navigator =
            navHostFragment.navigatorProvider.getNavigator(
                FragmentNavigatorHideShow::class.java,
            )
        val backStackEntryCount = navigator.fragmentManager.backStackEntryCount
        // An empty FragmentNavigatorHideShow back stack sends the user to mainFragment instead of
        // leaving.
        if (backStackEntryCount == 0) {
            //回退栈为空时回到主页
            navigateAction2MainHome(navHostFragment)
            return false
        }
        if (navHostFragment.currentDestination != null) {
            if (navHostFragment.currentDestination!!.id != R.id.mainFragment) {
                me.hgj.jetpackmvvm.util.LogUtils.d(
                    "NavController",
                    "NavController navigateUp:${navHostFragment.currentDestination}"
                )
                navHostFragment.navigateUp()
                return false
            }
        }
        return true
    }

    private fun navigateAction2MainHome(
        navController: NavController,
    ) {
        navController.navigateAction(
            R.id.mainFragment,
            navOptions = NavGraphLookup.newOptionsBuilder().build(),
        )
    }

    /**首页切换tab的广播回调**/
    private object TabSwitchAction : (Intent?) -> Unit {
        /**
         * A null intent or missing extras fall back to tabIndex -1 and isLoadAnim true before
         * HomeTabRouter.switchTab is called.
         */
        override fun invoke(intent: Intent?) {
            HomeTabRouter.switchTab(intent?.getIntExtra("tabIndex", -1)
                ?: -1, intent?.getBooleanExtra("isLoadAnim", true) ?: true)
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Shows a short toast only when a reported state is unavailable; regained connectivity
        // shows nothing.
        if (!netState.isAvailable) {
            val textToast = "糟糕，网络出现了问题!"
            Toast.makeText(applicationContext, textToast, Toast.LENGTH_SHORT).show()
        }
    }

    // 不调用super，不保存界面状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }
}

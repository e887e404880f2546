/*
 * Acts as the Tinker application delegate and as the app-wide ViewModel store owner.
 * onBaseContextAttached installs MultiDex, publishes the application, registers this app-like with
 * TinkerManager and installs Tinker. onCreate then creates the ViewModel store.
 * appViewModelProvider pairs that store with one cached AndroidViewModel factory. The companion
 * holds the event ViewModel, which must be set before appScope is used.
 */
package cc.dratevia.base.tinker

import a0.TinkerManager
import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.multidex.MultiDex
import cc.dratevia.base.util.AppLogger
import com.just.agentweb.AgentWebCompat
import com.tencent.tinker.entry.DefaultApplicationLike
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerInstaller
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.event.EventViewModel

/**
 * Tinker
 */
open class BaseAppLike(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : DefaultApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
), BaseApp {
    /**
     * Coroutines launched here share the event ViewModel's lifecycle, and this throws if
     * initEventViewModel has not run.
     */
    open fun appScope() = eventViewModel.viewModelScope

    //全局的ViewModel
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * A new provider is built on each access, but the store and factory stay the same, so a given
     * ViewModel class resolves to one instance.
     */
    open val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)

    /**
     * Creates the factory on first access and caches it in mFactory.
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    application
                )
            }
            return mFactory as ViewModelProvider.Factory
        }

    override fun getViewModelStore(): ViewModelStore {
        // Throws until onCreate has created the store.
        return mAppViewModelStore
    }

    /**
     * 在[Application]的[Application.attachBaseContext]方法中完成初始化
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    override fun onBaseContextAttached(base: Context) {
        super.onBaseContextAttached(base)
        // MultiDex is installed first, so classes from secondary dex files can load in the steps
        // after it.
        MultiDex.install(base)
        a0.ApplicationContext.application = application
        a0.ApplicationContext.context = application
        // Must run before anything reads baseAppLike, which casts TinkerManager's registered
        // app-like.
        TinkerManager.setTinkerApplicationLike(this)
        TinkerManager.initFastCrashProtect()
        TinkerManager.setUpgradeRetryEnable(true)
        TinkerInstaller.setLogIml(AppLogger)
        TinkerManager.installTinker(this)

        Tinker.with(application)
        AgentWebCompat.setDataDirectorySuffix(base)
    }


    override fun onCreate() {
        super.onCreate()
        // Created here and not at construction time, so getViewModelStore can only be used after
        // onCreate.
        mAppViewModelStore = ViewModelStore()
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    open fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }


    companion object {
        private const val TAG = "Tinker.AppLike"

        /**
         * Stays unset until initEventViewModel is called, and reading it before then throws.
         */
        lateinit var eventViewModelInstance: EventViewModel

        fun initEventViewModel(viewModel: EventViewModel) {
            eventViewModelInstance = viewModel
        }

        fun getEventViewModel(): EventViewModel = eventViewModelInstance
    }
}

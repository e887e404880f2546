/*
 * Application delegate that sets up the app when it starts. Once the base context is attached it
 * initialises BaseApp. onCreate then runs the startup items through android-startup and blocks
 * until they finish. The companion holds the AppViewModel instance. initAppViewModel must store it
 * before anything reads it.
 */
package cc.dratevia.matrix.tinker.app

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.Intent
import cc.dratevia.base.tinker.BaseAppLike
import cc.dratevia.base.util.AppLogger
import cc.dratevia.matrix.app.startup.BasicStartup
import cc.dratevia.matrix.app.startup.BusinessAsyncStartUp
import cc.dratevia.matrix.app.startup.BusinessStartUp
import cc.dratevia.matrix.app.startup.OtherStartUp
import cc.dratevia.matrix.app.startup.VolcEngineApmStartUp
import cc.dratevia.matrix.app.startup.VolcEngineStartUp
import cc.dratevia.matrix.app.startup.VolcEngineVodStartUp
import cc.dratevia.matrix.app.viewmodel.AppViewModel
import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import me.hgj.jetpackmvvm.base.BaseApp

class AppLike(
    app: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : BaseAppLike(
    app,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
) {
    @TargetApi(14)
    override fun onBaseContextAttached(base: Context) {
        super.onBaseContextAttached(base)
        // attachBaseContext runs before onCreate, so BaseApp is ready before any startup item
        // runs.
        BaseApp.init(application)
    }

    override fun onCreate() {
        super.onCreate()

        // The await timeout is 12 * 1000 = 12000 ms. The listener only logs how many cost-time
        // records came back, not their durations.
        val startup = StartupConfig.Builder()
            .setLoggerLevel(LoggerLevel.DEBUG)
            .setAwaitTimeout(12 * 1000L)
            .setListener(object : StartupListener {
                override fun onCompleted(totalTime: Long, costTimesModels: List<CostTimesModel>) {
                    AppLogger.d("StartupTrack", "onCompleted: " + costTimesModels.size)
                }
            }).build()

        // Every startup item is registered on one builder with the config above. Then application
        // is passed before start() and await() run.
        StartupManager.Builder()
            .setConfig(startup)
            .addStartup(BasicStartup())
            .addStartup(BusinessStartUp())
            .addStartup(BusinessAsyncStartUp())
            .addStartup(VolcEngineStartUp())
            .addStartup(VolcEngineApmStartUp())
            .addStartup(VolcEngineVodStartUp())
            .addStartup(OtherStartUp())
            .build(application)
            .start()
            .await()
    }

    /**
     * appViewModelInstance is lateinit, so reading it before initAppViewModel throws
     * UninitializedPropertyAccessException. The lazy appViewModel in the sibling file fails the
     * same way if it is read too early.
     */
    companion object {
        /**
         * 如果要在AppLike中访问AppViewModel类，请使用AppLike访问。
         * 在其他地方使用[appViewModel]进行访问
         */
        lateinit var appViewModelInstance: AppViewModel

        /**
         * Whatever is stored first is also what the lazy appViewModel caches on first read. A
         * later call changes only this field.
         */
        fun initAppViewModel(viewModel: AppViewModel) {
            appViewModelInstance = viewModel
        }
    }
}

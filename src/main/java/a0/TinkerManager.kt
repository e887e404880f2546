/*
 * Keeps process-wide state so that Tinker's installer and the crash logger are each set up at most
 * once per process, and holds the delegate passed to setTinkerApplicationLike. installTinker and
 * initFastCrashProtect each check their own flag and then set it. The flags are plain fields, so
 * the once-only guard assumes that calls come from one thread.
 */
package a0

import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.loader.shareutil.ShareTinkerLog

/**
 * Holds the application delegate and installs Tinker for it, once.
 */
object TinkerManager {
    private const val TAG = "Tinker.TinkerManager"
    /**
     * Null until setTinkerApplicationLike runs, so getTinkerApplicationLike returns null before
     * that.
     */
    private var applicationLike: ApplicationLike? = null
    private var isInstalled = false
    private var crashProtectInstalled = false
    private var upgradeRetryEnable = false

    @JvmStatic
    fun getTinkerApplicationLike(): ApplicationLike? = applicationLike

    @JvmStatic
    fun setTinkerApplicationLike(appLike: ApplicationLike) {
        applicationLike = appLike
    }

    /**
     * Logs an uncaught crash through the Tinker log before the handler that was there goes on with it.
     */
    @JvmStatic
    fun initFastCrashProtect() {
        if (crashProtectInstalled) return
        crashProtectInstalled = true
        // The old handler is captured before it is replaced, so the new handler can hand each
        // crash on to it. If no handler was set, previous is null and the crash is only logged.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            ShareTinkerLog.printErrStackTrace(TAG, e, "uncaught exception")
            previous?.uncaughtException(thread, e)
        }
    }

    @JvmStatic
    fun setUpgradeRetryEnable(enable: Boolean) {
        upgradeRetryEnable = enable
    }

    @JvmStatic
    fun installTinker(appLike: ApplicationLike) {
        // A second call only logs, so TinkerInstaller.install runs once.
        if (isInstalled) {
            ShareTinkerLog.i(TAG, "already installed")
            return
        }
        TinkerInstaller.install(appLike)
        // The flag is set only after install returns. If install throws, the flag stays false and
        // a later call tries again.
        isInstalled = true
    }
}

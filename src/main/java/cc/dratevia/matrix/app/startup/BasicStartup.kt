/*
 * Performs the base setup that the other startup tasks declare as a dependency. It runs
 * init(false), opens MMKV storage, registers the LoadSir loading, error and empty callbacks with
 * success as the default, and passes the application context to HookDebug.hook when
 * HookDebug.enabled is set. It has no prerequisites, runs on the main thread, and the main thread
 * waits for it.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import cc.dratevia.base.util.HookDebug
import cc.dratevia.base.weight.loadCallBack.LoadingCallback
import cc.dratevia.matrix.app.weight.loadCallBack.EmptyCallback
import cc.dratevia.matrix.app.weight.loadCallBack.ErrorCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.rousetime.android_startup.AndroidStartup
import com.tencent.mmkv.MMKV
import com.kingja.loadsir.core.LoadSir
import app.util.init

class BasicStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        init(false)
        // MMKV files are kept in an mmkv folder under the app's private files directory.
        MMKV.initialize(context.filesDir.absolutePath + "/mmkv")
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback()).addCallback(EmptyCallback()).setDefaultCallback(SuccessCallback::class.java)
            .commit()
        if (HookDebug.enabled) {
            HookDebug.hook("HookHack", context.applicationContext)
        }
        return true
    }

    override fun dependenciesByName(): List<String>? {
        return null
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}

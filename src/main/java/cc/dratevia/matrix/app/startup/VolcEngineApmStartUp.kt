/*
 * Runs CrashMonitor.instance.init2 during app startup, but only once the user has accepted the
 * agreement. It runs on the main thread after the startup named in dependenciesByName has
 * finished, and the main thread does not block waiting for it.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import cc.dratevia.base.cache.ProjectStorage
import com.rousetime.android_startup.AndroidStartup
import g0.CrashMonitor

class VolcEngineApmStartUp : AndroidStartup<Boolean>() {

    override fun dependenciesByName(): List<String> {
        return listOf("cc.dratevia.matrix.app.startup.VolcEngineStartUp")
    }

    override fun create(context: Context): Boolean {
        if (ProjectStorage.instance.isAcceptAgreement) {
            CrashMonitor.instance.init2()
        }
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

}

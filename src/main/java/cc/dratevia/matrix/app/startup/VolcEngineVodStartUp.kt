/*
 * Initialises VideoPlayerInitializer off the main thread after the named dependency, and skips it
 * until the agreement is accepted.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import cc.dratevia.base.cache.ProjectStorage
import com.rousetime.android_startup.AndroidStartup
import g0.VideoPlayerInitializer

class VolcEngineVodStartUp : AndroidStartup<Boolean>() {

    override fun dependenciesByName(): List<String> {
        return listOf("cc.dratevia.matrix.app.startup.BasicStartup")
    }

    override fun create(context: Context): Boolean {
        // An UnsatisfiedLinkError, raised when a native library cannot be linked, is printed and
        // swallowed so startup still reports true; any other throwable propagates.
        try {
            if (ProjectStorage.instance.isAcceptAgreement) {
                VideoPlayerInitializer.instance.init()
            }
        } catch (e: UnsatisfiedLinkError) {
            // 输出日志
            e.printStackTrace()
        }
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

}

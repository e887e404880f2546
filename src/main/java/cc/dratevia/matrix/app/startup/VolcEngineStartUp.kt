/*
 * Initialises AppLogTracker at startup on a background thread, after the startup named in
 * dependenciesByName, but only when the agreement has been accepted.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import cc.dratevia.base.cache.ProjectStorage
import com.rousetime.android_startup.AndroidStartup
import g0.AppLogTracker

class VolcEngineStartUp : AndroidStartup<Boolean>() {

    override fun dependenciesByName(): List<String> {
        return listOf("cc.dratevia.matrix.app.startup.BasicStartup")
    }

    override fun create(context: Context): Boolean {
        if (ProjectStorage.instance.isAcceptAgreement) {
            // The callback tags the tracker with the stored user's id as a string; with no stored
            // user it returns early and no id is set.
            AppLogTracker.instance.init { t ->
                val userInfo = ProjectStorage.instance.user
                    ?: return@init
                t.setUserUniqueId(userInfo.id.toString())
            }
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

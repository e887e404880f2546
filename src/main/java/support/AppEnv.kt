package support

import android.content.pm.ApplicationInfo
import me.hgj.jetpackmvvm.base.appContext

/** The kind of build the app runs as, and its debug switch. */
object AppEnv {
    /** A release build: the app's manifest does not make it debuggable. */
    fun isReleaseBuild(): Boolean = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

    /** Debug is off where the app's manifest does not make it debuggable. */
    fun isDebugDisabled(): Boolean = isReleaseBuild()
}

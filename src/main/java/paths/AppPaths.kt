package paths

import me.hgj.jetpackmvvm.base.appContext
import java.io.File

/**
 * The app's own directories: the two cache dirs that clearing the cache deletes, and where upgrade APKs are kept.
 */
object AppPaths {
    fun primary(): File = appContext.cacheDir

    fun secondary(): File? = appContext.externalCacheDir

    val apkDir: String
        get() = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "apk").apply { mkdirs() }.path
}

package storage

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import me.hgj.jetpackmvvm.base.appContext
import java.io.File

/** Files the app hands to other apps: the share-image folder and FileProvider URIs for them. */
object StorageHelper {
    /** A content URI of the app's FileProvider for [file] that the app [packageName] may read. */
    fun getFileUri(packageName: String, file: File): Uri? {
        val uri = FileProvider.getUriForFile(appContext, "cc.iheying.jhs.fileprovider", file)
        appContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }

    fun getShareDir(): String =
        File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "share").apply { mkdirs() }.path
}

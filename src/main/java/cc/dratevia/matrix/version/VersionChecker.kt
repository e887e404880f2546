/*
 * Checks a server for a newer app version, downloads the new APK in the background, installs it on
 * request and shows an upgrade prompt. checkUpgrade runs on the IO dispatcher in the app scope and
 * clears the cached upgrade state. It then posts to the version endpoint, caches the returned
 * "data" object and can download the APK. The APK is downloaded to a temporary file, renamed to
 * "<versionCode>.apk" and its name stored in AppCache.apkInstallUpgrade. installDownloadedApk
 * depends on that stored name, so it only finds a file after a download has finished or an
 * existing file was reused. showUpgradeDialog reads UpgradeSettings.upgradeJson and reports the
 * user's choice through onSkip or UpgradeSettings.markHandled.
 */
package cc.dratevia.matrix.version

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.app.ext.json
import cc.dratevia.base.app.ext.jsonToMap
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.util.AppLogger
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener
import http.HttpClient
import paths.AppPaths
import app.storage.AppCache
import upgrade.UpgradeSettings
import app.util.getFileBaseName
import java.io.File
import org.json.JSONObject

/**
 * 检测更新
 */

object VersionChecker {

    /**
     * The call returns at once because the work is launched in a coroutine; with autoDownload
     * false it only refreshes the cached upgrade info.
     */
    fun checkUpgrade(autoDownload: Boolean = true) {
        getAppScope().launch(Dispatchers.IO) {
            try {
                // Both values are cleared first, so a failed or empty response leaves no upgrade
                // from an earlier check.
                AppCache.apkInstallUpgrade = null
                AppCache.setUpgradeInfo(null)

                val apiUrl = apiBaseUrl + "api/app/getversion"
                val response = HttpClient.post().url(apiUrl).addParams(
                    json {
                    }.jsonToMap()).build().execute()

                // use closes the response even if parsing throws; a non-success status is ignored
                // without logging.
                response.use { if (response.isSuccessful) {
                    response.body?.string().also { str ->
                        AppLogger.logMessage("getversion str:$str")
                        if (str != null) {
                            // Only the "data" object is read; if it is missing, the cache stays
                            // cleared.
                            val data = JSONObject(str).optJSONObject("data")
                            if (data != null) {
                                AppCache.setUpgradeInfo(data.toString())
                                // 一键升级
                                val current_version_code = data.optInt("current_version_code")
                                // optInt returns 0 for a missing key, so the check against 4 also
                                // blocks any download when no version code is sent.
                                if (autoDownload && current_version_code > 4) {
                                    val downloadUrl = data.optString("download_link")
                                    if (downloadUrl != null && !downloadUrl.isBlank()) {
                                        // The temp name comes from the URL's base name and the
                                        // final name from the version code, e.g. code 12 gives
                                        // "12.apk" in apkDir, so a finished file for the same
                                        // version is found again.
                                        val tmpApkFileName = getFileBaseName(downloadUrl)+".apktmp"
                                        val targetPath = apkDir
                                        val tmpApkFileFullName = targetPath + File.separator + tmpApkFileName
                                        val apkFileName = "${current_version_code}.apk"
                                        val apkFileFullName = targetPath + File.separator + apkFileName
                                        // 删除残留的临时文件
                                        if (FileUtils.isFileExists(tmpApkFileFullName)) {
                                            // A leftover temp file from an interrupted download is
                                            // removed so the next download starts clean.
                                            FileUtils.delete(tmpApkFileFullName)
                                        }
                                        // 已经下载了
                                        if (FileUtils.isFileExists(apkFileFullName)) {
                                            // The APK for this version is already present, so it
                                            // is recorded without any network access.
                                            AppCache.apkInstallUpgrade = apkFileName
                                        } else {
                                            // 不清楚能不能删除成功
                                            FileUtils.delete(apkFileFullName)
                                            val fileName = apkFileName
                                            // The download writes under the temp name, so a
                                            // partial file never carries the final name; the URL
                                            // is passed both as the key and as the address.
                                            DownLoadManager.downLoad(
                                                downloadUrl, downloadUrl,
                                                targetPath,
                                                tmpApkFileName,
                                                false,
                                                object : OnDownLoadListener {
                                                    // Errors are only logged; apkInstallUpgrade stays
                                                    // null, so no install can start for this check.
                                                    override fun onDownLoadError(key: String, throwable: Throwable) {
                                                        AppLogger.logMessage("apk download error: ${throwable.message}")
                                                    }

                                                    override fun onDownLoadPause(key: String) {
                                                    }

                                                    override fun onDownLoadSuccess(
                                                        key: String,
                                                        path: String,
                                                        fileSize: Long
                                                    ) {
                                                        // The temp file is renamed to the final name in the
                                                        // same directory before the name is cached, so the
                                                        // installer never sees an incomplete file.
                                                        FileUtils.rename(tmpApkFileFullName, apkFileName)
                                                        AppCache.apkInstallUpgrade = apkFileName
                                                        AppLogger.logMessage("apk download ok, rename:${apkFileName}")
                                                        AppLogger.logMessage("apk download ok, path:${targetPath}${File.separator}${fileName}")
                                                    }

                                                    override fun onUpdate(
                                                        key: String,
                                                        progress: Int,
                                                        current: Long,
                                                        total: Long,
                                                        done: Boolean
                                                    ) {
                                                        AppLogger.logMessage("apk download progress: ${progress}")
                                                    }

                                                })
                                        }
                                    }
                                }
                            }
                        }
                    }
                } }
            } catch (ex: Exception) {
                // Any exception, such as a network failure or malformed JSON, is logged and
                // swallowed, and the cache keeps whatever was set before the failure.
                AppLogger.printErrStackTrace("app_init", ex, "")
            }
        }
    }

    /**
     * The getter is read again on each access, so it always reflects AppPaths.apkDir.
     */
    val apkDir:String get() = AppPaths.apkDir

    /**
     * It does nothing unless upgrades are enabled and a top activity exists that is not finishing.
     */
    fun installDownloadedApk() {
        if (UpgradeSettings.isEnabled) {
            val currentActivity = ActivityUtils.getTopActivity()
            if (currentActivity == null || currentActivity.isFinishing) return
            // The path is built from the file name cached by checkUpgrade.
            val apkFileFullName = apkDir + File.separator + AppCache.apkInstallUpgrade
            buildInstallIntent(File(apkFileFullName))?.let {
                currentActivity.startActivity(it)
            }
        }
    }

    private fun buildInstallIntent(file: File?): Intent? {
        // It returns null when the file is missing, so installDownloadedApk then starts nothing.
        if (!FileUtils.isFileExists(file)) return null
        val fileUri: Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        } else {
            val authority = "cc.iheying.jhs.fileprovider"
            // getUriForFile throws if no provider is declared for this authority or the file lies
            // outside its configured paths.
            FileProvider.getUriForFile(Utils.getApp(), authority, file!!)
        }
        return IntentUtils.getInstallAppIntent(fileUri)
    }

    fun showUpgradeDialog(
        activity: AppCompatActivity? = null,
        onSkip: ((CustomDialog, Int) -> Unit)? = null
    ) {
        // An explicit activity takes precedence over the top activity; it must be an
        // AppCompatActivity, or the dialog is not shown.
        val currentActivity = activity ?: ActivityUtils.getTopActivity()
        val upgradeInfo = UpgradeSettings.upgradeJson
        if (currentActivity == null ||
            currentActivity !is AppCompatActivity ||
            !UpgradeSettings.isEnabled ||
            upgradeInfo == null ||
            currentActivity.isFinishing
        ) {
            return
        }

        val context = currentActivity
        val mDialog = CustomDialog(context)
        mDialog.bindLifecycle(context)
        mDialog.setImage(null, ContextCompat.getDrawable(mDialog.context, R.drawable.version_upgrade)) {
            it.layoutParams.height = ConvertUtils.dp2px(135f)
        }

        // When a key is missing, optString with a null fallback returns null, so the string
        // resource text is used instead.
        var title = upgradeInfo.optString("title", null)
        if (title == null) {
            title = appContext.getString(R.string.upgrade_title)
        }
        mDialog.setTitle(title)

        var desc = upgradeInfo.optString("desc", null)
        if (desc == null) {
            desc = appContext.getString(R.string.upgrade_content)
        }
        mDialog.setContent(desc) { _, scrollView ->
            // 把最小高度限制去掉
            scrollView.minimumHeight = 0
            // 给 scrollView 加一些 margin
            (scrollView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                setMargins(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(20f), 0)
            }
        }

        // A forced update switches the dialog to its single-button layout.
        val isForceUpdate = upgradeInfo.optBoolean("is_force_update")
        if (isForceUpdate) {
            mDialog.useSingleButton()
        }

        mDialog.setCancel(
            appContext.getString(R.string.upgrade_skip_version),
            { _, _ ->
                mDialog.dismiss()
                // The skip callback receives the offered version code, or 0 if it is missing, so
                // the caller can remember which version was skipped.
                onSkip?.invoke(mDialog, upgradeInfo.optInt("current_version_code"))
            }
        )

        mDialog.setConfirm(
            appContext.getString(R.string.upgrade_install_apk),
            { _, _ ->
                mDialog.dismiss()
                // Confirming only marks the upgrade as handled; this dialog does not start the
                // install itself.
                UpgradeSettings.markHandled()
            }
        )
        mDialog.setCancelable2(false)
        mDialog.setCanceledOnTouchOutside2(false)
        mDialog.show()
    }
}

/*
 * Wraps ProjectStorage key-value stores for app-wide values: a top flag, pending APK install and
 * build-type strings, upgrade JSON, and search history kept as a JSON array. Nullable string
 * setters remove their key when given null, so a later read returns null rather than an old value.
 * The JSON readers parse the stored text on every access.
 */
package app.storage

import android.text.TextUtils
import cc.dratevia.base.cache.ProjectStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.ArrayList

object AppCache {
    /**
     * Returns the object itself, so AppCache.instance and AppCache refer to the same thing.
     */
    val instance: AppCache get() = this

    /**
     * Reads true when the key has never been written.
     */
    val isTop: Boolean
        get() = ProjectStorage.settingsStore.decodeBool("top", true)

    fun setTop(top: Boolean): Boolean {
        return ProjectStorage.settingsStore.encode("top", top)
    }

    /**
     * APK安装更新信息
     */
    var apkInstallUpgrade: String?
        get() = ProjectStorage.cacheStore.decodeString("apkInstallUpgrade", null)
        set(apkInstallUpgrade) {
            val mmkv = ProjectStorage.cacheStore
            if (apkInstallUpgrade == null) mmkv.remove("apkInstallUpgrade")
            else mmkv.encode("apkInstallUpgrade", apkInstallUpgrade)
        }

    fun hasApkInstallUpgrade(): Boolean {
        val apkInstallUpgrade: String? = apkInstallUpgrade
        // A blank string such as spaces counts as no pending upgrade, just like null.
        return !apkInstallUpgrade.isNullOrBlank()
    }

    /**
     * 最后的上次编译类型
     */
    var lastBuildType: String?
        get() = ProjectStorage.cacheStore.decodeString("lastBuildType", null)
        set(lastBuildType) {
            val mmkv = ProjectStorage.cacheStore
            if (lastBuildType == null) mmkv.remove("lastBuildType")
            else mmkv.encode("lastBuildType", lastBuildType)
        }

    /**
     * 升级信息
     */
    val upgradeInfo: JSONObject?
        get() {
            val upgradeInfo = ProjectStorage.cacheStore.decodeString("upgradeInfo", null)
            // Null or blank stored text yields null. Non-blank text that is not valid JSON makes
            // the JSONObject constructor throw JSONException.
            if (upgradeInfo.isNullOrBlank()) return null
            return JSONObject(upgradeInfo)
        }

    fun setUpgradeInfo(upgradeInfo: String?) {
        val mmkv = ProjectStorage.cacheStore
        if (upgradeInfo == null) mmkv.remove("upgradeInfo")
        else mmkv.encode("upgradeInfo", upgradeInfo)
    }

    /**
     * 搜索历史
     */
    val searchHistory: ArrayList<String?>
        get() {
            val result = ProjectStorage.cacheStore.decodeString("history")
            // With nothing stored, a new empty list is returned, so callers may add to it without
            // touching the stored data.
            return if (!TextUtils.isEmpty(result)) {
                val gson = Gson()
                gson.fromJson(
                    result,
                    object : TypeToken<ArrayList<String?>?>() {}.getType()
                )
            } else {
                ArrayList<String?>()
            }
        }

    /**
     * Expects a JSON array of strings, which is the form searchHistory parses back.
     */
    fun setSearchHistory(searchResponseStr: String) {
        ProjectStorage.cacheStore.encode("history", searchResponseStr)
    }

}

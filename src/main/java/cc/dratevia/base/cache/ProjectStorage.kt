/*
 * Keeps the app's persisted state in three multi-process MMKV stores ("app", "settings" and
 * "cache") and clears the native and web caches. Users are stored as Gson JSON. Reading a user
 * gives null when the value is empty or cannot be parsed. Setting the user also sets the token,
 * which in turn records a token creation time from NetworkTimeUtil.
 */
package cc.dratevia.base.cache

import android.text.TextUtils
import cc.dratevia.base.R
import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.util.NetworkTimeUtil
import cc.dratevia.base.web.BridgeHost
import cc.dratevia.base.web.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.just.agentweb.AgentWebConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import paths.AppPaths

object ProjectStorage {
    val instance: ProjectStorage get() = this

    /**
     * Each access calls mmkvWithID again rather than holding one instance.
     */
    val appStore: MMKV
        get() = MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)
    val settingsStore: MMKV
        get() = MMKV.mmkvWithID("settings", MMKV.MULTI_PROCESS_MODE)
    val cacheStore: MMKV
        get() = MMKV.mmkvWithID("cache", MMKV.MULTI_PROCESS_MODE)

    /**
     * 清缓存
     */
    fun clearCache(param: String?) {
        // Any other value, including null, does nothing.
        when (param) {
            "native" -> clearNativeCaches()
            "web" -> clearWebCache()
            "all" -> {
                clearWebCache()
                clearNativeCaches()
            }

            else -> {}
        }
    }

    private fun clearNativeCaches() {
        // Glide requires clearMemory on the main thread, so it runs on the caller's thread; the
        // disk clear is launched separately and the steps below do not wait for it.
        Glide.get(appContext).clearMemory()
        // Glide的磁盘缓存在IO线程清除
        getAppScope().launch(Dispatchers.IO) {
            Glide.get(appContext).clearDiskCache()
        }
        FileUtils.delete(AppPaths.primary())
        FileUtils.delete(AppPaths.secondary())
        // The in-memory cache is cleared first, then every key in the "cache" store is removed.
        cacheStore.clearMemoryCache()
        cacheStore.clearAll()
    }

    private fun clearWebCache() {
        //如果是在webactivity，取当前fragment，dismiss
        val top = ActivityUtils.getTopActivity()
        if (top is WebActivity) {
            val d =
                top.supportFragmentManager.findFragmentById(R.id.web_host_fragment)?.childFragmentManager?.primaryNavigationFragment
            // If that fragment is not a BridgeHost, nothing is cleared.
            if (d is BridgeHost) {
                d.dismiss()
            }
        } else {
            // AgentWeb's disk cache is cleared only when the top activity is not a WebActivity.
            AgentWebConfig.clearDiskCache(appContext)
        }
    }

    /**
     * 获取登录过的最后一个用户
     */
    var lastUser: UserInfo?
        get() {
        val str: String? = appStore.decodeString("lastUser")
        // isEmpty covers both null and "", so the "" the setter writes reads back as null.
        return if (TextUtils.isEmpty(str)) {
            null
        } else {
            try {
                Gson().fromJson(str, UserInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 保存登录过的最后一个用户
     */
        set(user) {
        if (user == null) {
            appStore.encode("lastUser", "")
        } else {
            appStore.encode("lastUser", Gson().toJson(user))
        }
    }

    /**
     * This is 0 until a date has been written by setToken's callback.
     */
    val tokenCreateDate: Long
        get() = appStore.decodeLong("token_create_date", 0L)

    /**
     * 用户登出，
     *
     * token也设置null
     */
    var user: UserInfo?
        set(user) {
        val mmkv = appStore
        if (user == null) {
            mmkv.encode("user", "")
            // Clearing the user clears the token too.
            setToken(null)
        } else {
            mmkv.encode("user", Gson().toJson(user))
            // The token comes from the user, so the two stay in step when set through this
            // property.
            setToken(user.token)
        }
    }

        get() {
        val str: String? = appStore.decodeString("user")
        return if (TextUtils.isEmpty(str)) {
            null
        } else {
            try {
                Gson().fromJson(str, UserInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    var webVersion: Int
        get() = appStore.decodeInt("webVersion", 3)
        set(webVersionInt) {
            appStore.encode("webVersion", webVersionInt)
        }
    var isAcceptAgreement: Boolean
        get() = appStore.decodeBool("isAcceptAgreement", false)
        set(accept) {
            setAcceptAgreement(accept)
        }

    /**
     * Returns MMKV's encode result, which the property setter discards.
     */
    fun setAcceptAgreement(accept: Boolean): Boolean {
        return appStore.encode("isAcceptAgreement", accept)
    }

    fun setToken(token: String?) {
        // The store is captured once, so the callback writes to this same instance.
        val appStore = appStore
        appStore.encode("token", token)
        // The date is written only when fetchDate calls back, so tokenCreateDate may still hold an
        // older value right after this returns. A date is recorded even for a null token.
        NetworkTimeUtil.fetchDate { millis ->
            appStore.encode("token_create_date", millis)
        }
    }

    /**
     * This is true until setFirst(false) is stored.
     */
    val isFirst: Boolean
        get() = appStore.decodeBool("first", true)

    fun setFirst(value: Boolean): Boolean {
        return appStore.encode("first", value)
    }
}

// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JPush/JCore are not served): whether the SDK may
// collect data and register (JPushInterface.init registers only when allowed), and whether others may wake it.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    @Volatile
    var isAuth = true
        private set
    private var autoWakeup = true

    @JvmStatic
    fun setAuth(context: Context, auth: Boolean) {
        isAuth = auth
    }

    @JvmStatic
    fun enableAutoWakeup(context: Context, enable: Boolean) {
        autoWakeup = enable
    }
}

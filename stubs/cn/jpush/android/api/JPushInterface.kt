// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush/JCore are not served): init registers this
// install once data collection is allowed (JCollectionAuth), giving a registration id and a device id that stay
// the same for the install (kept in the app's preferences). No push is ever delivered.
package cn.jpush.android.api

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import java.util.UUID

object JPushInterface {
    private const val PREFS = "jpush_stand_in"
    private var debugMode = false

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun idFor(context: Context, key: String): String = synchronized(this) {
        prefs(context).getString(key, null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs(context).edit().putString(key, it).apply() }
    }

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    @JvmStatic
    fun init(context: Context) {
        if (JCollectionAuth.isAuth) idFor(context, "registration_id")
    }

    /** "" until init has registered this install. */
    @JvmStatic
    fun getRegistrationID(context: Context): String = prefs(context).getString("registration_id", null) ?: ""

    @JvmStatic
    fun getUdid(context: Context): String = idFor(context, "udid")

    @JvmStatic
    fun setBadgeNumber(context: Context, num: Int) {
        prefs(context).edit().putInt("badge_number", num).apply()
    }
}

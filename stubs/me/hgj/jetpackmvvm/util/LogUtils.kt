// Stand-in for the JetpackMvvm fork (not served): its log facade (util), writing to android.util.Log; the
// one-argument d logs under the library's own tag.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    private const val TAG = "JetpackMvvm"

    fun d(msg: String?) = d(TAG, msg)
    fun d(tag: String?, msg: String?) = Log.d(tag, msg ?: "null")
    fun e(tag: String?, msg: String?) = Log.e(tag, msg ?: "null")
    fun i(tag: String?, msg: String?) = Log.i(tag, msg ?: "null")
    fun v(tag: String?, msg: String?) = Log.v(tag, msg ?: "null")
    fun w(tag: String?, msg: String?) = Log.w(tag, msg ?: "null")
}

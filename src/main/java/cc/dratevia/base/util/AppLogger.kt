/*
 * Adapts the ILog and ShareTinkerLog.TinkerLogImp logging interfaces, plus two static helpers,
 * onto LogUtils so the libraries' log output goes to the same logger as the app's. The plain
 * overloads pass tag and message straight through. The vararg overloads run String.format only
 * when arguments are given, and turn any formatting exception into a null body instead of
 * throwing. As an object it is a single stateless instance that both interfaces can share.
 */
package cc.dratevia.base.util

import android.util.Log
import com.tencent.mm.opensdk.utils.ILog
import com.tencent.tinker.loader.shareutil.ShareTinkerLog
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 日志打印工具，单例模式
 */
internal object AppLogger : ILog, ShareTinkerLog.TinkerLogImp {

    /**
     * 打印普通日志
     */
    @JvmStatic
    fun logMessage(msg: String) {
        LogUtils.d(msg)
    }

    /**
     * 打印普通日志
     * @param   msg  要打印的消息，TAG固定为AppLog
     */
    @JvmStatic
    fun logWithAppTag(msg: String) {
        LogUtils.e("AppLog", msg)
    }

    override fun v(tag: String, msg: String) {
        LogUtils.v(tag, msg)
    }

    override fun v(tag: String?, msg: String?, vararg values: Any?) {
        var msgBody: String? = msg
        try {
            if (values.isNotEmpty())
                // With no values the message is logged as given, so a stray % cannot fail; a null
                // msg is formatted as an empty string. Example: "id=%d" with values [7] gives
                // "id=7".
                msgBody = String.format(msgBody ?: "", *values)
        } catch (e: Exception) {
            // A format and argument mismatch, such as "%d" with a String, ends here, and the
            // exception never reaches the calling library.
            msgBody = null
        }
        LogUtils.v(tag, msgBody)
    }

    override fun i(tag: String, msg: String) {
        LogUtils.i(tag, msg)
    }

    override fun i(tag: String?, msg: String?, vararg values: Any?) {
        var msgBody: String? = msg
        try {
            if (values.isNotEmpty())
                msgBody = String.format(msgBody ?: "", *values)
        } catch (e: Exception) {
            msgBody = null
        }
        LogUtils.v(tag, msgBody)
    }

    override fun d(tag: String, msg: String) {
        LogUtils.d(tag, msg)
    }

    override fun d(tag: String?, msg: String?, vararg values: Any?) {
        var msgBody: String? = msg
        try {
            if (values.isNotEmpty())
                msgBody = String.format(msgBody ?: "", *values)
        } catch (e: Exception) {
            msgBody = null
        }
        LogUtils.d(tag, msgBody)
    }

    override fun e(tag: String?, msg: String?, vararg values: Any?) {
        var msgBody: String? = msg
        try {
            if (values.isNotEmpty())
                msgBody = String.format(msgBody ?: "", *values)
        } catch (e: Exception) {
            msgBody = null
        }
        LogUtils.e(tag, msgBody)
    }

    override fun w(tag: String, msg: String) {
        LogUtils.w(tag, msg)
    }

    override fun w(tag: String?, msg: String?, vararg values: Any?) {
        var msgBody: String? = msg
        try {
            if (values.isNotEmpty())
                msgBody = String.format(msgBody ?: "", *values)
        } catch (e: Exception) {
            msgBody = null
        }
        LogUtils.i(tag, msgBody)
    }

    override fun e(tag: String, msg: String) {
        LogUtils.e(tag, msg)
    }

    override fun printErrStackTrace(tag: String?, tr: Throwable?, format: String?, vararg values: Any?) {
        var msgBody: String? = format
        try {
            if (values.isNotEmpty())
                // A null format with arguments gives an empty message, so the !! is reached only
                // for a non-null format.
                msgBody = if (format == null) "" else String.format(msgBody!!, *values)
        } catch (e: Exception) {
            msgBody = null
        }
        // The stack trace text follows the message after two spaces; a null body prints as the
        // text null.
        LogUtils.e(tag, "$msgBody  " + Log.getStackTraceString(tr))
    }
}

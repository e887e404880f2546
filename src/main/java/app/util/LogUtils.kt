/*
 * String extensions send the receiver to Android Log at debug, info or error level under a shared
 * default tag. They all go through one private dispatcher, which drops every message after
 * init(false) turns the global switch off.
 */
package app.util

import android.util.Log

fun String.debug(tag: String = "JetpackMvvm") = printLog(LogLevel.D, tag, this)

fun String.info(tag: String = "JetpackMvvm") = printLog(LogLevel.I, tag, this)

fun String.error(tag: String = "JetpackMvvm") = printLog(LogLevel.E, tag, this)


/**
 * 是否需要打印bug，可以在application的onCreate函数里面初始化
 */
var isEnabled = true
    /**
     * Only init can change the switch, so callers outside this file can read it but not assign it.
     */
    private set

fun init(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * 按类型输出日志
 * @param type
 * @param msg
 */
private fun printLog(type: LogLevel, tag: String, msg: String) {
    // The switch is read on every call, so toggling it takes effect on the very next message.
    if (!isEnabled) return
    when (type) {
        LogLevel.V -> Log.v(tag, msg)
        LogLevel.D -> Log.d(tag, msg)
        LogLevel.I -> Log.i(tag, msg)
        LogLevel.W -> Log.w(tag, msg)
        LogLevel.E -> Log.e(tag, msg)
    }
}

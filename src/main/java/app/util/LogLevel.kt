package app.util

/**
 * 自定义输出日志打印控制台
 * 日志打印控制台显示类型
 */
internal enum class LogLevel {
    /**
     * Each constant maps to the matching android.util.Log call in printLog.
     */
    V, D, I, W, E
}

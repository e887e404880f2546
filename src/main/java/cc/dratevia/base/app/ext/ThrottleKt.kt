/*
 * Runs doSth only if interval ms have passed since the last run. A single global timestamp serves
 * every receiver, and exceptions from doSth are printed.
 */
package cc.dratevia.base.app.ext

//上次触发的时间
private var mLastInvokeTime: Long = 0

/**
 * 防止快速点击
 * */
fun Any.throttle(interval: Long = 500, doSth: () -> Unit) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis >= mLastInvokeTime + interval) {
        try {
            mLastInvokeTime = currentTimeMillis
            doSth.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

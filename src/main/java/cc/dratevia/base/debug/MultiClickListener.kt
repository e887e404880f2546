/*
 * Counts rapid taps on a view and calls a callback once the required count is reached. A tap
 * within 300 ms of the previous one extends the streak, and a slower tap restarts it at one. A
 * main-thread handler also clears the count when no tap arrives within intervalMillis, so the
 * shorter of the two gaps breaks a streak.
 */
package cc.dratevia.base.debug

import android.os.Handler
import android.os.Looper
import android.view.View

class MultiClickListener(
    private val requiredClicks: Int,
    private val intervalMillis: Long,
    private val onClickListener: () -> Unit
) : View.OnClickListener {

    private var clickCount = 0
    private var lastClickTime = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val resetRunnable = Runnable {
        resetClickCount()
    }

    private fun resetClickCount() {
        clickCount = 0
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()

        // 如果两次点击间隔不超过 300ms，则认为是连续点击
        if (currentTime - lastClickTime <= 300) {
            // For example, with requiredClicks 3, taps at 0, 200 and 400 ms count 1, 2 and 3, and
            // the third tap fires the callback.
            clickCount++
            if (clickCount >= requiredClicks) {
                onClickListener.invoke()
                resetClickCount()
                handler.removeCallbacks(resetRunnable) // 成功触发后，取消重置任务
            }
        } else {
            // A slow tap starts a new streak and counts as its first click.
            clickCount = 1
        }
        lastClickTime = currentTime

        // 每次点击后，安排一次重置任务
        handler.removeCallbacks(resetRunnable)
        handler.postDelayed(resetRunnable, intervalMillis)
    }

    companion object
}

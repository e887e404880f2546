/*
 * Counts whole seconds down on the owner's lifecycleScope, so the count stops when the lifecycle
 * ends. startCountDown collects a cold flow that emits values one second apart. Positive values go
 * to onTick and 0 goes to onFinish.
 */
package cc.dratevia.base.countdown

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CountDownUtil(private val owner: LifecycleOwner, second: Long) {

    private val ticks = flow {
        var remainingSecond = second
        // For second = 3, this emits 3, 2, 1, 0: onTick runs three times, then onFinish runs. A
        // negative value emits nothing.
        while (remainingSecond >= 0) {
            emit(remainingSecond)
            remainingSecond--
            delay(1000)
        }
    }

    private var countDownJob: Job? = null

    fun startCountDown(listener: CountDownListener) {
        // Starting again cancels any running count.
        countDownJob?.cancel()
        countDownJob = owner.lifecycleScope.launch {
            ticks.collect {
                if (it > 0) {
                    listener.onTick(it)
                } else {
                    listener.onFinish()
                }
            }
        }
    }

    fun cancelCountDown() {
        // After cancelling, onFinish is never called.
        countDownJob?.cancel()
    }

    interface CountDownListener {
        fun onTick(second: Long)
        fun onFinish()
    }
}

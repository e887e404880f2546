/*
 * Debounces work: one shared job means each runDelayed cancels the pending run, so calls at 0 and
 * 300 ms with a 500 ms delay run once, at 800 ms.
 */
package cc.dratevia.base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 功能描述:延迟执行工具类
 **/
object DelayedRunner {
    private var job: Job? = null

    fun cancelJob(){
        job?.cancel()
    }

    /**
     * 取消上一次未执行的任务，延迟 [delay] 毫秒后执行 [runnable]
     */
    fun runDelayed(
        delay: Long,
        scope: CoroutineScope,
        runnable: Runnable
    ){
        job?.cancel()
        job = scope.launch {
            delay(delay)
            runnable.run()
        }
    }
}

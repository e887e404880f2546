/*
 * Calls RequestOrderViewModel.cancelOrder with no one signed in and checks that the backend's
 * non-zero error_code reaches the callback as a failure carrying the backend's message.
 */
package cc.dratevia.matrix.order.viewmodel

import AppHost
import cc.dratevia.matrix.tinker.app.App
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** request {} of a screen's view model against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RequestOrderViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    @Test
    fun aNonZeroErrorCodeReachesTheScreenAsAFailureWithTheBackendsMessage() {
        var result: Pair<Boolean, String>? = null
        // nobody is signed in: the backend answers error_code 10002
        RequestOrderViewModel().cancelOrder(1) { ok, message -> result = ok to message }
        // Polls up to 100 times, each with 50 ms of real sleep and a looper idle, about 5 s in
        // all, until the callback has set result.
        repeat(100) { if (result == null) Thread.sleep(50).also { AppHost.idle() } }
        assertEquals(false to "请先登录", result)
    }
}

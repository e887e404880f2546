package cc.dratevia.base.debug

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {

    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun tenQuickTapsFireOnceAndTheCountStartsAnew() {
        var fired = 0
        val listener = MultiClickListener(10, 2000) { fired++ }
        repeat(19) { listener.onClick(view) }
        assertEquals(1, fired)
        listener.onClick(view)
        assertEquals(2, fired)
    }

    @Test
    fun aSlowTapStartsANewRun() {
        var fired = 0
        val listener = MultiClickListener(3, 2000) { fired++ }
        listener.onClick(view)
        listener.onClick(view)
        Thread.sleep(350)
        listener.onClick(view)
        listener.onClick(view)
        assertEquals(0, fired)
        listener.onClick(view)
        assertEquals(1, fired)
    }
}

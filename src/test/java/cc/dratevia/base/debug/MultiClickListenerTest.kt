/*
 * Checks that MultiClickListener fires its action after the given number of quick taps, then
 * counts anew. A pause between taps discards the taps made before it.
 */
package cc.dratevia.base.debug

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {

    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun tenQuickTapsFireOnceAndTheCountStartsAnew() {
        var fired = 0
        val listener = MultiClickListener(10, 2000) { fired++ }
        // The 10th tap fires and restarts the count; taps 11 to 19 make nine, one short. The 20th
        // tap fires again.
        repeat(19) { listener.onClick(view) }
        assertEquals(1, fired)
        listener.onClick(view)
        assertEquals(2, fired)
    }

    @Test
    @Config(instrumentedPackages = ["cc.dratevia.base.debug"])   // the listener's clock follows the main looper's
    fun aSlowTapStartsANewRun() {
        var fired = 0
        val listener = MultiClickListener(3, 2000) { fired++ }
        listener.onClick(view)
        listener.onClick(view)
        // After the 350 ms pause the two earlier taps no longer count, so three fresh taps are
        // needed before the action fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        listener.onClick(view)
        listener.onClick(view)
        assertEquals(0, fired)
        listener.onClick(view)
        assertEquals(1, fired)
    }
}

/*
 * Checks that BaseViewBindingFragment calls lazyLoadData once, on the page's first visible
 * appearance. It must not be called while the page is hidden, nor again on later show/hide toggles
 * or resumes.
 */
package cc.dratevia.base.app.base

import AppHost
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.dratevia.base.databinding.HostFragmentBinding
import cc.dratevia.matrix.tinker.app.App
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BaseViewBindingFragmentTest {
    /**
     * Counts lazyLoadData calls; initView does nothing because the bound layout needs no setup
     * here.
     */
    class Page : BaseViewBindingFragment<BaseViewModel, HostFragmentBinding>() {
        var loads = 0
        override fun initView(savedInstanceState: Bundle?) {}
        override fun lazyLoadData() {
            loads++
        }
    }

    @Test
    fun aPageLoadsOnceWhenItFirstShowsNotWhileHidden() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        val shown = Page()
        val hidden = Page()
        // Both pages are added in one commit with the second hidden, so only the first should
        // load.
        fragments.beginTransaction().add(android.R.id.content, shown).add(android.R.id.content, hidden).hide(hidden).commitNow()
        // The 300 ms idle lets any posted or delayed load run before counting.
        AppHost.idle(Duration.ofMillis(300))
        assertEquals(1, shown.loads)
        assertEquals(0, hidden.loads)

        // Showing the hidden page gives it its first load; toggling back and pausing then resuming
        // must not load either page again.
        fragments.beginTransaction().hide(shown).show(hidden).commitNow()
        fragments.beginTransaction().hide(hidden).show(shown).commitNow()
        controller.pause().resume()
        AppHost.idle(Duration.ofMillis(300))
        assertEquals(1, shown.loads)
        assertEquals(1, hidden.loads)
    }
}

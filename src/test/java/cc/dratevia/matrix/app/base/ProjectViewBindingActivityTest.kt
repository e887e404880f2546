package cc.dratevia.matrix.app.base

import AppHost
import account.AccountAbility
import account.AccountManager2
import android.content.Intent
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.databinding.HostFragmentBinding
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.matrix.tinker.app.App
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Logout, as the app broadcasts it or posts it on its event bus, reaches every open screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProjectViewBindingActivityTest {
    class Screen : ProjectViewBindingActivity<BaseViewModel, HostFragmentBinding>()

    @Test
    fun logoutReachesEveryOpenScreenUntilItFinishes() {
        var logins = 0
        AccountManager2.setAccountAbility(object : AccountAbility {
            override fun login() {
                logins++
            }
            override fun openLoginPage() {}
            override fun logout() {}
            override fun showLoginDialog(callback: (Boolean) -> Unit): CustomDialog? = null
            override fun dispatchCode(code: Int) {}
            override fun checkRefreshToken() {}
        })
        // screens that earlier tests in this JVM left open still hear the app-wide event bus
        sendCmdEvent("logout")
        AppHost.idle()
        val stale = logins
        logins = 0
        val screens = List(2) { Robolectric.buildActivity(Screen::class.java).setup() }
        sendCmdEvent("logout")
        AppHost.idle()
        assertEquals(stale + 2, logins)
        logins = 2
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("cc.iheying.jhs.logout"))
        AppHost.idle()
        assertEquals(4, logins)

        screens[0].get().finish()
        screens[0].pause().stop()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("cc.iheying.jhs.logout"))
        AppHost.idle()
        assertEquals(5, logins)
    }
}

/*
 * Exercises WeChat login end to end against the local backend, with WeChat marked as installed.
 * The app is launched and logout's route opens the login page. WeChat's replies are sent with the
 * open SDK's MMessageActV2, and the app's WXEntryActivity is built from the intent it starts. The
 * tests cover the agreement dialog before auth, login by code, logout on a blank code or an
 * unknown token, refreshing an old token, and the entry's handling of other message types. until()
 * polls because the backend answers on other threads.
 */
package cc.dratevia.matrix.login

import AppHost
import account.AccountManager2
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.mall.wxapi.WXEntryActivity
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.iheying.jhs.R
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The WeChat login from the login page, WeChat's reply, logout on 10002 and the token refresh, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until [done] holds (the backend answers on other threads). */
    private fun until(done: () -> Boolean) {
        // Up to 100 tries, each with a 30 ms sleep and 100 ms of looper time; the final assert
        // gives a plain failure.
        repeat(100) { if (done()) return; Thread.sleep(30); AppHost.idle(Duration.ofMillis(100)) }
        assertTrue(done())
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id

    /**
     * The login page is the NavHost's primary navigation fragment.
     */
    private fun loginFragment(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as LoginFragment

    /** The app started with the agreement accepted and WeChat installed, on the login page that logout opens. */
    private fun loginPage(): MainActivity {
        // Installs a package named com.tencent.mm so the app finds WeChat present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = AppHost.launch().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        Thread.sleep(550) // logout's navigation is throttled by one app-wide timestamp that earlier tests may have set
        // Opens the login page the same way logout does.
        AccountManager2.openLoginPage()
        until { destination(activity) == R.id.loginFragment }
        return activity
    }

    /** WeChat's answer to a request, sent to the app's entry activity the way WeChat sends it. */
    private fun wechatReplies(resp: BaseResp): WXEntryActivity {
        // The reply is written into a bundle along with the SDK's token key, and MMessageActV2
        // starts the target app's entry activity with it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        val intent = shadowOf(app).nextStartedActivity
        // The SDK addresses the entry by the app's package name; the test builds the app's
        // WXEntryActivity class from that intent, because the start is only recorded.
        assertEquals("cc.iheying.jhs.wxapi.WXEntryActivity", intent.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    /**
     * A successful auth reply that carries only the code.
     */
    private fun wechatReplies(code: String) = wechatReplies(SendAuth.Resp().apply { this.code = code })

    @Test
    fun theLoginTapWithTheBoxUncheckedAsksForTheAgreementThenSendsTheWechatAuthRequest() {
        val page = loginFragment(loginPage())
        page.mDatabind.btnWechatLogin.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With the box unchecked, the tap first shows the agreement dialog.
        assertEquals(app.getString(R.string.dialog_before_login_title_text), dialog.findViewById<TextView>(R.id.dialogTitle).text)
        // Earlier starts are cleared so that the next started activity is the auth request.
        shadowOf(app).clearNextStartedActivities()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(page.mViewModel.agreement.get())
        // OK checks the agreement and sends the auth request to WeChat's package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
        page.dismissLoading() // the app-wide loading dialog would outlive this test's activity
    }

    @Test
    fun aWechatReplyWithACodeLogsInAndClosesTheLoginPage() {
        val activity = loginPage()
        wechatReplies("code-1")
        until { destination(activity) == R.id.mainFragment }
        // The backend answers code-1 with a user; the token is the same in storage, in
        // AccountManager2 and in appViewModel.
        val user = ProjectStorage.user!!
        assertTrue(user.id > 0 && user.token.isNotEmpty())
        assertEquals(user.token, AccountManager2.getToken())
        assertEquals(user, appViewModel().userInfo.value)
    }

    @Test
    fun aBlankCodeOrA10002AnswerEndsLoggedOutOnTheLoginPage() {
        val activity = loginPage()
        wechatReplies("")
        // An empty code never logs in: a second later the page is unchanged and no user is stored.
        AppHost.idle(Duration.ofSeconds(1))
        assertEquals(R.id.loginFragment, destination(activity))
        assertNull(ProjectStorage.user)

        ProjectStorage.user = UserInfo(expire = 7200, token = "unknown", nickname = "七", id = 7)
        // Waiting lets storing the user stamp tokenCreateDate before the test replaces that stamp.
        until { ProjectStorage.tokenCreateDate > 0 }
        // A stamp of 1 makes the token old, so initialize() refreshes it; the backend rejects the
        // unknown token and the app logs out, keeping the user as lastUser.
        ProjectStorage.appStore.encode("token_create_date", 1L)
        AccountManager2.initialize()
        until { ProjectStorage.user == null }
        assertEquals(7L, ProjectStorage.lastUser!!.id)
        // a new login page, showing the last user
        until { destination(activity) == R.id.loginFragment && loginFragment(activity).mDatabind.tvUserName.text == "七" }
    }

    @Test
    fun anOldTokenIsRefreshedAndAYoungOneKept() {
        loginPage()
        wechatReplies("code-2")
        until { ProjectStorage.tokenCreateDate > 0 }
        val token = AccountManager2.getToken()
        val stamp = ProjectStorage.tokenCreateDate
        // Back-dating the stamp by 3,601,000 ms, an hour and a second, makes the token old enough
        // for initialize() to refresh it.
        ProjectStorage.appStore.encode("token_create_date", stamp - 3601_000)
        AccountManager2.initialize()
        until { AccountManager2.getToken() != token }
        val refreshed = ProjectStorage.user!!.token
        assertEquals(refreshed, AccountManager2.getToken())
        assertNotEquals(token, refreshed)

        // Once the stamp is fresh again, a further initialize() and twenty rounds of about 130 ms
        // leave the refreshed token in place.
        until { ProjectStorage.tokenCreateDate >= stamp }
        AccountManager2.initialize()
        repeat(20) { Thread.sleep(30); AppHost.idle(Duration.ofMillis(100)) }
        assertEquals(refreshed, AccountManager2.getToken())
    }

    @Test
    fun wechatsOtherMessagesFinishTheEntryOrRegisterTheAppAgain() {
        // No login page is needed here; the entry activity only needs the app to be running.
        AppHost.launch()
        // Share and mini program replies only finish the entry activity and log no one in.
        assertTrue(wechatReplies(SendMessageToWX.Resp()).isFinishing)
        assertTrue(wechatReplies(WXLaunchMiniProgram.Resp().apply { extMsg = "ok" }).isFinishing)
        assertNull(ProjectStorage.user)

        // Earlier broadcasts are cleared, so only the register broadcast answering WeChat's
        // refresh is counted.
        shadowOf(app).clearBroadcastIntents()
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        AppHost.idle()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" })
    }
}

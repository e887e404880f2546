/*
 * Builds a developer screen whose buttons call into account, tracking, push, update, storage,
 * WeChat, dialog and network code. initView connects the layout's data binding to the view model
 * and hands it a ProxyClick instance whose methods are the screen's actions. The text field starts
 * as baseUrl and is read again on every use of inputUrl. Edits therefore apply to the next
 * request, web page or token. Most results go through report, which both logs and toasts.
 */
package cc.dratevia.base.debug

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.content.Intent
import account.AccountManager2
import androidx.lifecycle.lifecycleScope
import cc.dratevia.base.app.base.BaseActivity
import cc.dratevia.base.app.ext.baseUrl
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.app.ext.sendCmdEvent
import cc.dratevia.base.app.ext.showDialog
import cc.dratevia.base.app.ext.isWechatInstalled
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.databinding.ActivityDebugBinding
import cc.dratevia.base.debug.viewmodel.DebugViewModel
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.jpush.JPushInitializer
import cc.dratevia.base.util.HookDebug
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.base.wechat.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.event.EventPolicy
import com.bytedance.applog.event.IEventHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import g0.AppLogTracker
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import upgrade.UpgradeSettings

/**
 * The debug screen, opened from a long press on Me's settings in non-release builds with debug on: one
 * button per [ProxyClick] action; the text field holds the URL the web actions use (the API's base URL).
 */
class DebugActivity : BaseActivity<DebugViewModel, ActivityDebugBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(ThemeUtil) { initBars() }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ProxyClick())
        mDatabind.toolbarInclude.toolbar.setNavigation("Debug") { finish() }
        // The view model's state and the text field both start from the same baseUrl.
        mViewModel.uiState.value = DebugUiState(baseUrl)
        mDatabind.webInput.setText(baseUrl)
    }

    /**
     * Computed on every access, so it always reflects the field's current text.
     */
    private val inputUrl: String get() = mDatabind.webInput.text.toString()

    /** Logs the message through the debug logger and shows it. */
    private fun report(message: String) {
        DebugAbilityHolder.log(message)
        ToastUtils.showShort(message)
    }

    /**
     * Runs on the IO dispatcher and returns the launched Job. Any failure, including a malformed
     * URL, becomes the exception's toString instead of a crash. A reply becomes "code body": a 200
     * with body ok gives "200 ok", and a missing body gives "200 null". The body is read inside
     * use, so the response is closed afterwards.
     */
    private fun request(post: Boolean) = lifecycleScope.launch(Dispatchers.IO) {
        val message = runCatching {
            (if (post) HttpClient.post().url(inputUrl) else HttpClient.get().url(inputUrl)).build().execute()
                .use { "${it.code} ${it.body?.string()}" }
        }.getOrElse { it.toString() }
        // report shows a toast, so the coroutine switches back to the main thread first.
        withContext(Dispatchers.Main) { report(message) }
    }

    private fun shareBitmap(scene: Int) {
        val root = mDatabind.root
        // Captures the root view at its current size. createBitmap throws if the view has not been
        // laid out and its width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // runOnUiThread posts the report to the main thread, whatever thread the share callback
        // runs on.
        Wechat.sharePic(bitmap, scene) { _, message -> runOnUiThread { report(message) } }
    }

    /**
     * Declared inner so each action can reach the activity's views, context and helpers.
     */
    inner class ProxyClick {
        fun sendTestEvent() = AppLogTracker.sendEvent("debug_test_event")
        fun showInfo() = showDialog("baseUrl: $baseUrl\ntoken: ${AccountManager2.getToken()}\nuser: ${AccountManager2.userInfo}", "Info")
        fun sendDebugEvent() = sendCmdEvent("debug")
        fun openHomePage() = startActivity(packageManager.getLaunchIntentForPackage(packageName))
        fun registerPush() = JPushInitializer.init(application, true)
        fun logTestEvent() = AppLogTracker.trackClick("debug_test_event")
        /**
         * Installs a tracking event handler whose onReceive answers DENY for each event it
         * receives.
         */
        fun stopTracking() = AppLog.setEventHandler(object : IEventHandler {
            override fun onReceive(type: Int, eventName: String, properties: JSONObject) = EventPolicy.DENY
            override fun acceptType() = Int.MAX_VALUE
        })
        fun checkUpdate() = UpgradeSettings.check()
        fun fakeLogin() = AccountManager2.login()
        /**
         * Stores the text field's current content as the token.
         */
        fun fakeToken() = ProjectStorage.setToken(inputUrl)
        fun openWebTest() = openUrl(forceWeb = true, url = inputUrl)
        fun openInfoActivity() = startActivity(Intent(this@DebugActivity, InfoActivity::class.java))
        fun logout() = AccountManager2.logout()
        fun showToastMessage() = report("toast")
        fun enableFeatureFlag() { HookDebug.enabled = true }
        fun webPost() = request(true)
        fun webGet() = request(false)
        fun openMiniProgram() = Wechat.launchMiniProgram()
        fun shareBitmapToTimeline() = shareBitmap(SendMessageToWX.Req.WXSceneTimeline)
        fun shareBitmapToSession() = shareBitmap(SendMessageToWX.Req.WXSceneSession)
        fun logShareInfo() = report("wechat installed: ${isWechatInstalled()}")
        fun showTwoButtonDialog() = showDialog("two buttons", negativeButtonText = "取消")
        fun showMessageDialog() = showDialog("message")
        fun showLoadingDialog() = showLoading()
        fun showSingleButtonDialog() { CustomDialog(this@DebugActivity).setContent("single button").useSingleButton().show() }
        fun showMultiButtonDialog() {
            CustomDialog(this@DebugActivity).setContent("list buttons")
                .setListButtons(arrayOf("1", "2", "3"), Array(3) { { _, dialog -> dialog.dismiss() } }).show()
        }
        fun clearTracking() = AppLog.setUserUniqueID(null)
        fun startTracking() = AppLogTracker.initWithActivity(this@DebugActivity, null)
        fun resetEnvironment() = ProjectStorage.clearCache("all")
        fun observeFlag() = report("HookDebug.enabled: ${HookDebug.enabled}")
    }
}
